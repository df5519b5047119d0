package modulekit

/**
 * A screen whose module list can be pulled to refresh.
 */
interface SwipeRefreshLayoutViewHolder {
    val isRefreshEnabled: Boolean

    /** Loads the page again after a pull to refresh. */
    fun onRefresh()
}
