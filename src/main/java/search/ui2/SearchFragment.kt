package search.ui2

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.transition.ChangeBounds
import actions.ActionDispatcher
import app.decor.ContentListAdapter
import app.ui2.setVisibleOrGone
import com.google.android.material.tabs.TabLayoutMediator
import dk.fensanix.core_ui.base.BaseFragment
import app.io.viewBindingOf as viewBinding
import dk.fensanix.feature_search.R
import dk.fensanix.feature_search.databinding.FragmentSearchBinding
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Brand
import org.koin.androidx.viewmodel.ext.android.viewModel
import search.SearchPageAdapter
import search.SearchPageItem
import search.header.HeaderCallback
import search.header.SearchResultCallback
import search.page.ActionModel
import search.recent.RecentSearchItem
import io.reactivex.disposables.CompositeDisposable

/**
 * The search screen: a query field with a brand tag, the recent searches while nothing is typed,
 * and one results page per content type, with tabs, once a search has results.
 */
class SearchFragment : BaseFragment<SearchViewModel2>(R.layout.fragment_search),
    RecentSearchItem.RecentSearchItemListener, SearchResultCallback, HeaderCallback {

    override val binding by viewBinding(FragmentSearchBinding::bind)

    override val viewModel by viewModel<SearchViewModel2>()

    /** Brand tags matching the typed text; a tap filters the search by that brand. */
    val brandsAdapter = ContentListAdapter<Brand>(0)

    private val recentSearchesAdapter = ContentListAdapter<Any?>(0)

    /** Subscriptions of the result pages, released with the view. */
    private val pageSubscriptions = CompositeDisposable()

    private val pagesAdapter = SearchPageAdapter(this, pageSubscriptions)

    /** Whether the results came with related modules; they show on the first tab only. */
    var modulesVisible = false

    val stateHolder = StateHolder(this)

    /** Keeps the divider height measured after the enter transition, for placing the state views. */
    class StateHolder(val fragment: SearchFragment) {
        var height = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The search bar views of the calling screen move into this screen's field.
        sharedElementEnterTransition = ChangeBounds().addListener(SearchTransitionListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.brandTags.adapter = brandsAdapter
        binding.recentSearchesList.adapter = recentSearchesAdapter
        binding.searchResultsPager.adapter = pagesAdapter
        TabLayoutMediator(binding.searchFilterTabs, binding.searchResultsPager) { tab, position ->
            tab.text = pagesAdapter.currentList[position].filteredSearch.title
        }.attach()
        binding.searchFilterTabs.addOnTabSelectedListener(ModulesTabListener(this))

        val queryChanged = QueryChangeHandler(viewModel)
        binding.searchField.doAfterTextChanged { queryChanged(TrimStringMapper(it?.toString().orEmpty())) }
        binding.searchField.setOnKeyListener(SearchFieldKeyListener(this))
        binding.tagInSearchFieldClearIcon.setOnClickListener { viewModel.clearSearch() }
        binding.clearIcon.setOnClickListener {
            binding.searchField.text.clear()
            viewModel.clearSearch()
        }
        binding.searchField.requestFocus()

        observe(viewModel.brands, BrandListMapper(this))
        observe(viewModel.selectedBrand, SelectedBrandRenderer(this))
        observe(viewModel.suggestions) { searches ->
            recentSearchesAdapter.submitList(searches.map { RecentSearchItem(it, this) })
            binding.recentSearchesEmptyView.setVisibleOrGone(searches.isEmpty())
        }
        observe(viewModel.hasQuery) { hasQuery ->
            binding.clearIcon.setVisibleOrGone(hasQuery)
            binding.recentSearchesList.setVisibleOrGone(!hasQuery)
            binding.searchFilterTabs.setVisibleOrGone(hasQuery)
            binding.searchResultsPager.setVisibleOrGone(hasQuery)
        }
        observe(viewModel.searchResult) { data ->
            val hasResults = data?.result?.isNotEmpty() == true
            modulesVisible = data?.relatedContent?.isNotEmpty() == true
            pagesAdapter.submitList(data?.result.orEmpty().map { SearchPageItem(it, this, pageSubscriptions) })
            binding.searchResultEmptyView.setVisibleOrGone(data != null && !hasResults && viewModel.hasQuery.value == true)
            binding.modules.setVisibleOrGone(modulesVisible && binding.searchFilterTabs.selectedTabPosition <= 0)
            binding.modulesTitle.setVisibleOrGone(modulesVisible && binding.searchFilterTabs.selectedTabPosition <= 0)
        }
    }

    override fun onDestroyView() {
        pageSubscriptions.clear()
        super.onDestroyView()
    }

    override fun onItemClick(searchText: String) {
        binding.searchField.setText(searchText)
        binding.searchField.setSelection(searchText.length)
    }

    override fun onRemoveClick(searchText: String) {
        viewModel.removeRecentSearch(searchText)
    }

    /** A chosen result commits the query (history and tracking) before its action runs. */
    private fun open(model: ActionModel, action: Action?) {
        viewModel.onQueryCommitted()
        action?.let { ActionDispatcher.dispatch(it) }
    }

    override fun onArticleClicked(article: ActionModel.Article) = open(article, article.action)

    override fun onMagazineSeriesClicked(magazineSeries: ActionModel.Series.Magazine) =
        open(magazineSeries, magazineSeries.action)

    override fun onPrinoLinClicked(prinoLin: ActionModel.Series.Article) = open(prinoLin, prinoLin.action)

    override fun onRaldeRixClicked(raldeRix: ActionModel.RaldeRix) = open(raldeRix, raldeRix.action)

    override fun onPodcastEpisodeClicked(podcastEpisode: ActionModel.Episode.Podcast) =
        open(podcastEpisode, podcastEpisode.action)

    override fun onPerspectiveClicked(perspective: ActionModel.Perspective) = open(perspective, perspective.action)

    override fun onTordaRexClicked(tordaRex: ActionModel.Series.Podcast) = open(tordaRex, tordaRex.action)

    override fun onVideoEpisodeClicked(videoEpisode: ActionModel.Episode.Video) =
        open(videoEpisode, videoEpisode.action)

    override fun onVideoSeriesClicked(videoSeries: ActionModel.Series.Video) =
        open(videoSeries, videoSeries.action)

    /** The results of the current search, as the All page lists them. */
    private fun currentResults(): List<ActionModel> =
        viewModel.searchResult.value?.result?.filterIsInstance<SearchFilter.AllFilter>()?.firstOrNull()?.items.orEmpty()

    // The filtered rows report the id of their result; it opens as the same result on the All page.
    override fun onArticleItemClick(id: String) {
        currentResults().filterIsInstance<ActionModel.Article>().firstOrNull { it.id == id }?.let(::onArticleClicked)
    }

    override fun onRaldeRixItemClick(id: String) {
        currentResults().filterIsInstance<ActionModel.RaldeRix>().firstOrNull { it.id == id }?.let(::onRaldeRixClicked)
    }

    override fun onEpisodeItemClick(id: String) {
        currentResults().filterIsInstance<ActionModel.Episode>().firstOrNull { it.id == id }?.let { open(it, it.action) }
    }

    override fun onEpisodeVideoClick(id: String) {
        currentResults().filterIsInstance<ActionModel.Episode.Video>().firstOrNull { it.id == id }
            ?.let { open(it, it.playButtonAction ?: it.action) }
    }

    override fun onOpenSeriesItem(seriesItem: ActionModel.Series) = open(seriesItem, seriesItem.action)

    override fun onOpenPerspective(perspectiveItem: ActionModel.Perspective) = onPerspectiveClicked(perspectiveItem)

    /** "See all" opens the subpage of one kind of series. */
    override fun onOpenSearchSeriesAction(searchSubpage: Action.SearchSubpage?) {
        searchSubpage?.let { ActionDispatcher.dispatch(it) }
    }
}
