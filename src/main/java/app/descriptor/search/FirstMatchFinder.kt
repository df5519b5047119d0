/*
 * A depth-first searcher that stores the first descriptor satisfying the predicate in a shared
 * reference, which found() reads back, and stops accepting nodes once one is stored.
 */
package app.descriptor.search

import descriptors.Descriptor
import graphs.DepthFirstSearch
import kotlin.jvm.internal.Ref

/**
 * Keeps the first descriptor that matches the given [predicate].
 */
internal class FirstMatchFinder(
        private val result: Ref.ObjectRef<Descriptor?>,
        private val predicate: (Descriptor) -> Boolean
) : DepthFirstSearch.Searcher<Descriptor>() {
    override fun found(): Descriptor? = result.element

    override fun visit(current: Descriptor) {
        if (result.element == null && predicate(current)) result.element = current
    }

    /**
     * Once a match is stored every later node is refused.
     */
    override fun shouldVisit(current: Descriptor): Boolean {
        return result.element == null
    }
}
