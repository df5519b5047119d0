/*
 * Marks the toolbar menu item checked, then deletes history by the current page's clearUrl,
 * skipping the deletion when the page or the id is null. Success calls onServiceEvent, and
 * failures go through ErrorHandler to handleError.
 */
package app.history2

import rx.applySchedulers

class DeleteHistoryAction(private val fragment: HistoryFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.toolbar.isMenuItemChecked = true
        val viewModel = fragment.viewModel
        val page = viewModel.pageState.value
        if (page != null) {
            val historyId = page.clearUrl
            if (historyId != null) {
                val disposable = viewModel.repository.deleteHistory(historyId)
                    .applySchedulers()
                    .subscribe({ viewModel.onServiceEvent() }, ErrorHandler(viewModel))
                viewModel.compositeDisposable.add(disposable)
            }
        }
    }
}
