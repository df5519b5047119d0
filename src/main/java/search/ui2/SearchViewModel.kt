package search.ui2

import androidx.lifecycle.MutableLiveData
import app.search2.SearchApi
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.feature_search.domain.entity.SearchResult
import rx.applySchedulers as schedule
import rx.subscribeSafely as subscribeOnSuccess

class SearchViewModel(
    private val repository: SearchApi,
    url: String,
    title: String
) : BaseViewModel() {

    val title = title

    val results = MutableLiveData<List<SearchResult.Item>>()

    /**
     * The search starts as soon as the view model is created. Only SearchResult.Item entries are
     * published, and other result types are dropped.
     */
    init {
        disposables.add(
            repository.getSearchResults(url)
                .schedule()
                .applyTimeouts()
                .subscribeOnSuccess {
                    results.value = it.searchResults.filterIsInstance<SearchResult.Item>()
                }
        )
    }
}
