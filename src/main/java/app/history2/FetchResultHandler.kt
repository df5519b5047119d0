/*
 * Publishes each fetched HistoryPage into the owning view model's pageState.
 */
package app.history2

import collection.model.HistoryPage

internal class FetchResultHandler(
    private val owner: HistoryViewModel
) : (HistoryPage) -> Unit {

    override fun invoke(p1: HistoryPage) {
        owner.pageState.value = p1
    }
}
