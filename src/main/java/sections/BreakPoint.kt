package sections

/**
 * Where a section sits at one screen width: how many columns it may use, its order among the
 * sections, and its placement (null when the server leaves it open).
 */
interface BreakPoint {
    val availableColumns: Int
    val order: Int
    val placement: Int?
}
