package app.article3

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources2.Dimens
import app.ui2.RecyclerUtils
import app.ui2.ResourceUtils
import kotlin.math.ceil
import kotlin.math.roundToInt

/** Applies the article's scroll offset to the collapsing header and the toolbar. */
class ToolbarOffsetHandler(
    /** The current offset. */
    var offset: Float,
    currentD: Int,
    /** The scroll distance in pixels that corresponds to an offset of 1. */
    private val scrollRange: Int
) {
    /** Object used for animating the collapsing header. */
    var collapsingHeader: CollapsingHeader? = null

    /** Object used for applying style to the toolbar. */
    var toolbarConfig: ToolbarStyler? = null

    /** `true` to add the audio margin to the offset of the first item. */
    var hasAudioMargin = false

    /** Function to call with offset updates. */
    var onOffsetChanged: Function1<Float, Unit> = NoOpOffsetListener

    /** A [RecyclerView.OnScrollListener] for catching changes in the recycler. */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Abort if no scroll has taken place.
            if (dx == 0 && dy == 0) return
            // Handle the offset.
            val firstVisibleView = recyclerView.findChildViewUnder(0f, 0f) ?: return
            // Only while item 0 is visible is the offset measured from its top; otherwise it is
            // pinned to -scrollRange, which applies as -1.
            val offset =
                if (RecyclerUtils.firstVisiblePosition(recyclerView) == 0) {
                    val audioMargin =
                        if (hasAudioMargin) ResourceUtils.dimensionPixelSize(Dimens.article_audio_margin_top) else 0
                    Math.abs(firstVisibleView.top) + audioMargin
                } else {
                    -scrollRange
                }
            // For example a top of -300 with scrollRange 600 gives 0.5.
            applyOffset(offset.toFloat() / scrollRange)
        }
    }

    /** Applies [offset] to the UI. */
    fun applyOffset(offset: Float) {
        this.offset = offset
        // Both -1 and 1 count as fully scrolled for the header, alpha and elevation.
        val offsetPercent = Math.abs(offset)
        onOffsetChanged(offsetPercent)
        // Update the CollapsingHeader.
        collapsingHeader?.let {
            // Limit the fraction to between 0 and the header's maximum scroll.
            val fraction = offsetPercent.coerceIn(0f..it.maxScroll)
            // Apply the fraction to the scrollable view's layout height.
            val layout = it.view
            val params = layout.layoutParams as ViewGroup.LayoutParams
            // For example a height of 400 at fraction 0.25 gives 300.
            val headerHeight = it.height - fraction * it.height
            // The height is rounded up.
            params.height = ceil(headerHeight).toInt()
            layout.layoutParams = params
            // Move the view up once the offset passes the fade start.
            val fadeFraction = (offsetPercent.coerceIn(it.fadeStart..1f) - it.fadeStart) / (1f - it.fadeStart)
            layout.translationY = -it.translateDistance * fadeFraction
        }
        // Update the toolbar.
        toolbarConfig?.let {
            val light = it.lightTint
            val medium = it.mediumTint
            // Ramps from 0 at lightTint to 1 at mediumTint; mediumTint must be above lightTint.
            val alpha = (offsetPercent.coerceIn(light..medium) - light) / (medium - light)
            it.toolbar.background.alpha = (alpha * 255).roundToInt()
            // Elevation grows from 0 at baseTint up to 8dp at darkTint.
            val elevationFraction = (offsetPercent.coerceIn(it.baseTint..it.darkTint) - it.baseTint) / (it.darkTint - it.baseTint)
            it.toolbar.elevation = elevationFraction * ResourceUtils.dp(8)
            // Update the alpha of the title; an offset of -1 shows it fully.
            if (offset == -1f) {
                it.toolbar.setTitleAlpha(1f)
            } else {
                val baseBright = it.baseTintBright
                // Uses the signed offset, unlike the values above.
                it.toolbar.setTitleAlpha((offset.coerceIn(baseBright..it.darkTintBright) - baseBright) / (it.darkTintBright - baseBright))
            }
            // Update the colour of the toolbar icons.
            val grayFraction = (Math.abs(offset).coerceIn(light..medium) - light) / (medium - light)
            // Fraction 0 gives white icons, 1 gives black.
            val channel = ((1 - grayFraction) * 255).roundToInt()
            val gray = Color.rgb(channel, channel, channel)
            it.toolbar.setNavigationBackButtonTint(gray)
            it.toolbar.setMenuImageButtonTint(gray)
            // Update the status bar appearance once the offset passes the dim threshold.
            val statusBarSet = Math.abs(offset) >= it.baseTintDim
            // Only posts when the appearance actually changes.
            if (statusBarSet != it.insetsController.isAppearanceLightStatusBars) {
                it.toolbar.post { it.insetsController.isAppearanceLightStatusBars = statusBarSet }
            }
        }
    }

    /** The default (no-op) offset listener. */
    object NoOpOffsetListener : Function1<Float, Unit> {
        /**
         * Ignores every update.
         */
        override fun invoke(percent: Float) {}
    }
}
