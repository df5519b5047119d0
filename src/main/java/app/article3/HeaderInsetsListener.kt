package app.article3

import android.os.Build
import android.view.View
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.resources16.DimenResources
import app.ui2.getDimensionPixelSize
import app.ui2.screenSize

/**
 * Once the article's insets are known, sets up the collapsing header and the toolbar styling on
 * the [fragment]'s list, then removes itself.
 */
internal class HeaderInsetsListener(private val fragment: ArticleFragment) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // API 30 and up read the system-bar top inset through getInsets. Older releases fall back
        // to systemWindowInsetTop.
        val status = if (Build.VERSION.SDK_INT >= 30) {
            windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        } else {
            windowInsets.systemWindowInsetTop
        }

        val contentWidth = fragment.screenSize.sizes.contentWidth()
        val mediaHeight = fragment.mediaHeight
        val offsetHandler = ToolbarOffsetHandler(
            fragment.viewModel.lastOffset,
            contentWidth,
            mediaHeight
        )
        offsetHandler.onOffsetChanged = ScrollProgressObserver(fragment)
        val fragmentBinding = fragment.binding
        fragmentBinding.toolbar.background = 0xffffffff.toInt().toDrawable()
        fragmentBinding.recyclerView.addOnScrollListener(offsetHandler.scrollListener)
        // The toolbar extends under the status bar, so its height adds the top inset, e.g.
        // 24 + 56 = 80 px.
        val toolbarHeight = status + getDimensionPixelSize(DimenResources.toolbar_height)
        offsetHandler.collapsingHeader = CollapsingHeader(
            fragmentBinding.mediaView,
            contentWidth,
            mediaHeight
        )
        offsetHandler.toolbarConfig = ToolbarStyler(
            fragmentBinding.toolbar,
            contentWidth,
            toolbarHeight
        )
        // Applies the current offset at once, so the header and toolbar are styled before any
        // scroll event.
        offsetHandler.applyOffset(offsetHandler.offset)
        fragment.headerState = offsetHandler

        // Passes the insets on to the view's own handling, then clears the listener so this setup
        // runs only once.
        view.onApplyWindowInsets(windowInsets.toWindowInsets())
        view.setOnApplyWindowInsetsListener(null)
        // Insets are returned unconsumed, so children still receive them.
        return windowInsets
    }
}
