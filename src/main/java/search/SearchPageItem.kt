/*
 * Builds one search results page for a single SearchFilter. The constructor turns the filter's
 * results into row items, picks a matching RecyclerView decoration, and submits the rows to the
 * page's own inner adapter before any view exists. When the outer adapter binds the page,
 * bindViews attaches that adapter and decoration to the page's RecyclerView and sets padding by
 * filter kind. SearchPageBinder passes the same RecyclerView for both binding arguments, so the
 * page's root is also its inner list. Podcast episode rows get an EpisodeSubscriber that reads
 * this page's repository and disposables.
 */
package search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import app.decor.ContentListAdapter
import app.decor.SectionDividerDecoration
import app.decor.SpacingItemDecoration
import podcast.domain.PlayerRepository
import app.resources18.ColorIds
import app.resources17.DrawableIds
import app.resources18.LayoutIds
import app.resources17.ResourceIds
import app.search.filter.ArticleSearchFilterItem
import app.search.filter.RaldeRixSearchFilterItem
import app.search.filter.PodcastEpisodeSearchItem
import app.search.filter.SearchFilterPerspectiveItem
import app.search.filter.SearchFilterSeriesGroupItem
import io.reactivex.disposables.CompositeDisposable
import app.ui2.ColorMath
import app.ui2.RecyclerUtils as RecyclerViewUtils
import app.ui2.ResourceUtils
import org.koin.core.context.GlobalContext
import search.header.SearchHeaderDiffCallback
import search.header.SearchHeaderItem
import search.header.SearchResultCallback
import search.page.ActionModel
import search.ui2.SearchFilter
import search2.ArticleItem
import search2.PrinoLinItem
import search2.RaldeRixItem
import search2.MagazineSeriesItem
import search2.PodcastEpisodeItem
import search2.TordaRexItem
import search2.SearchPerspectiveItem
import search2.VideoEpisodeItem
import search2.VideoSeriesItem
import viewbinding.DualListBinding

/**
 * filteredSearch is handed to BindingItem and is also what SearchItemDiffCallback compares;
 * disposables is shared by every episode row and EpisodeSubscriber built for this page.
 */
