/*
 * A read-only list over an array of enum constants that answers index and membership queries by
 * ordinal instead of scanning.
 */
package app.util4

import java.io.Serializable

private class EnumEntriesList<T : Enum<T>>(
    private val entries: Array<out T>,
) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int
        get() = entries.size

    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        // A constant with ordinal 2 is found only if entries[2] is that same object; otherwise the
        // result is -1, including when the array is too short.
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * The ordinal check yields at most one position, so the last index equals the first.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)

    override fun contains(element: T): Boolean {
        return this.entries.getOrNull(element.ordinal) === element
    }
}
