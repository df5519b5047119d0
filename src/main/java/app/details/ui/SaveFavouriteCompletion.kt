/*
 * On successful save, notifies the view model through onFavouriteSaved.
 */
package app.details.ui

internal class SaveFavouriteCompletion(private val presenter: DownloadViewModel) : ()->Unit {
    override fun invoke() {
        presenter.onFavouriteSaved()
    }
}
