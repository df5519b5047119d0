package sections

/**
 * One page of sections with the pagination that leads to the next page.
 */
interface SectionList<S, P> {
    val pagination: P
    val sections: List<S>
}
