/*
 * Groups two priority queues of QueueItem, an untyped list and a public lock object. Both queues
 * share one comparator that returns 0 for every pair, so no item ranks above another.
 */
package solsavik;

import queue.QueueItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.PriorityQueue;

public final class PriorityQueueHolder
{
    public final Object lock = new Object();

    public final class ItemComparator implements Comparator<QueueItem>
    {
        @Override
        public final int compare(QueueItem item1, QueueItem item2)
        {
            // All items are treated as equal.
            return 0;
        }
    }

    public final PriorityQueue<QueueItem> activeQueue;

    public final PriorityQueue<QueueItem> pendingQueue;

    public final ArrayList items;

    /**
     * Creates the queues, sharing one comparator, and an empty list.
     */
    public PriorityQueueHolder()
    {
        ItemComparator itemComparator = new ItemComparator();
        // Capacity 120 is only the initial size, and each queue grows past it.
        activeQueue = new PriorityQueue<>(120, itemComparator);
        pendingQueue = new PriorityQueue<>(120, itemComparator);
        items = new ArrayList();
    }
}
