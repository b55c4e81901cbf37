/*
 * Deferred task that removes one notification from its adapter's list and tells the RecyclerView
 * about the change.
 */
package app.payments;

public class ItemRemover implements Runnable {
    private final NotificationAdapter.NotificationViewHolder holder;
    private final int position;

    public ItemRemover(NotificationAdapter.NotificationViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void run() {
        NotificationAdapter adapter = this.holder.getAdapter();
        // The position is fixed at construction, so the list must not change before this runs.
        adapter.notifications.remove(this.position);
        adapter.notifyItemRemoved(this.position);
        adapter.notifyItemRangeChanged(this.position, adapter.notifications.size());
    }
}
