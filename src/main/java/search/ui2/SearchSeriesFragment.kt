package search.ui2

import android.os.Bundle
import android.view.View
import app.decor.ContentListAdapter
import app.decor.DividerDecoration
import app.search.filter.SearchFilterSeriesItem
import app.ui2.ColorMath
import app.ui2.ResourceUtils
import app.ui2.addDivider
import app.io.CommonUtils
import dk.fensanix.core_ui.base.BaseFragment
import app.io.viewBindingOf as viewBinding
import dk.fensanix.feature_search.R
import dk.fensanix.feature_search.databinding.FragmentSearchSeriesBinding
import dk.fensanix.feature_search.domain.entity.SearchResult
import insets.InsetsTypes
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import search.header.SearchHeaderCallback
import ui.InsetsApplier
import ui.MutableInsets

class SearchSeriesFragment : BaseFragment(R.layout.fragment_search_series), SearchHeaderCallback {
    override val binding by viewBinding(FragmentSearchSeriesBinding::bind)

    /**
     * Missing arguments fall back to empty strings, so the view model is always built, even
     * without a url or title.
     */
    override val viewModel by viewModel<SearchViewModel> {
        parametersOf(
            arguments?.getString(ARG_URL) ?: "",
            arguments?.getString(ARG_TITLE) ?: "",
        )
    }

    private val adapter = ContentListAdapter<SearchResult.Item>(0)

    override fun onSearchClosed() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter
        
        binding.toolbar.apply {
            title = viewModel.title
            setNavigationButtonOnClickListener {
                CommonUtils.handleBack(requireActivity())
            }
        }

        // apply the top insets to the toolbar
        val topInsets = MutableInsets()
        val botInsets = MutableInsets()
        // Only display cutout insets are applied to the toolbar. botInsets gets no types here.
        topInsets.addTypes(
            InsetsTypes.typesOf(
                displayCutout = true
            ), 2
        )
        InsetsApplier(topInsets, botInsets, null, 0, arrayListOf()).applyTo(binding.toolbar)

        // The divider tint follows the kind of the first item, at 0.2 alpha. An empty list, or a
        // first item of another type, falls back to the secondary color. A divider is added on
        // every emission of results.
        observe(viewModel.results) { items ->
            binding.recyclerView.addDivider(
                DividerDecoration(
                    ResourceUtils.getDrawable(R.drawable.divider).apply {
                        setTint(
                            ColorMath.alpha(
                                0.2,
                                ResourceUtils.context.getColor(
                                    when (items.firstOrNull()) {
                                        is SearchResult.Item.Article -> R.color.icon_article
                                        is SearchResult.Item.Podcast -> R.color.icon_podcast
                                        is SearchResult.Item.Video -> R.color.icon_video
                                        is SearchResult.Item.Magazine -> R.color.icon_magazine
                                        else -> R.color.secondary
                                    }
                                )
                            )
                        )
                    },
                    ResourceUtils.dpToPx(5),
                    ResourceUtils.dpToPx(10),
                    drawLast = true
                ),
                false
            )
            // Each result is wrapped in a SearchFilterSeriesItem before the list replaces the
            // adapter contents.
            adapter.submitList(items.map { SearchFilterSeriesItem(it, this) })
        }
    }

    /**
     * Argument keys that are read when the view model is created.
     */
    companion object {
        const val ARG_URL = "ARG_URL"
        const val ARG_TITLE = "ARG_TITLE"
    }
}
