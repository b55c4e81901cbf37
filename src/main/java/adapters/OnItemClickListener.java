package adapters;

/** Receives the position of the list item that was tapped (ReceiptsAdapter's receipts). */
public interface OnItemClickListener {
    void onItemClick(int position);
}
