/*
 * Binds one series entry inside a series group. It sizes the media view by entry type before
 * filling the media, title and subtitle, and routes a tap to HeaderCallback.onOpenSeriesItem. Each
 * type branch sets width, height and ratio, so a view reused for a different entry type takes on
 * the new size.
 */
package app.search.filter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import app.resources18.LayoutIds
import app.resources17.ResourceIds
import app.ui2.ResourceUtils
import app.ui3.setFastClickListener
import dk.fensanix.feature_search.databinding.ItemSearchFilterSeriesBinding
import search.header.HeaderCallback
import search.page.ActionModel

/**
 * A single series entry inside a series group; the media size and aspect ratio depend on the item type.
 */
class SearchFilterSeriesItem(
    val seriesItem: ActionModel.Series,
    private val callback: HeaderCallback
) : BindingItem<ActionModel.Series, ViewBinding>(seriesItem) {

    override val bindingInitialization: (View) -> ViewBinding
        get() = SearchFilterSeriesBinder

    override fun bindViews(binding: ViewBinding) {
        with(binding as ItemSearchFilterSeriesBinding) {
            // The cast requires the media view's params to be ConstraintLayout.LayoutParams, since
            // dimensionRatio exists only there.
            val params = media.layoutParams as ConstraintLayout.LayoutParams
            when (seriesItem) {
                is ActionModel.Series.Podcast -> {
                    // Podcasts get a fixed box: both sides are set to 50dp and the
                    // aspect_ratio_1_by_1 string is used as ratio.
                    params.width = ResourceUtils.dp(50)
                    params.height = ResourceUtils.dp(50)
                    params.dimensionRatio = ResourceUtils.getString(ResourceIds.aspect_ratio_1_by_1)
                }
                is ActionModel.Series.Video -> {
                    // A height of 0 lets ConstraintLayout compute the height from the 55dp width
                    // and the dimensionRatio; the article and magazine branches use the same
                    // values.
                    params.width = ResourceUtils.dp(55)
                    params.height = ResourceUtils.dp(0)
                    params.dimensionRatio = ResourceUtils.getString(ResourceIds.aspect_ratio_4_by_5)
                }
                is ActionModel.Series.Article -> {
                    params.width = ResourceUtils.dp(55)
                    params.height = ResourceUtils.dp(0)
                    params.dimensionRatio = ResourceUtils.getString(ResourceIds.aspect_ratio_4_by_5)
                }
                is ActionModel.Series.Magazine -> {
                    params.width = ResourceUtils.dp(55)
                    params.height = ResourceUtils.dp(0)
                    params.dimensionRatio = ResourceUtils.getString(ResourceIds.aspect_ratio_4_by_5)
                }
            }
            // Assigning the params back is what applies them, because setLayoutParams requests a
            // new layout; editing the object alone does not.
            media.layoutParams = params

            media.bind(seriesItem.media)
            title.text = seriesItem.title
            subtitle.text = seriesItem.subtitle

            // The tap passes this entry's own series model, not the group.
            root.setFastClickListener {
                callback.onOpenSeriesItem(seriesItem)
            }
        }
    }

    object SearchFilterSeriesBinder: (View) -> ItemSearchFilterSeriesBinding {
        override fun invoke(p1: View): ItemSearchFilterSeriesBinding {
            return ItemSearchFilterSeriesBinding.bind(p1)
        }
    }

    override val layoutId: Int
        get() = LayoutIds.item_search_filter_series
}
