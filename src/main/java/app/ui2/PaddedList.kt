package app.ui2

/**
 * A list laid out for endless paging: with more than one element it has edges, a copy of the
 * last element before the first and a copy of the first after the last, so that
 * [LoopScrollListener] can jump from an edge to the real element it copies. For example, [a, b, c]
 * gives [c, a, b, c, a].
 */
class PaddedList<T>(source: List<T>) {

    val hasEdges: Boolean = source.size > 1

    val items: List<T> = if (hasEdges) listOf(source.last()) + source + source.first() else source
}
