package article

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.article3.ArticleFragment
import app.decor.ContentListAdapter
import app.gallery.GalleryContentHolder
import app.mapper.PodcastDetailsFragment
import app.mock.contentviews.ContentViewsMockDispatcher
import dk.brarono.shpmodulekit_ui.ModuleView
import dk.fensanix.allerplay.R
import dk.fensanix.allerplay.analytics.ShareBroadcastReceiver
import dk.fensanix.feature_article.ui.contents.gallery.GalleryFullscreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import podcastseriesui.TordaRexFragment
import testing.AppStartRule
import testing.screenTexts
import testing.shown
import testing.tap
import testing.tapText
import testing.views

/**
 * From the start, the article an episode's perspective box opens (explore banner "En video serie",
 * its series, the episode "Reveal the Magic"): its head below its image, its body, inline gallery
 * and related rows show, reading past its half sends the content view, and its toolbar shares it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ArticleFromStartTest {

    @get:Rule val app = AppStartRule()

    @Test
    fun theArticleShowsItsBodyGalleryAndRelatedRowsAndSendsTheContentView() {
        val modules = app.main.findViewById<ModuleView>(R.id.moduleView)!!.recyclerView
        assertTrue(app.waitFor { views(modules).any { it is ViewPager2 } })
        val banner = views(modules).filterIsInstance<ViewPager2>().first()
        val title = (0 until banner.adapter!!.itemCount).firstNotNullOf { page ->
            banner.setCurrentItem(page, false)
            app.idle()
            views(banner).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == "En video serie" }
        }
        app.tap(R.id.playButton, title.parent as View)
        assertTrue(app.waitFor { app.shown<TordaRexFragment>() != null })
        app.tapText("Reveal the Magic", app.shown<TordaRexFragment>()!!.requireView())
        assertTrue(app.waitFor { app.shown<PodcastDetailsFragment>()?.viewModel?.contentLiveData?.value != null })
        app.tap(R.id.perspective)

        assertTrue(app.waitFor { app.shown<ArticleFragment>()?.viewModel?.articleLiveData?.value != null })
        val page = app.shown<ArticleFragment>()!!
        val list = page.binding.recyclerView
        val texts = { app.screenTexts(page.requireView()) }
        assertTrue(texts().toString(), app.waitFor { texts().any { it.startsWith("I en kant af landet") } })

        // The article's image loads from this machine; the head's title shows whole below it, on screen.
        val image = page.binding.mediaView
        assertTrue(app.waitFor { (image.drawable?.intrinsicWidth ?: 0) > 1 })
        val head = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.titleView)
        assertEquals(page.viewModel.articleLiveData.value!!.name, head.text.toString())
        val headRect = screenRect(head)
        assertTrue("$headRect under ${screenRect(image)} in ${screenRect(list)}",
            headRect.top >= screenRect(image).bottom && screenRect(list).contains(headRect))
        val viewsSent = ContentViewsMockDispatcher.requestCount
        val items = (list.adapter as ContentListAdapter<*>).currentList

        // The reader scrolls down to the inline gallery; its first picture opens the fullscreen gallery at 1 of 3.
        val gallery = items.indexOfFirst { it is GalleryContentHolder }
        scrollUntil(list) { list.findViewHolderForAdapterPosition(gallery)?.itemView?.let { it.bottom <= list.height } == true }
        touch(views(list.findViewHolderForAdapterPosition(gallery)!!.itemView).first { it.hasOnClickListeners() })
        val fullscreen = app.startNext() as GalleryFullscreenActivity
        assertTrue(app.waitFor { fullscreen.binding.counterView.text.toString() == "1 / 3" })
        fullscreen.binding.viewPager.setCurrentItem(2, false)
        assertTrue(app.waitFor { fullscreen.binding.counterView.text.toString() == "3 / 3" })
        app.finishTop()

        // Read on to the end: the related rows follow the article; past its half the content view is sent once.
        assertEquals(viewsSent, ContentViewsMockDispatcher.requestCount)
        scrollUntil(list) { list.findViewHolderForAdapterPosition(items.lastIndex) != null }
        assertTrue(texts().toString(), "Random title to test stuff out" in texts())
        assertTrue(app.waitFor { ContentViewsMockDispatcher.requestCount == viewsSent + 1 })

        // The toolbar's share button shares the article: the share sheet's receiver holds its share action
        // (Robolectric has no share sheet to open).
        ShareBroadcastReceiver.shareAction = null
        val share = page.binding.toolbar.menuImageButton
        assertTrue(share.isShown)
        Thread.sleep(250)
        share.performClick()
        assertEquals(page.viewModel.articleLiveData.value!!.shareAction, ShareBroadcastReceiver.shareAction)
    }

    private fun screenRect(view: View) = IntArray(2).also(view::getLocationOnScreen).let { (x, y) -> Rect(x, y, x + view.width, y + view.height) }

    /** A finger's tap on [view]: the touch goes to its window at the view's centre, so whatever lies over it takes it. */
    private fun touch(view: View) {
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // The app ignores a second tap within 200 ms.
        Thread.sleep(250)
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        app.idle()
    }

    /** Scrolls [list] down as a finger does, half a screen at a time, until [done]. */
    private fun scrollUntil(list: RecyclerView, done: () -> Boolean) {
        repeat(40) {
            if (done()) return
            list.scrollBy(0, list.height / 2)
            app.idle()
        }
        assertTrue(done())
    }
}
