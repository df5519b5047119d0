package modulekit

/**
 * A screen whose module list loads further pages as it is scrolled to its end.
 */
interface RecyclerViewViewHolder {
    val isPaginationEnabled: Boolean

    /** False while no further page exists or one is being loaded. */
    val hasMorePages: Boolean

    fun loadNextPage()

    fun scrollToTop()
}
