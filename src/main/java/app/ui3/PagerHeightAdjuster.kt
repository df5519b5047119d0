package app.ui3

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class PagerHeightAdjuster {

    var pager: ViewPager2? = null
        set(value) {
            // Moves the callback to the new pager; the same pager is never registered twice.
            if (field != value) {
                field?.unregisterOnPageChangeCallback(pageCallback)
                field = value
                field?.registerOnPageChangeCallback(pageCallback)
            }
        }

    private val pageCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // get the pager's layout manager and the view at the scrolled position
                val adapter = (pager?.getChildAt(0) as? RecyclerView)
                    ?.layoutManager as? LinearLayoutManager
                // get item position
                val newSelectedPos = position
                val newView = adapter?.findViewByPosition(newSelectedPos)
                // A page that is not laid out yet leaves the height as it is.
                if (newView == null) return
                // get next position for scroll direction item check for resize pager height, and animate pager height
                val nextPos = newSelectedPos + 1
                val nextView = adapter?.findViewByPosition(nextPos)
                val viewPager = pager
                if (viewPager == null) return
                // Exact current width, unconstrained height, so measuredHeight is the content's
                // natural height.
                newView.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        newView.width,
                        View.MeasureSpec.EXACTLY
                    ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                var newEstimatedHeight = newView.measuredHeight
                val params = viewPager.layoutParams
                // With no next page, the pager takes the current page's height.
                if (nextView != null) {
                    // measure new page target height
                    nextView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            nextView.width,
                            View.MeasureSpec.EXACTLY
                        ),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    // apply to default height to new height in offset form of scrolling
                    val nextHeight = nextView.measuredHeight - newEstimatedHeight
                    // Interpolates by scroll offset, e.g. 400 px now, 600 px next, offset 0.25
                    // gives 450 px.
                    newEstimatedHeight += (nextHeight * positionOffset).toInt()
                }
                params.height = newEstimatedHeight
                viewPager.layoutParams = params
                viewPager.invalidate()
                // set the view's layout params to match parent, force redraw
                val newParams = newView.layoutParams
                // The page fills the resized pager after its own measured height was used above.
                newParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                newView.layoutParams = newParams
                newView.invalidate()
            }
        }
}
