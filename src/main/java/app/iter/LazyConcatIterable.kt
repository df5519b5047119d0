package app.iter

import iterables.ReadOnlyIterable

// Elements pulled from the source are cached, so every iterator sees the same elements
// while the source itself is created and iterated only once.
class LazyConcatIterable<T>(
    val iterables: Function0<ReadOnlyIterable<@UnsafeVariance T>>
) : ReadOnlyIterable<T> {
    /**
     * Shared by all iterators; grows by one element whenever any iterator reads past its end.
     */
    val buffer = ArrayList<T>()

    val lazyIterator =
        lazy { iterables.invoke().iterator() }

    override fun iterator(): Iterator<T> = BufferedIterator()

    inner class BufferedIterator : Iterator<T> {
        var index = 0

        override fun hasNext(): Boolean {
            return index < buffer.size || lazyIterator.value.hasNext()
        }

        override fun next(): T {
            // Only the iterator that reaches the buffer's end pulls from the source.
            if (buffer.size == index) {
                buffer += lazyIterator.value.next()
            }

            return buffer[index++]
        }
    }
}
