package ralderix.details

import app.ralderix.RaldeRixPage
import app.screen.Screen

data class RaldeRixDetailsHeader(
    override val name: String,
    private val raldeRixPage: RaldeRixPage,
) : Screen() {
    private val favourite: Boolean = raldeRixPage.isFavourite ?: false

    fun getRaldeRixPage(): RaldeRixPage = raldeRixPage

    override fun getScreenName(): String = name

    /**
     * Availability is the favourite flag, and a null isFavourite counts as not available.
     */
    override val isAvailable: Boolean get() = favourite
}
