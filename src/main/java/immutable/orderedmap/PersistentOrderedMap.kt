package immutable.orderedmap

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import marker.ChainMarker

/**
 * Persistent ordered set, iterated in the insertion order.
 *
 * Each [add] and [remove] operation returns a new immutable set.
 *
 * @param head Key that was inserted first.
 * @param tail Key that was inserted last.
 * @param map Map structure mapping key to its [Links].
 */
internal class PersistentOrderedMap<out E>(
    val head: Any?,
    val tail: Any?,
    val map: PersistentHashMap<@UnsafeVariance E, Links>,
) : AbstractSet<E>(), PersistentSet<E> {

    /**
     * Size of this collection is same as for underlying [map].
     */
    override val size: Int
        get() = map.size

    @Suppress("UNCHECKED_CAST")
    override operator fun contains(element: @UnsafeVariance E): Boolean {
        return map.containsKey(element)
    }

    override fun iterator(): Iterator<E> {
        return PersistentOrderedMapIterator(head, map)
    }

    /**
     * Puts the specified [element] to this ordered set.
     *
     * Since the implementation is immutable set instance doesn't change, new is created.
     *
     * @param element to insert to ordered set.
     *
     * @return new instance of ordered set with inserted [element].
     */
    @Suppress("UNCHECKED_CAST")
    override fun add(element: @UnsafeVariance E): PersistentOrderedMap<E> {
        // Adding an existing element keeps its first position, so order reflects first insertion.
        if (map.containsKey(element)) {
            return this
        }
        if (map.isEmpty()) {
            // The first element is both head and tail.
            return PersistentOrderedMap<E>(element, element, map.put(element, Links()))
        }

        // A non-empty map always holds an entry for tail; a missing one throws.
        val oldTail = map[tail as E] ?: throw NullPointerException()
        // The old tail now links forward to the new element, which links back to it and ends with
        // END.
        var map = map.put(tail as E, Links(oldTail.previous, element))
        map = map.put(element, Links(tail, ChainMarker.END))
        return PersistentOrderedMap<E>(head, element, map)
    }

    /**
     * Removes the specified [element] from this ordered set.
     *
     * Since the implementation is immutable set instance doesn't change, new is created.
     *
     * @param element to remove from set.
     *
     * @return new instance of ordered set without [element].
     */
    @Suppress("UNCHECKED_CAST")
    override fun remove(element: @UnsafeVariance E): PersistentOrderedMap<E> {
        // Removing an absent element returns this set unchanged.
        val oldNode = map[element] ?: return this
        var map = map.remove(element)
        if (oldNode.previous !== ChainMarker.END) {
            val previousNode = map[oldNode.previous as E] ?: throw NullPointerException()
            // The previous neighbour now skips over the removed element.
            map = map.put(oldNode.previous as E, Links(previousNode.previous, oldNode.next))
        }
        if (oldNode.next !== ChainMarker.END) {
            val nextNode = map[oldNode.next as E] ?: throw NullPointerException()
            map = map.put(oldNode.next as E, Links(oldNode.previous, nextNode.next))
        }
        // Removing the head promotes its next; removing the only element leaves head and tail as
        // END, the same state as EMPTY.
        val newHead = if (oldNode.previous !== ChainMarker.END) head else oldNode.next
        val newTail = if (oldNode.next !== ChainMarker.END) tail else oldNode.previous
        return PersistentOrderedMap<E>(newHead, newTail, map)
    }

    companion object {
        /**
         * The empty set uses END for both head and tail.
         */
        internal val EMPTY =
            PersistentOrderedMap<Nothing>(ChainMarker.END, ChainMarker.END, PersistentHashMap.emptyOf())
    }
}
