package search.ui2

import androidx.lifecycle.MutableLiveData
import analytics3.AnalyticsEvent
import app.search2.SearchApi
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.shared_entities.domain.Brand
import io.reactivex.v_2
import java.util.concurrent.TimeUnit
import nv.g_2
import analytics.Analytics

class SearchViewModel2(
  private val repository: SearchApi,
) : BaseViewModel() {

  private var searchQuery: String? = null
  private var lastLoggedQuery: String? = null
  val suggestions = MutableLiveData<List<String>>()
  val searchResult = MutableLiveData<SearchResultScreenData>()
  val hasQuery = MutableLiveData<Boolean>()
  val brands = MutableLiveData<List<Brand>>()
  val selectedBrand = MutableLiveData<Brand>()
  val queryRelay = mr.b_2<SearchQueryData>()

  init {
    updateScreenState(ScreenState.Loading)
    compositeDisposable.add(
      g_2.e(repository.searchHistory) { list -> suggestions.value = list }
    )
    observeSearch()
  }

  override fun onServiceEvent(){
    val query = searchQuery
    if (query != null) {
      queryRelay.onNext(SearchQueryData(query, selectedBrand.value?.id))
    }
  }

  fun clearSearch() {
    selectedBrand.value = null

    // With no remembered query an empty term is sent, which gives empty results because the brand
    // is now null.
    val query = searchQuery ?: ""
    filterBrands(query)
    queryRelay.onNext(
      SearchQueryData(query, null)
    )
  }

  fun filterBrands(s: String) {
    // Blank input or missing brand data both give an empty list.
    brands.value = if (s.isBlank()) {
      emptyList()
    } else {
      repository.brands?.filter {
        // Matching ignores case and leaves out the brand already selected.
        it.name.contains(s, true) && it.id != selectedBrand.value?.id
      }.orEmpty()
    }
  }

  private fun observeSearch() {
    val debounced = g_2.h(zq.f(queryRelay.g(TimeUnit.MILLISECONDS)))
    val searches = yq.b_2(debounced) { data: SearchQueryData ->
      val query = data.query
      if (query.isNotBlank()) {
        updateScreenState(ScreenState.Ready)
        // Only non-blank terms are remembered; onServiceEvent replays the latest one with the
        // current brand.
        searchQuery = query
        val brandId = data.brandId
        g_2.f(ar.m_2(repository.search(query, brandId), ResultMapper(this)::invoke))
      } else {
        // Search term is empty and we mustn't perform search
        // However the brand is not removed and search results should remain unchanged
        val term = when {
          // There's no active search and brand is not selected; search result is empty
          selectedBrand.value == null -> {
            // A blank term with no brand clears the results and forgets the query, so service
            // events and commits do nothing.
            searchQuery = null
            SearchResultScreenData(emptyList(), emptyList())
          }

          // Search term was cleared, but the brand has not yet
          // Leave the old search results intact
          else -> {
            // Forgetting the query stops onServiceEvent from replaying the cleared term.
            searchQuery = null
            searchResult.value
          }
        }
        v_2.f(term)
      }
    }
    compositeDisposable.add(
      searches.q(
        { result ->
          updateScreenState(ScreenState.Loading)
          searchResult.value = result
        },
        {
          updateScreenState(ScreenState.Error(null))
          // The failed stream is finished, so subscribe again
          observeSearch()
        },
        sq.a_2.c
      )
    )
  }

  fun onQueryCommitted() {
    // Nothing is removed or tracked until a non-blank query has been searched.
    val query = searchQuery ?: return

    val results = searchResult.value?.result
    if (!results.isNullOrEmpty()) {
      compositeDisposable.add(g_2.a(repository.removeSearchTerm(query)))
    }

    // Committing the same query twice in a row is tracked once.
    if (query != lastLoggedQuery) {
      Analytics.track(AnalyticsEvent.EnteredSearchQueryEvent(query))
      lastLoggedQuery = query
    }
  }

}
