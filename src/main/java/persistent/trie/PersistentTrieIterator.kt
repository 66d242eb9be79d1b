/*
 * Walks a 32-way trie of nested arrays in index order, in both directions. path holds the chain of
 * arrays from the root in path[0] down to the leaf containing the current index. A step reads one
 * leaf slot and rebuilds only the levels below a crossed 32-element boundary.
 */
package persistent.trie

import java.util.NoSuchElementException

private const val BIT_MASK = 0x1f
private const val BIT_COUNT = 5

class PersistentTrieIterator<T> : BaseTrieIterator<T> {

    var path: Array<Any?>
    var height: Int
    var atEnd: Boolean = false

    constructor(root: Array<Any?>, i: Int, size: Int, height: Int) : super(i, size) {
        this.height = height
        this.path = arrayOfNulls(height)
        atEnd = i == size
        this.path[0] = root
        // When the iterator starts at the end, the path is filled for the last element so that
        // previous() can read it.
        fillPath(i - if (atEnd) 1 else 0, 1)
    }

    fun currentValue(): T {
        val i = index and BIT_MASK
        @Suppress("UNCHECKED_CAST")
        return (path[height - 1] as Array<T>)[i]
    }

    override operator fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        val result = currentValue()
        index++

        if (index == size) {
            atEnd = true
            return result
        }
        var i = 0
        // Counts the trailing zero 5-bit groups. For example, at index 64 bits 0 to 4 are zero and
        // the next group is 2, so i becomes 5 and only the leaf level is refilled.
        while ((index shr i) and BIT_MASK == 0) {
            i += BIT_COUNT
        }
        if (i > 0) {
            fillPath(index, height - 1 - i / BIT_COUNT + 1)
        }
        return result
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        index--

        var i = 0

        when {
            // At the end the path already points at the last element's leaf, so only the flag is
            // cleared.
            atEnd -> atEnd = false
            else -> {
                // Mirrors next(): going from 32 down to 31, the low group is all ones, so i
                // becomes 5 and the leaf is refilled.
                while ((index shr i) and BIT_MASK == BIT_MASK) {
                    i += BIT_COUNT
                }
                if (i > 0) fillPath(index, height - 1 - i / BIT_COUNT + 1)
            }
        }
        return currentValue()
    }

    fun fillPath(i: Int, level: Int) {
        // Each level picks its child with 5 bits of i, starting from the shift for the first level
        // to fill.
        var shift = (height - level) * BIT_COUNT
        for (levelIndex in level until height) {
            path[levelIndex] = (path[levelIndex - 1] as Array<*>)[i shr shift and BIT_MASK]
            shift -= BIT_COUNT
        }
    }
}
