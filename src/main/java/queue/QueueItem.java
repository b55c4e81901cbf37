package queue;

/**
 * A rendered part of a PDF page (the PDF viewer's PagePart) queued in
 * solsavik.PriorityQueueHolder.
 */
public final class QueueItem {
}
