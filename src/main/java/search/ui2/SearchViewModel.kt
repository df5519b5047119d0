/*
 * Loads the search page for the given URL as soon as the view model is created and publishes only
 * its series results through results. The title is kept as given for the screen.
 */
package search.ui2

import androidx.lifecycle.MutableLiveData
import app.search2.SearchApi
import dk.fensanix.core_ui.base.BaseViewModel
import search.page.ActionModel
import rx.applySchedulers as schedule
import rx.subscribeSafely as subscribeOnSuccess

class SearchViewModel(
    private val repository: SearchApi,
    url: String,
    title: String
) : BaseViewModel() {

    val title = title

    val results = MutableLiveData<List<ActionModel.Series>>()

    init {
        disposables.add(
            repository.getSearchResults(url)
                .schedule()
                .mapToState()
                .subscribeOnSuccess {
                    // Non-series results are dropped here, so an empty list is published when the
                    // page holds no series.
                    results.value = it.searchResults.filterIsInstance<ActionModel.Series>()
                }
        )
    }
}
