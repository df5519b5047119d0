package magazine

import magazine.model.MagazineSeriesItem

/**
 * The read button of a magazine series row: passes the row's issue to the view model.
 */
class MagazineReadClickAdapter(private val viewModel: MagazineViewModel) : (MagazineSeriesItem) -> Unit {
    override fun invoke(item: MagazineSeriesItem) {
        viewModel.onReadClicked(item)
    }
}
