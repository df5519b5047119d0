/*
 * Holds search screen state in LiveData and drives every search through queryRelay, which is
 * debounced by 300 ms, deduplicated and switched to the latest repository search, with the mapped
 * result landing in searchResult. Init starts the history and brand loads and the search pipeline,
 * and typing, clearing and refreshing all re-enter through that relay. Repository work runs on the
 * io scheduler, results arrive on the main thread, and every subscription is held in
 * compositeDisposable.
 */
package search.ui2

import androidx.lifecycle.MutableLiveData
import analytics3.AnalyticsEvent
import logging.Logger2
import app.search2.SearchApi
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.shared_entities.domain.Brand
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import analytics.Analytics

class SearchViewModel2(
  val repository: SearchApi,
) : BaseViewModel() {

  /**
   * Set to the last non-blank query the pipeline searched and reset to null when a blank query
   * passes through; onServiceEvent and onQueryCommitted read it.
   */
  var searchQuery: String? = null
    private set
  private var lastLoggedQuery: String? = null
  val suggestions = MutableLiveData<List<String>>()
  val searchResult = MutableLiveData<SearchResultScreenData>()
  val hasQuery = MutableLiveData<Boolean>()
  val brands = MutableLiveData<List<Brand>>()
  val selectedBrand = MutableLiveData<Brand>()
  val queryRelay: PublishSubject<SearchQueryData> = PublishSubject.create()

  init {
    setState(ScreenState.Ready)
    compositeDisposable.add(
      repository.searchHistory.onMain().subscribe({ list -> suggestions.value = list }, { Logger2.logError(it) })
    )
    // The brand tags filter the list this load keeps in the repository (brandList).
    compositeDisposable.add(
      repository.brands.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({}, { Logger2.logError(it) })
    )
    observeSearch()
  }

  /**
   * Re-sends the last searched query with the current brand, and does nothing if no non-blank
   * query has been searched yet.
   */
  override fun onServiceEvent(){
    val query = searchQuery
    if (query != null) {
      queryRelay.onNext(SearchQueryData(query, selectedBrand.value?.id))
    }
  }

  /**
   * Clears the brand before sending, so if no query was searched the empty string sent here yields
   * an empty result rather than keeping the old one.
   */
  fun clearSearch() {
    selectedBrand.value = null

    val query = searchQuery ?: ""
    filterBrands(query)
    queryRelay.onNext(
      SearchQueryData(query, null)
    )
  }

  /**
   * Blank text empties the suggestions; otherwise it keeps brands whose name contains the text
   * ignoring case, excluding the selected brand. A brandList that has not loaded gives an empty
   * list.
   */
  fun filterBrands(s: String) {
    brands.value = if (s.isBlank()) {
      emptyList()
    } else {
      repository.brandList?.filter {
        it.name.contains(s, true) && it.id != selectedBrand.value?.id
      }.orEmpty()
    }
  }

  private fun observeSearch() {
    // Debounce lets a value through only after 300 ms without a newer one, so typing three letters
    // quickly sends a single search.
    val debounced = queryRelay.debounce(QUERY_DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS).distinctUntilChanged().onMain()
    // switchMapSingle drops a running search when a newer query arrives, so a slow older result
    // never overwrites a newer one.
    val searches = debounced.switchMapSingle { data: SearchQueryData ->
      val query = data.query
      if (query.isNotBlank()) {
        setState(ScreenState.Loading)
        searchQuery = query
        val brandId = data.brandId
        repository.search(query, brandId).map(ResultMapper(this)::invoke).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      } else {
        // Search term is empty and we mustn't perform search
        // However the brand is not removed and search results should remain unchanged
        val term = when {
          // There's no active search and brand is not selected; search result is empty
          selectedBrand.value == null -> {
            searchQuery = null
            SearchResultScreenData(emptyList(), emptyList())
          }

          // Search term was cleared, but the brand has not yet
          // Leave the old search results intact
          else -> {
            searchQuery = null
            searchResult.value ?: SearchResultScreenData(emptyList(), emptyList())
          }
        }
        Single.just(term)
      }
    }
    compositeDisposable.add(
      searches.subscribe(
        { result ->
          setState(ScreenState.Ready)
          searchResult.value = result
        },
        {
          setState(ScreenState.Error(null))
          // The failed stream is finished, so subscribe again
          observeSearch()
        }
      )
    )
  }

  fun onQueryCommitted() {
    // Nothing is saved or tracked until a non-blank query has been searched.
    val query = searchQuery ?: return

    // History is saved only when the search returned at least one result, while tracking happens
    // either way.
    val results = searchResult.value?.result
    if (!results.isNullOrEmpty()) {
      compositeDisposable.add(repository.addSearchTerm(query).onMain().subscribe({}, { Logger2.logError(it) }))
    }

    if (query != lastLoggedQuery) {
      Analytics.track(AnalyticsEvent.EnteredSearchQueryEvent(query))
      lastLoggedQuery = query
    }
  }

  fun removeRecentSearch(term: String) {
    compositeDisposable.add(repository.removeSearchTerm(term).onMain().subscribe({}, { Logger2.logError(it) }))
  }

  /** Removes every remembered search term. */
  fun clearRecentSearches() {
    // Removes each term currently shown as a suggestion in parallel; with no suggestions the merge
    // completes at once.
    val terms = suggestions.value.orEmpty()
    compositeDisposable.add(
      Completable.merge(terms.map { repository.removeSearchTerm(it) }).onMain().subscribe({}, { Logger2.logError(it) })
    )
  }

  private fun <T> Observable<T>.onMain(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  private fun Completable.onMain(): Completable = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  companion object {
    private const val QUERY_DEBOUNCE_MILLIS = 300L
  }
}
