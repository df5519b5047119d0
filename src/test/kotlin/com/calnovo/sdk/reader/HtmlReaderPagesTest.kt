/*
 * Downloads issue 90001 through the rule, opens the text reader at a story and turns its
 * ViewPager, waiting for each page's fragment view. Positions follow the issue: 0 is the cover, 1
 * Story 1, 2 Story 2, 3 the ad, and the last position the thank-you page. The tests check page
 * images, reading progress and last-read storage, the switch to the PDF reader, and bookmarks. One
 * test calls replaceImagePathsIn directly on a truncated story.
 */
package com.calnovo.sdk.reader

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.R
import com.calnovo.sdk.coverimage.presentation.CoverImageFragment
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity
import com.calnovo.sdk.reader.presentation.HtmlReaderPresenter
import com.calnovo.sdk.reader.presentation.PdfReaderActivity
import com.calnovo.sdk.story.presentation.StoryAdViewFragment
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingFragment
import kotlinx.coroutines.runBlocking
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testing.ReaderApplication
import testing.ReaderLibraryRule

/**
 * The text reader's pages of the replacement server's issue 90001 (cover, Story 1, Story 2, the
 * ad after Story 2, thank-you page), opened as the app opens it (CalnovoPro.sdk().reader).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReaderApplication::class)
class HtmlReaderPagesTest {

    @get:Rule
    val reader = ReaderLibraryRule()

    /**
     * Downloads, opens by story, builds the activity from the captured intent, then waits until
     * the stories are loaded and the current story is the one asked for.
     */
    private fun openAtStory(storyId: Int): ActivityController<HtmlReaderActivity> {
        reader.downloadIssue(90001)
        runBlocking { CalnovoPro.sdk().reader.openReaderByStory(90001, storyId) }
        val controller = Robolectric.buildActivity(HtmlReaderActivity::class.java, reader.nextReaderIntent()).setup()
        reader.idleUntil { controller.get().stories != null && controller.get().storyId == storyId }
        return controller
    }

    /** Turns the pager to the page and returns the page's fragment once its view is there. */
    private fun HtmlReaderActivity.turnTo(position: Int): Fragment {
        // instantiateItem returns the fragment for that position, whose view may still be missing
        // until the idle loop has run.
        val pager = findViewById<ViewPager>(R.id.viewpager_html_reader)
        pager.currentItem = position
        val page = pager.adapter!!.instantiateItem(pager, position) as Fragment
        reader.idleUntil { page.view != null }
        return page
    }

    /** Waits until the image view shows a picture of the given shape (not the square placeholder). */
    private fun ImageView.showsPicture(width: Int, height: Int): Boolean {
        // Compares the aspect ratio by cross-multiplying, within width + height. For 60 x 80, a
        // 120 x 160 bitmap gives 120*80 - 160*60 = 0 < 140, which is a match. A 100 x 100
        // placeholder gives 2000, which is not.
        fun shown() = (drawable as? BitmapDrawable)?.bitmap?.let { abs(it.width * height - it.height * width) < width + height } == true
        reader.idleUntil { shown() }
        return shown()
    }

    @Test
    fun theIssueShowsItsCoverFirstTheAdAsAPageAndEndsWithTheThankYouPageWhoseButtonCallsTheHost() {
        reader.startTheAppsReader()
        val tapped = mutableListOf<CalnovoProPreferences.IssueViewIdentifier>()
        // Registers the button's label and a callback that records the issue identifier.
        CalnovoPro.sdk().preferences.setThankYouForReadingButtonAction(R.string.zsdk_done, { tapped.add(it) })
        val controller = openAtStory(900011)
        val activity = controller.get()
        // The app's start turns bookmarks off: the bottom bar has no bookmark button.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bookmarks).visibility)

        val cover = activity.turnTo(0) as CoverImageFragment
        assertTrue(cover.requireView().findViewById<ImageView>(R.id.iv_cover_image).showsPicture(60, 80))

        val ad = activity.turnTo(3) as StoryAdViewFragment
        assertTrue(ad.requireView().findViewById<ImageView>(R.id.iv_ad).showsPicture(90, 50))

        // The thank-you page is always at the last position.
        val last = activity.turnTo(activity.stories!!.size - 1) as ThankYouForReadingFragment
        last.requireView().findViewById<View>(R.id.btn_go_to_thank_you_for_reading_callback).performClick()
        assertEquals(listOf(CalnovoProPreferences.IssueViewIdentifier(77, 90001)), tapped)
        // Tapping the button also finishes the reader.
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
    }

    @Test
    fun readingAStoryStoresItsProgressAndTheReaderSwitchesToThePdfAtTheStorysPage() {
        reader.startTheAppsReader()
        val controller = openAtStory(900011)
        val activity = controller.get()
        val progress = activity.findViewById<ProgressBar>(R.id.bottom_bar_progress)
        activity.turnTo(2)
        reader.idleUntil { activity.storyId == 900012 }
        // On Story 2 the progress bar shows half the issue read.
        assertEquals(50, progress.progress)
        // The last item read is stored asynchronously, so the test waits for the stored value.
        reader.idleUntil { runBlocking { CalnovoPro.sdk().content.getIssueInfo(90001) }?.lastItemRead == 900012 }
        assertEquals(900012, runBlocking { CalnovoPro.sdk().content.getIssueInfo(90001) }?.lastItemRead)
        // The last page (thank-you) is the whole issue read.
        activity.turnTo(activity.stories!!.size - 1)
        assertEquals(100, progress.progress)

        // Returns to Story 2 so that read mode opens the PDF at that story's page.
        activity.turnTo(2)
        reader.idleUntil { activity.storyId == 900012 }
        val readMode = activity.findViewById<View>(R.id.read_mode)
        assertTrue(readMode.isEnabled)
        readMode.performClick()
        val pdf = reader.nextReaderIntent()
        assertEquals(PdfReaderActivity::class.java.name, pdf.component!!.className)
        // Story 2 starts on folio 2, the PDF's page index 1.
        assertEquals(1, pdf.getIntExtra("CURRENT_RELATIVE_PAGE", -1))
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
    }

    @Test
    fun aStoryCutOffInsideATagStillGetsItsImagesBesideTheHtml() {
        val story = "<p>One<br>two</p><img src=\"images/a.png\"/><p>Cut off <b"
        var html: String? = null
        // Runs on a daemon thread joined for at most 10 seconds. If the call never returns, html
        // stays null and the assertion fails instead of hanging the run.
        Thread { html = replaceImagePathsIn(story) }.apply { isDaemon = true; start(); join(10_000) }
        // The "images/" prefix is dropped from the image path, and the unfinished tag at the end
        // is kept as it was.
        assertEquals("<p>One<br>two</p><img src=\"a.png\"/><p>Cut off <b", html)
    }

    @Test
    fun whereBookmarksAreOnTheBottomBarBookmarksTheStoryAndTheReaderShowsItWhenOpenedAgain() {
        // The app turns bookmarks off; a host with them on starts the library so.
        CalnovoPro.initialize(
            reader.application,
            CalnovoApiConfiguration("YOUR_QA_API_KEY", "YOUR_QA_API_SECRET", 4262, 14583, 2221, true),
            CalnovoConfiguration.Builder(reader.application).enableBookmark(true).allowMobileDataDownloads(true).build()!!
        )
        val first = openAtStory(900012)
        val bookmark = first.get().findViewById<View>(R.id.bookmarks)
        assertEquals(View.VISIBLE, bookmark.visibility)
        bookmark.performClick()
        val presenter = first.get().mainPresenter as HtmlReaderPresenter
        // The bookmark is saved asynchronously, so the test polls the presenter.
        reader.idleUntil { presenter.isStoryBookmark(77, 90001, 900012) }
        assertTrue(presenter.isStoryBookmark(77, 90001, 900012))
        first.pause().stop().destroy()

        val again = openAtStory(900012)
        val deleteBookmark = again.get().getString(R.string.zsdk_a11y_delete_bookmark)
        // Reopened on the same story, the button offers deletion, so the reader found the stored
        // bookmark.
        assertEquals(deleteBookmark, again.get().findViewById<View>(R.id.bookmarks).contentDescription)
        again.pause().stop().destroy()
    }
}