class SearchPageItem(
    val filteredSearch: SearchFilter,
    callback: SearchResultCallback,
    val disposables: CompositeDisposable
) : BindingItem<Any?, ViewBinding>(filteredSearch) {

    /**
     * Every page uses the single SearchPageBinder object instead of creating its own binder.
     */
    private val bindingInitializer = SearchPageBinder
    /**
     * Inner adapter for this page's rows; it is filled once in init and reused on each bind, so
     * rebinding does not rebuild the rows.
     */
    val adapter = ContentListAdapter<Any?>(SearchHeaderDiffCallback(), 0)

    /**
     * Resolved from the Koin global context at construction, so Koin must already be started when
     * a page is created; EpisodeSubscriber reads it for progress and URL handling.
     */
    val component: PlayerRepository = GlobalContext.get().get()

    /**
     * Each branch of the when in init assigns this; if a branch did not, reading it in bindViews
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var itemDecoration: RecyclerView.ItemDecoration

    init {
        // Rows are collected here in display order and submitted once at the end of init.
        val data: MutableList<BindingItem<Any?, *>> = mutableListOf()
        when (filteredSearch) {
            is SearchFilter.AllFilter -> {
                // 20 dp converted to pixels, used as the gap between cards in the All view.
                val spacingBetweenItems = ResourceUtils.dpToPx(20)
                // mapNotNull drops SeriesGroup and Header models, which map to null, so the All
                // view holds only content cards, each model type picking its own row class.
                data.addAll(filteredSearch.items.mapNotNull { item ->
                    when (item) {
                        is ActionModel.Article -> ArticleItem(item, callback)
                        is ActionModel.Episode.Podcast -> PodcastEpisodeItem(item, callback)
                        is ActionModel.Episode.Video -> VideoEpisodeItem(item, callback)
                        is ActionModel.SeriesGroup,
                        is ActionModel.Header -> null

                        is ActionModel.Perspective -> SearchPerspectiveItem(item, callback)
                        is ActionModel.Series.Podcast -> TordaRexItem(item, callback)
                        is ActionModel.Series.Video -> VideoSeriesItem(item, callback)
                        is ActionModel.Series.Article -> PrinoLinItem(item, callback)
                        is ActionModel.RaldeRix -> RaldeRixItem(item, callback)
                        is ActionModel.Series.Magazine -> MagazineSeriesItem(item, callback)
                    }
                })
                // Spacing only and no dividers for the mixed All view.
                itemDecoration =
                    SpacingItemDecoration(spacingBetweenItems, 0, false)
            }

            is SearchFilter.ArticleFilter -> {
                // The series group row comes first and only when there are series; it carries the
                // filter's seeAllAction and passes true, unlike the magazine branch.
                if (filteredSearch.prinoLin.isNotEmpty()) {
                    data += SearchFilterSeriesGroupItem(
                        ActionModel.SeriesGroup(filteredSearch.prinoLin),
                        filteredSearch.seeAllAction,
                        true,
                        callback
                    )
                }

                // The header is added only when there is at least one article. For example, 2
                // series and 3 articles give 1 group row, 1 header and 3 article rows, 5 rows in
                // all.
                if (filteredSearch.articles.isNotEmpty()) {
                    data.add(SearchHeaderItem(ActionModel.Header(ResourceUtils.getString(ResourceIds.search_filter_article))))
                    data += filteredSearch.articles.map { ArticleSearchFilterItem(it, callback) }
                }

                // Divider drawable tinted with ColorMath.blend at 0.2 of the article icon colour;
                // the podcast, video, RaldeRix and magazine branches repeat this setup with only
                // the colour changed.
                itemDecoration = SectionDividerDecoration(
                    ResourceUtils.getDrawable(DrawableIds.divider).also {
                        it.setTint(
                            ColorMath.blend(
                                0.2,
                                ResourceUtils.context.getColor(ColorIds.icon_article)
                            )
                        )
                    },
                    ResourceUtils.dpToPx(20),
                    ResourceUtils.dpToPx(20),
                    null,
                    false,
                    true,
                    72
                )
            }

            is SearchFilter.PodcastFilter -> {
                // Same structure as the article branch: an optional series group, then a header
                // and episode rows only when there are episodes.
                if (filteredSearch.tordaRex.isNotEmpty()) {
                    data += SearchFilterSeriesGroupItem(
                        ActionModel.SeriesGroup(filteredSearch.tordaRex),
                        filteredSearch.seeAllAction,
                        true,
                        callback
                    )
                }

                if (filteredSearch.podcastEpisodes.isNotEmpty()) {
                    data.add(SearchHeaderItem(ActionModel.Header(ResourceUtils.getString(ResourceIds.search_episodes_title))))
                    data += filteredSearch.podcastEpisodes.map {
                        // Each podcast episode row gets an EpisodeSubscriber tied to this page, so
                        // its progress and URL handling use this page's repository and
                        // disposables.
                        PodcastEpisodeSearchItem(it, callback, EpisodeSubscriber(it, this), disposables)
                    }
                }
                itemDecoration = SectionDividerDecoration(
                    ResourceUtils.getDrawable(DrawableIds.divider).also {
                        it.setTint(
                            ColorMath.blend(
                                0.2,
                                ResourceUtils.context.getColor(ColorIds.icon_podcast)
                            )
                        )
                    },
                    ResourceUtils.dpToPx(20),
                    ResourceUtils.dpToPx(20),
                    null,
                    false,
                    true,
                    72
                )
            }

            is SearchFilter.VideoFilter -> {
                if (filteredSearch.videoSeries.isNotEmpty()) {
                    data += SearchFilterSeriesGroupItem(
                        ActionModel.SeriesGroup(filteredSearch.videoSeries),
                        filteredSearch.seeAllAction,
                        true,
                        callback
                    )
                }

                if (filteredSearch.videoEpisodes.isNotEmpty()) {
                    data.add(SearchHeaderItem(ActionModel.Header(ResourceUtils.getString(ResourceIds.search_episodes_title))))
                    data += filteredSearch.videoEpisodes.map {
                        // Video episodes reuse the podcast episode row class but pass null instead
                        // of an EpisodeSubscriber, so no progress handler factory is supplied.
                        PodcastEpisodeSearchItem(it, callback, null, disposables)
                    }
                }

                itemDecoration = SectionDividerDecoration(
                    ResourceUtils.getDrawable(DrawableIds.divider).also {
                        it.setTint(
                            ColorMath.blend(
                                0.2,
                                ResourceUtils.context.getColor(ColorIds.icon_video)
                            )
                        )
                    },
                    ResourceUtils.dpToPx(20),
                    ResourceUtils.dpToPx(20),
                    null,
                    false,
                    true,
                    72
                )
            }

            is SearchFilter.RaldeRixFilter -> {
                // Unlike the other branches, this header is added unconditionally, so an empty
                // brainbites list still shows the header with no rows.
                data.add(SearchHeaderItem(ActionModel.Header(ResourceUtils.getString(ResourceIds.search_filter_ralderix))))
                data += filteredSearch.brainbites.map { RaldeRixSearchFilterItem(it, callback) }
                itemDecoration = SectionDividerDecoration(
                    ResourceUtils.getDrawable(DrawableIds.divider).also {
                        it.setTint(
                            ColorMath.blend(
                                0.2,
                                ResourceUtils.context.getColor(ColorIds.icon_ralderix)
                            )
                        )
                    },
                    ResourceUtils.dpToPx(20),
                    ResourceUtils.dpToPx(20),
                    null,
                    false,
                    true,
                    72
                )
            }

            is SearchFilter.PerspectiveFilter -> {
                // Perspectives get no group row or header, only rows spaced 8 dp apart without
                // dividers.
                data += filteredSearch.perspectives.map {
                    SearchFilterPerspectiveItem(it, callback)
                }

                itemDecoration = SpacingItemDecoration(ResourceUtils.dpToPx(8), 0, false)
            }

            is SearchFilter.MagazineFilter -> {
                // The magazine page holds at most the series group row, passing false where the
                // other groups pass true, and has no header or single rows.
                if (filteredSearch.magazineSeries.isNotEmpty()) {
                    data += SearchFilterSeriesGroupItem(
                        ActionModel.SeriesGroup(filteredSearch.magazineSeries),
                        filteredSearch.seeAllAction,
                        false,
                        callback
                    )
                }
                itemDecoration = SectionDividerDecoration(
                    ResourceUtils.getDrawable(DrawableIds.divider).also {
                        it.setTint(
                            ColorMath.blend(
                                0.2,
                                ResourceUtils.context.getColor(ColorIds.icon_magazine)
                            )
                        )
                    },
                    ResourceUtils.dpToPx(20),
                    ResourceUtils.dpToPx(20),
                    null,
                    false,
                    true,
                    72
                )
            }
        }
        // Submitted once here; bindViews only attaches the adapter, so the rows exist before any
        // view is bound.
        adapter.submitList(data)
    }

    /**
     * Exposes SearchPageBinder as this item's view-to-binding factory.
     */
    override val bindingInitialization get() = bindingInitializer

    override fun bindViews(binding: ViewBinding) {
        // Smart cast; a binding that is not a DualListBinding throws ClassCastException, and
        // SearchPageBinder always builds one.
        binding as DualListBinding
        binding.secondList.let {
            it.adapter = adapter
            // Decorations are invalidated before this page's decoration is added, since a recycled
            // view may have been bound to another page.
            it.invalidateItemDecorations()
            RecyclerViewUtils.addItemDecoration(it, itemDecoration, true)
        }

        // The page padding depends on the kind of filter
        val rv = binding.root
        // Only the top and, for All, the side padding change, and the bottom padding is kept: All
        // gets 20 dp on left, top and right, Magazine 10 dp on top, Perspective none.
        when (filteredSearch) {
            is SearchFilter.PerspectiveFilter -> {
                rv.setPadding(0, 0, 0, rv.paddingBottom)
            }

            is SearchFilter.PodcastFilter,
            is SearchFilter.VideoFilter,
            is SearchFilter.ArticleFilter,
            is SearchFilter.RaldeRixFilter -> {
                rv.setPadding(0, ResourceUtils.dpToPx(30), 0, rv.paddingBottom)
            }

            is SearchFilter.MagazineFilter -> {
                rv.setPadding(0, ResourceUtils.dpToPx(10), 0, rv.paddingBottom)
            }

            is SearchFilter.AllFilter -> {
                rv.setPadding(ResourceUtils.dpToPx(20), ResourceUtils.dpToPx(20), ResourceUtils.dpToPx(20), rv.paddingBottom)
            }
        }
    }

    /**
     * The same layout id the adapter uses as the view type, so the inflated view is the
     * RecyclerView that SearchPageBinder casts to.
     */
    override val layoutId: Int get() = LayoutIds.item_search_page

    /**
     * Casts the view to RecyclerView and passes it for both constructor arguments; a root of any
     * other view type throws ClassCastException.
     */
    object SearchPageBinder : (View) -> DualListBinding {
        override fun invoke(view: View): DualListBinding {
            view as RecyclerView
            return DualListBinding(view, view)
        }
    }
}
