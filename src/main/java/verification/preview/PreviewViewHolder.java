/*
 * Holds a row view for the verification preview list, adding nothing to RecyclerView.ViewHolder.
 */
package verification.preview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PreviewViewHolder extends RecyclerView.ViewHolder {
    public PreviewViewHolder(View view) {
        super(view);
    }
}
