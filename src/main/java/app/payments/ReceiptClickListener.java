/*
 * When a receipt row is clicked, logs an analytics event and passes the row's current adapter
 * position to the owning adapter's selectionHandler.
 */
package app.payments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import analytics.events.EventLogger;
import adapters.OnItemClickListener;

public final class ReceiptClickListener implements View.OnClickListener {
    public final ReceiptsAdapter adapter;
    public final ReceiptsAdapter.ReceiptViewHolder holder;

    public ReceiptClickListener(
            ReceiptsAdapter adapter,
            ReceiptsAdapter.ReceiptViewHolder holder
    ) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        EventLogger.putParam(
                20,
                "true"
        );

        EventLogger.logEvent(14);

        // The handler is read from the adapter when the click happens, so a handler assigned after
        // the row was bound is the one that gets called.
        OnItemClickListener selectionHandler = adapter.selectionHandler;
        RecyclerView.ViewHolder viewHolder = holder;

        // adapter position of the holder, or -1 when it is not attached
        int i = viewHolder.getAbsoluteAdapterPosition();

        selectionHandler.onItemClick(i);
    }
}
