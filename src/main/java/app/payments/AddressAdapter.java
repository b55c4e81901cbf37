/*
 * Lists branch locations (Sucursal) as rows showing name, address and hours, and gives each row a
 * CameraMoveListener. The view holder exposes its enclosing adapter, so that click handler can
 * reach the listener that callers set on the adapter's public field.
 */
package app.payments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.loan.Sucursal;

import com.solvevex.macropay.R;

import common.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends BaseAdapter<AddressAdapter.AddressViewHolder> {

    /**
     * Callers fill this list directly. It starts empty, so nothing shows until items are added,
     * and getDataCount reads its size.
     */
    public List<Sucursal> items = new ArrayList<>();
    /**
     * May stay null, in which case row taps do nothing. CameraMoveListener casts it to
     * ClickCallback.
     */
    public AddressListener listener;

    @Override
    public int getDataCount() {
        return items.size();
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false);
        return new AddressViewHolder(view);
    }

    /**
     * Shows the branch name, address and opening hours; a tap on the row moves the map to it.
     */
    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        Sucursal item = items.get(position);
        holder.branchView.setText(item.getStore());
        holder.addressView.setText(item.getDireccion());
        holder.scheduleView.setText(item.getHorario());
        // A new listener is made on every bind, so it keeps the position from this bind, and the
        // holder leads it back to the adapter.
        holder.itemView.setOnClickListener(new CameraMoveListener(holder, position));
    }

    public interface AddressListener {}

    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        public TextView addressView;
        public TextView scheduleView;
        public TextView branchView;

        public AddressViewHolder(View view) {
            super(view);

            this.addressView = view.findViewById(R.id.tvDireccion);
            this.scheduleView =  view.findViewById(R.id.tvHorario);
            this.branchView =  view.findViewById(R.id.tvSucursal);
        }

        public AddressAdapter getAdapter() {
            return AddressAdapter.this;
        }
    }

}
