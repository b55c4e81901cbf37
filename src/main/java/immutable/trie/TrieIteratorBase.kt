package immutable.trie

/**
 * List iterator over positions 0 until [size]: [index] is the position of the element that next()
 * returns. Subclasses fetch the elements and move [index].
 */
abstract class TrieIteratorBase<out E>(var index: Int, var size: Int) : ListIterator<E> {
    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
