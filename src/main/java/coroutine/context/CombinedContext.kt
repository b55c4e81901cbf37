package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

/**
A context of multiple elements.
@param left the remaining elements of context, not containing the first one
@param element the first element of context
 */
internal class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Number of elements in this context, counted along the chain of left contexts.
     */
    private val size: Int
        get() {
            // Walks the left chain until it reaches the plain element that ends it.
            var cur = this
            // Starts at 2 to count this node's element plus the element that ends the chain, which
            // the loop never visits.
            var count = 2
            while (true) {
                cur = cur.left as? CombinedContext ?: return count
                count++
            }
        }

    private fun contains(element: Element): Boolean =
        get(element.key) == element

    /**
     * Used by equals only after the sizes match, so finding every element of context here means
     * both hold the same elements in any order.
     */
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The chain ends in a plain element rather than a CombinedContext, so that last
                // element is checked here.
                return contains(next as Element)
            }
        }
    }

    /**
     * Compares this context to the specified object for equality.
     * @param other another object to compare against.
     * @return `true` if objects are equal, `false` otherwise.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size == size && other.containsAll(this)

    /**
     * Returns a string representation of the object - actually
     * a list of elements in this context.
     */
    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"

    /**
     * Calculates the hash code of this context.
     */
    override fun hashCode(): Int =
        left.hashCode() + element.hashCode()

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) cur = next else return next[key]
        }
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        // When this node holds the key, dropping it leaves left as it is.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Getting the same instance back means the key was absent, so this node is reused
            // unchanged.
            newLeft === left -> this
            // An empty remainder collapses to the lone element, so no CombinedContext is built
            // with an empty left.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }


    /**
     * Left is folded first, so CombinedContext(B, A) visits A and then B.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)
}
