/*
 * On failed removal, restores the favourite flag to true and reports the error.
 */
package app.details.ui

internal class RemoveFavouriteErrorHandler(private val presenter: DownloadViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        presenter.favouriteLiveData.value = true
        presenter.handleError(e)
    }
}
