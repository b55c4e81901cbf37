/*
 * Walks the leaf elements of a 32-way trie held as nested arrays. The path array keeps one node
 * per level, from the root down to the current leaf array. Moving by one step refetches only the
 * levels whose 5-bit index digit changed, starting below the lowest unchanged ancestor. At the end
 * position the path stays on the last element's leaf, and atEnd tells previous not to refill it.
 */
package immutable.trie

import java.util.NoSuchElementException

class TrieIterator<E>(root: Array<Any?>, index: Int, size: Int, private var height: Int) : TrieIteratorBase<E>(index, size) {
   var path = arrayOfNulls<Any>(height)
    var atEnd = (index == size)

    init {
        path[0] = root
        fillPath(index - if (atEnd) 1 else 0, 1)
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()

        val it = current<E>()

        val index = index
        if (index + 1 == size) {
            this.index++
            this.atEnd = true
            return it
        } else {
            // lowest level whose 5-bit digit of the new index is not zero
            var diffIndex = 0
            // Example: moving from 31 to 32, digit 0 becomes 0 and digit 1 becomes 1, so diffLevel
            // is 1 and only the bottom leaf array is refetched.
            while ((((index + 1) shr diffIndex) and 31) == 0) diffIndex += 5
            val diffLevel = diffIndex / 5

            this.index++
            if (diffLevel > 0) {
                fillPath(index + 1, height - 1 - diffLevel + 1)
            }
            return it
        }
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()

        this.index--
        if (!atEnd) {
            val index = index
            // lowest level whose 5-bit digit of the new index is not 31
            var diffIndex = 0
            while (((index shr diffIndex) and 31) == 31) diffIndex += 5
            val diffLevel = diffIndex / 5
            if (diffLevel > 0) {
                fillPath(index, height - 1 - diffLevel + 1)
            }
        } else {
            atEnd = false
        }

        return current()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <K> current(): K {
        val mask = 31
        val idx = (index and mask)
        // The leaf array sits in the last path slot, and the low 5 bits of the index pick the
        // element inside it.
        return (path[height - 1] as Array<Any?>)[idx] as K
    }

    private fun fillPath(index: Int, level: Int) {
        var shift = (height - level) * 5
        for (i in level until height) {
            @Suppress("UNCHECKED_CAST")
            path[i] = (path[i - 1] as Array<Any?>)[(index shr shift) and 31]
            shift -= 5
        }
    }
}
