/*
 * Shows the series found behind one search URL as a list under a toolbar titled from the
 * arguments. The URL and title are read from the arguments into the view model. Each time the
 * results are published, the divider is rebuilt and the list is resubmitted. Rows call back into
 * this fragment as their HeaderCallback, and only a series click does anything.
 */
package search.ui2

import android.os.Bundle
import android.view.View
import app.decor.ContentListAdapter
import app.decor.DividerDecoration
import app.search.filter.SearchFilterSeriesItem
import app.ui2.ColorMath
import app.ui2.ResourceUtils
import app.ui2.replaceItemDecoration as addDivider
import app.io.CommonUtils
import actions.ActionEvent
import bus.ActionBus
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.Side
import dev.chrisbanes.insetter.windowInsetTypesOf
import dk.fensanix.core_ui.base.BaseFragment
import app.io.viewBindingOf as viewBinding
import dk.fensanix.feature_search.R
import dk.fensanix.feature_search.databinding.FragmentSearchSeriesBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import dk.fensanix.shared_entities.domain.Action
import search.header.HeaderCallback
import search.page.ActionModel

class SearchSeriesFragment : BaseFragment<SearchViewModel>(R.layout.fragment_search_series), HeaderCallback {
    override val binding by viewBinding(FragmentSearchSeriesBinding::bind)

    /**
     * Koin passes these positionally as url and then title, matching SearchViewModel's constructor
     * after its injected repository. A missing argument becomes an empty string.
     */
    override val viewModel: SearchViewModel by viewModel {
        parametersOf(
            arguments?.getString(ARG_URL) ?: "",
            arguments?.getString(ARG_TITLE) ?: "",
        )
    }

    private val adapter = ContentListAdapter<ActionModel.Series>(0)

    /** A series row opens its series through the action bus, as the search screen's rows do. */
    override fun onOpenSeriesItem(seriesItem: ActionModel.Series) {
        seriesItem.action?.let { ActionBus.post(ActionEvent(it)) }
    }

    // This screen lists series only; the other rows of the search screen never show here.
    override fun onArticleItemClick(id: String) {}
    override fun onRaldeRixItemClick(id: String) {}
    override fun onEpisodeItemClick(id: String) {}
    override fun onEpisodeVideoClick(id: String) {}
    override fun onOpenPerspective(perspectiveItem: ActionModel.Perspective) {}
    override fun onOpenSearchSeriesAction(searchSubpage: Action.SearchSubpage?) {}
    override fun onPodcastEpisodeClicked(podcastEpisode: ActionModel.Episode.Podcast) {}
    override fun onTordaRexClicked(tordaRex: ActionModel.Series.Podcast) {}
    override fun onVideoEpisodeClicked(videoEpisode: ActionModel.Episode.Video) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before the results are observed, so the first published list
        // fills a list that is already showing.
        binding.recyclerView.adapter = adapter
        
        binding.toolbar.apply {
            title = viewModel.title
            // Back navigation is handed to CommonUtils.handleBack with the hosting activity.
            setNavigationButtonOnClickListener {
                CommonUtils.handleBack(requireActivity())
            }
        }

        // apply the top insets to the toolbar: only display cutout insets, as top padding.
        Insetter.builder()
            .padding(windowInsetTypesOf(displayCutout = true), Side.TOP)
            .build()
            .applyToView(binding.toolbar)

        // Every emission rebuilds the divider through replaceItemDecoration, so decorations do not
        // pile up as results are republished.
        observeLiveData(viewModel.results) { items ->
            binding.recyclerView.addDivider(
                DividerDecoration(
                    ResourceUtils.getDrawable(R.drawable.divider).apply {
                        // The tint comes from the first item's series type, passed through
                        // ColorMath.alpha with 0.2. For example, a list starting with
                        // Series.Podcast uses icon_podcast. An empty list, or an unmatched type,
                        // falls back to secondary.
                        setTint(
                            ColorMath.alpha(
                                0.2,
                                ResourceUtils.context.getColor(
                                    when (items.firstOrNull()) {
                                        is ActionModel.Series.Article -> R.color.icon_article
                                        is ActionModel.Series.Podcast -> R.color.icon_podcast
                                        is ActionModel.Series.Video -> R.color.icon_video
                                        is ActionModel.Series.Magazine -> R.color.icon_magazine
                                        else -> R.color.secondary
                                    }
                                )
                            )
                        )
                    },
                    ResourceUtils.dpToPx(5),
                    ResourceUtils.dpToPx(10),
                    showDividerAfterLast = true
                ),
                false
            )
            // Each series is wrapped with this fragment as the callback, so a click on a row
            // reaches onOpenSeriesItem.
            adapter.submitList(items.map { SearchFilterSeriesItem(it, this) })
        }
    }

    companion object {
        /**
         * Callers must put the URL and title under these keys. They are read only when the view
         * model is first created.
         */
        const val ARG_URL = "ARG_URL"
        const val ARG_TITLE = "ARG_TITLE"
    }
}
