package sections

/**
 * One section of a page: its modules, laid out by its breakpoints.
 */
interface Section<M> {
    val breakpoints: List<BreakPoint>
    val modules: List<M>
}
