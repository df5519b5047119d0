/*
 * Handles window insets in one of three ways chosen by mode, casting target to whatever that mode
 * needs. Mode 0 reports keyboard visibility to a callback on each dispatch. Mode 1 builds the
 * article screen's collapsing header and toolbar offset handling, then unregisters itself. Any
 * other mode pads the podcast queue toolbar below the status bar. The insets object is returned as
 * received in every branch.
 */
package app.ui2

import android.os.Build
import android.view.View
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import app.article3.ArticleFragment
import app.article3.CollapsingHeaderStyler
import app.article3.ToolbarOffsetHandler
import app.article3.ToolbarStyler
import app.resources16.DimenResources
import app.resources2.Dimens
import cart.PodcastQueueFragment

class InsetsListener(private val target: Any?, private val mode: Int) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        when (mode) {
            0 -> {
                val listener = target as (Boolean) -> Unit
                val keyboardVisible = windowInsets.isVisible(WindowInsetsCompat.Type.ime())
                listener(keyboardVisible)
            }
            1 -> {
                // A target that is not an ArticleFragment fails here with ClassCastException.
                val contextFragment = target as ArticleFragment
                // API 30 and up read the system-bar inset; older versions use the deprecated
                // systemWindowInsetTop.
                val status = if (Build.VERSION.SDK_INT >= 30) {
                    windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                } else {
                    windowInsets.systemWindowInsetTop
                }

                val scrollOffset = contextFragment.viewModel.scrollOffset
                val contentWidth = contextFragment.screenSize.sizes.contentWidth()
                val mediaHeight = contextFragment.mediaHeight
                val offsetHandler = ToolbarOffsetHandler(
                    scrollOffset,
                    contentWidth,
                    mediaHeight
                )
                offsetHandler.onOffsetChanged = { progress ->
                    contextFragment.statusBarsAnimator.progress = progress
                }
                val fragmentBinding = contextFragment.binding
                // 0xffffffff is opaque white as an ARGB int.
                val colorDrawable = 0xffffffff.toInt().toDrawable()
                fragmentBinding.toolbar.background = colorDrawable
                fragmentBinding.recyclerView.addOnScrollListener(offsetHandler.scrollListener)
                // The toolbar's full height includes the status-bar inset; for example, a 24 px
                // inset plus a 56 px toolbar dimension gives 80.
                val toolbarHeight = status + getDimensionPixelSize(DimenResources.toolbar_height)
                offsetHandler.collapsingHeader = CollapsingHeaderStyler(
                    fragmentBinding.mediaView,
                    contentWidth,
                    mediaHeight
                )
                offsetHandler.toolbarConfig = ToolbarStyler(
                    fragmentBinding.toolbar,
                    contentWidth,
                    toolbarHeight
                )
                // Applying the handler's current offset styles the header and toolbar right away,
                // before any scroll event arrives.
                offsetHandler.applyOffset(offsetHandler.offset)
                contextFragment.headerState = offsetHandler

                // The insets still reach the view's default handling, and removing the listener
                // afterwards means this setup runs only on the first dispatch.
                view.onApplyWindowInsets(windowInsets.toWindowInsets())
                view.setOnApplyWindowInsetsListener(null)
            }
            else -> {
                val queueFragment = target as PodcastQueueFragment
                val topInset = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                // The container grows by the inset, and ok gets the inset added to its bottom
                // padding as its top padding.
                with(queueFragment.binding) {
                    toolbarContainer.updateLayoutParams {
                        height = (getDimension(Dimens.toolbar_height) + topInset).toInt()
                    }
                    ok.setPadding(
                        ok.paddingLeft,
                        topInset + ok.paddingBottom,
                        ok.paddingRight,
                        ok.paddingBottom
                    )
                    title.setPadding(
                        title.paddingLeft,
                        topInset,
                        title.paddingRight,
                        title.paddingBottom
                    )
                }
            }
        }
        // Returning the insets unconsumed lets the rest of the hierarchy receive them.
        return windowInsets
    }
}
