package app.article3

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import dk.fensanix.feature_article.databinding.FragmentArticleBinding

/**
 * A [View.OnClickListener] which scrolls [binding]'s list by [scrollFraction] of its scroll range
 * plus the toolbar height.
 */
class ScrollOnClickListener(
    /** The fraction of the scroll range to scroll. */
    private val scrollFraction: Float,
    /** The view's binding. */
    private val binding: FragmentArticleBinding,
    /** The parent fragment. */
    private val owner: ArticleFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val view: View = binding.root
        val recyclerView: RecyclerView = binding.recyclerView
        // Either scroll now or after the layout step.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            // Calculate the scroll distance.
            val range = recyclerView.computeVerticalScrollRange()
            val extent = recyclerView.computeVerticalScrollExtent()
            // Scrollable distance; for example range 5000, extent 2000 and fraction 0.5 scroll
            // 1500 pixels plus the toolbar height.
            val max = range - extent
            // A list that cannot scroll only moves by the toolbar height.
            val current = if (max != 0) max * scrollFraction else 0f
            recyclerView.smoothScrollBy(0, current.toInt() + binding.toolbar.height)
            // Run the continue button's hide animation.
            val fadeOutAnimator = owner.continueHideAnimation
            // The hide animation only starts when the scroll happens right away.
            fadeOutAnimator.start()
        } else {
            // Add a listener that will start when the next layout change completes.
            view.addOnLayoutChangeListener(LayoutChangeScroller(scrollFraction, binding, owner))
        }
    }
}
