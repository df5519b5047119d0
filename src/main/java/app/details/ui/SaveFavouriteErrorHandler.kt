/*
 * On failed save, resets the favourite flag to false and reports the error.
 */
package app.details.ui

internal class SaveFavouriteErrorHandler(private val presenter: DownloadViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        presenter.favouriteLiveData.value = false
        presenter.handleError(e)
    }
}
