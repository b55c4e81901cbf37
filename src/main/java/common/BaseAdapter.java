package common;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter whose item count is the size of its data set, as the subclass reports it
 * through getDataCount().
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract int getDataCount();

    @Override
    public int getItemCount() {
        return getDataCount();
    }
}
