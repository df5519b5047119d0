/*
 * Binds one perspective into a search filter row: its title, media, tinted accents and four
 * per-type counts. bindViews casts the binding made by SearchFilterPerspectiveBinder and colours
 * the views from the perspective's LayerColors. It sends a tap to
 * HeaderCallback.onOpenPerspective, then calls bindCountRow once per content type in display
 * order, so each row decides its own visibility and whether a divider follows it.
 */
package app.search.filter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import app.resources18.LayoutIds
import app.ui2.setVisibleOrGone
import app.ui2.withAlpha
import app.ui3.setFastClickListener
import dk.fensanix.core_ui.view.AllerTextView
import dk.fensanix.feature_modules.ui.common.setBackgroundColor
import dk.fensanix.feature_modules.ui.common.setTextColor
import dk.fensanix.feature_modules.ui.common.setTint
import dk.fensanix.feature_search.databinding.ItemSearchFilterPerspectiveBinding
import dk.fensanix.shared_entities.domain.LayerColors
import search.header.HeaderCallback
import search.page.ActionModel

/**
 * A search filter row for a perspective, showing its title, media and how many podcasts, videos,
 * articles and brain bites it contains.
 */
class SearchFilterPerspectiveItem(val perspectiveItem: ActionModel.Perspective, private val callback: HeaderCallback) : BindingItem<ActionModel.Perspective, ViewBinding>(perspectiveItem) {

    /**
     * Must produce an ItemSearchFilterPerspectiveBinding, because bindViews casts the binding to
     * that type and any other binding would throw ClassCastException there.
     */
    override val bindingInitialization: (View) -> ViewBinding
        get() = SearchFilterPerspectiveBinder

    override fun bindViews(binding: ViewBinding) {
        with(binding as ItemSearchFilterPerspectiveBinding) {
            val colors = perspectiveItem.backgroundColor

            title.text = perspectiveItem.title
            title.setTextColor(colors)
            backgroundAccent.setBackgroundColor(colors)

            media.bind(perspectiveItem.media)

            colors.backgroundColor?.let {
                // The root gets the background color at 0.2 alpha. When backgroundColor is null,
                // the root background is cleared to transparent.
                root.setBackgroundColor(0.2.withAlpha(it.toInt()))
            } ?: root.setBackgroundColor(Color.TRANSPARENT)

            // The whole row is the tap target, and the perspective held by this instance is what
            // the callback receives.
            root.setFastClickListener {
                callback.onOpenPerspective(perspectiveItem)
            }

            // A divider follows a row only when that row has a count and a later type in this
            // chain also has one; for example podcasts 2, videos 0, articles 5 shows the podcast
            // divider while the video row is gone.
            bindCountRow(podcastIcon, podcastCount, podcastDivider, colors, perspectiveItem.podcastCount, perspectiveItem.videoCount > 0 || perspectiveItem.articleCount > 0)
            bindCountRow(videoIcon, videoCount, videoDivider, colors, perspectiveItem.videoCount, perspectiveItem.articleCount > 0)
            bindCountRow(articleIcon, articleCount, articleDivider, colors, perspectiveItem.articleCount, perspectiveItem.raldeRixCount > 0)
            // This is the last row, so it has no divider: null is passed and showDivider is false.
            bindCountRow(raldeRixIcon, raldeRixCount, null, colors, perspectiveItem.raldeRixCount, false)
        }
    }

    /** Shows the icon and count only for a positive count; the divider also needs [showDivider]. */
    private fun bindCountRow(
        icon: ImageView,
        textView: AllerTextView,
        divider: View?,
        colors: LayerColors,
        count: Int,
        showDivider: Boolean
    ) {
        val hasCount = count > 0
        icon.setVisibleOrGone(hasCount)
        textView.setVisibleOrGone(hasCount)
        divider?.setVisibleOrGone(showDivider && hasCount)

        icon.setTint(colors)
        textView.setTextColor(colors)
        // Without a foreground colour the divider background is not touched, so the divider keeps
        // whatever background it already had.
        colors.foregroundColor?.let { fg ->
            val color = fg.toInt()
            divider?.setBackgroundColor(0.4.withAlpha(color))
        }

        textView.text = count.toString()
    }

    object SearchFilterPerspectiveBinder : (View) -> ItemSearchFilterPerspectiveBinding {
        override fun invoke(view: View): ItemSearchFilterPerspectiveBinding {
            return ItemSearchFilterPerspectiveBinding.bind(view)
        }
    }

    override val layoutId: Int
        get() = LayoutIds.item_search_filter_perspective
}
