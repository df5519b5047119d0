/*
 * Puts two BindingItems into a ContentListAdapter on a RecyclerView and lays the list out so its
 * rows are created and bound. It then checks the item count, the view type, the texts shown and
 * the view each item keeps.
 */
package app.decor

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentListAdapterTest {

    /**
     * The root is the TextView itself, matching simple_list_item_1, whose root view is a single
     * TextView; the cast in bindingInitialization relies on that.
     */
    private class TextBinding(val text: TextView) : ViewBinding {
        override fun getRoot(): View = text
    }

    private class TitleItem(title: String) : BindingItem<String, TextBinding>(title) {
        override val layoutId = android.R.layout.simple_list_item_1
        override val bindingInitialization: (View) -> TextBinding = { TextBinding(it as TextView) }
        override fun bindViews(binding: TextBinding) {
            binding.text.text = value
        }
    }

    @Test
    fun submittedItemsAreInflatedFromTheirLayoutAndBound() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = ContentListAdapter<String>(0)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        FrameLayout(context).addView(list)
        val items = listOf(TitleItem("First"), TitleItem("Second"))

        adapter.submitList(items)
        // Without a measure and layout pass the RecyclerView creates no child views, so childCount
        // would stay 0 and the text check would see nothing.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 400, 800)

        assertEquals(2, adapter.itemCount)
        // The view type reported for a row is the item's layoutId.
        assertEquals(android.R.layout.simple_list_item_1, adapter.getItemViewType(0))
        val texts = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("First", "Second"), texts)
        // Each item keeps the view it was bound to, so the list's second child is the second
        // item's view.
        assertEquals(list.getChildAt(1), items[1].view)
    }
}
