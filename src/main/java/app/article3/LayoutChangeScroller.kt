/*
 * One-shot layout listener that removes itself on the first layout change, scrolls the list by the
 * toolbar height plus a fraction of its scrollable range, then hides the continue button.
 */
package app.article3

import android.view.View
import dk.fensanix.feature_article.databinding.FragmentArticleBinding

internal class LayoutChangeScroller(private val fraction: Float, private val binding: FragmentArticleBinding, private val fragment: ArticleFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        val recyclerView = binding.recyclerView
        val scrollExtent = recyclerView.computeVerticalScrollExtent()
        val scrollRange = recyclerView.computeVerticalScrollRange() - scrollExtent
        // Example: range 2000 and fraction 0.25 scroll 500 pixels plus the toolbar height.
        val y = (if (scrollRange != 0) scrollRange * fraction else 0f).toInt()
        recyclerView.smoothScrollBy(0, binding.toolbar.height + y)

        fragment.continueHideAnimation.start()
    }
}
