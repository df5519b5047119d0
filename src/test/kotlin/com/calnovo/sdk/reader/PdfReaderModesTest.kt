/*
 * Each test opens the PDF reader through openPdfReader, which runs the app's start, downloads
 * issue 90001, calls a CalnovoProReader method, builds the activity from the captured intent and
 * waits for the view model's reader state. The tests then tap Compose items by their text and
 * classic views inside dialog fragments found by tag. Activities the reader starts next are read
 * from the rule or from the shadow application and built separately. The controller is closed in
 * @After only if a test created it.
 */
package com.calnovo.sdk.reader

import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProReader
import com.calnovo.sdk.R
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateActivity
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity
import com.calnovo.sdk.reader.presentation.PdfReaderActivity
import com.calnovo.sdk.story.presentation.StoriesAvailableOnPageDialogFragment
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.SwitchToTextModeDialogFragment
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testing.ReaderApplication
import testing.ReaderLibraryRule
import testing.texts
import testing.composeNodes
import testing.labels
import testing.clickCompose

/**
 * The PDF reader as the app opens it (CalnovoPro.sdk().reader.openReader): its text tools, the
 * "switch to text mode" prompt, the stories-on-page chooser, the how-to-navigate tips and a bottom
 * bar without the bookmark the app turns off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReaderApplication::class)
class PdfReaderModesTest {

    @get:Rule
    val reader = ReaderLibraryRule()
    /**
     * Set only by openPdfReader, so activity must not be read before it runs.
     */
    private lateinit var controller: ActivityController<PdfReaderActivity>
    private val activity get() = controller.get()

    @After
    fun closeReader() {
        // The guard keeps a test that failed before opening the reader from failing again here.
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    @Test
    fun aThemeTappedInTheTextToolsRethemesTheReader() {
        openPdfReader()
        clickText(activity.getString(R.string.zsdk_bottom_bar_text))
        dialog(TextToolsDialogFragment.TAG).requireView().findViewById<View>(R.id.darkMode).performClick()

        // The contents drawer beside the pages follows the reader's theme.
        val dark = ContextCompat.getColor(activity, R.color.reader_dark_toc_background)
        // The drawer's background must be a ColorDrawable for this read to work.
        fun tocBackground() = (activity.findViewById<View>(R.id.tocWrapper).background as ColorDrawable).color
        reader.idleUntil { tocBackground() == dark }
        assertEquals(ReaderTheme.DARK, activity.viewModel.currentTheme)
        assertEquals(dark, tocBackground())
    }

    @Test
    fun acceptingTheSwitchToTextModePromptOpensTheTextReader() {
        openPdfReader()
        clickText(activity.getString(R.string.zsdk_bottom_bar_text))
        // In PDF mode the font size control offers the text mode instead.
        val fontSize = dialog(TextToolsDialogFragment.TAG).requireView().findViewById<View>(R.id.textSizeSlider)
        // A single ACTION_UP at (1, 1) with no preceding down event.
        fontSize.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        dialog(SwitchToTextModeDialogFragment.TAG).requireView()
            .findViewById<View>(R.id.zsdkDialogFragmentSwitchToTextModePositiveB).performClick()

        val text = reader.nextReaderIntent()
        assertEquals(HtmlReaderActivity::class.java.name, text.component!!.className)
        // The text reader opens at the story with id 900011. 0 is the default when the extra is
        // missing.
        assertEquals(900011, text.getIntExtra("STORY_ID", 0))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theStoriesOfThePageAreOfferedAndTheChosenOneOpensInTheTextReader() {
        // The second page holds the end of story 1 and the start of story 2.
        openPdfReader { openReaderByPage(90001, 1) }
        clickText(activity.getString(R.string.zsdk_bottom_bar_text_mode))
        val rows = dialog(StoriesAvailableOnPageDialogFragment.TAG).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until the second row is bound before reading rows.
        reader.idleUntil { rows.findViewHolderForAdapterPosition(1) != null }
        fun row(position: Int) = rows.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals(2, rows.adapter!!.itemCount)
        assertEquals("Story 1", row(0).findViewById<TextView>(R.id.tv_title).text.toString())
        row(1).performClick()

        // The text reader is built separately and must land on the chosen Story 2.
        val text = Robolectric.buildActivity(HtmlReaderActivity::class.java, reader.nextReaderIntent()).setup()
        reader.idleUntil { text.get().storyId == 900012 }
        assertEquals(900012, text.get().storyId)
        text.pause().stop().destroy()
    }

    @Test
    fun theTopBarOpensTheTipsForTheReadersSetup() {
        openPdfReader()
        // The top bar's last button (the back button comes first).
        val buttons = activity.window.decorView.composeNodes().filter { SemanticsActions.OnClick in it.config }
        buttons.filter { it.boundsInRoot.top == buttons.minOf { b -> b.boundsInRoot.top } }
            .maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()

        // This intent is taken from the shadow application, not from the rule's reader intents.
        val intent = shadowOf(reader.application).nextStartedActivity
        val tips = Robolectric.buildActivity(HowToNavigateActivity::class.java, intent).setup()
        reader.idleUntil { texts(tips.get().window.decorView).isNotEmpty() }
        // The app turns bookmarks off, so text tools follow the first tip; text mode is on, so its tips follow.
        val titles = listOf(R.string.tap_on_title, R.string.text_tools_title, R.string.swipe_title, R.string.pages_overview_title)
            .map { tips.get().getString(it) }
        val bookmarks = tips.get().getString(R.string.bookmark_title)
        // Filtering keeps the four titles and the bookmark title in screen order, so equality
        // checks both the order and that no bookmark tip appears.
        assertEquals(titles, texts(tips.get().window.decorView).filter { it in titles || it == bookmarks })
        tips.pause().stop().destroy()
    }

    @Test
    fun withTheAppsBookmarksOffTheBottomBarOffersNoBookmark() {
        openPdfReader()
        val textTools = activity.getString(R.string.zsdk_bottom_bar_text)
        reader.idleUntil { textTools in labels() }
        // The label list is passed as the failure message so a failure shows what the bar offered.
        assertTrue(labels().toString(), textTools in labels())
        assertFalse(labels().toString(), activity.getString(R.string.zsdk_a11y_add_bookmark) in labels())
        assertFalse(labels().toString(), activity.getString(R.string.zsdk_bottom_bar_bookmark) in labels())
    }

    /**
     * Collects the labels of every Compose node in the window.
     */
    private fun labels() = activity.window.decorView.composeNodes().flatMap { it.labels() }

    /**
     * The default opens issue 90001 from the start. Tests pass another CalnovoProReader call,
     * which runs inside runBlocking.
     */
    private fun openPdfReader(open: suspend CalnovoProReader.() -> Unit = { openReader(90001) }) {
        reader.startTheAppsReader()
        reader.downloadIssue(90001)
        runBlocking { CalnovoPro.sdk().reader.open() }
        controller = Robolectric.buildActivity(PdfReaderActivity::class.java, reader.nextReaderIntent()).setup()
        // The reader is ready once its state has a scope.
        reader.idleUntil { activity.viewModel.readerState?.scope != null }
    }

    /**
     * Waits until the fragment with the tag exists and has a view, then returns it.
     */
    private fun dialog(tag: String): DialogFragment {
        reader.idleUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    private fun texts(root: View) = root.composeNodes().flatMap { it.texts() }

    /**
     * Waits for the text to appear in the Compose tree before clicking it.
     */
    private fun clickText(text: String) {
        reader.idleUntil { text in texts(activity.window.decorView) }
        activity.window.decorView.clickCompose(text)
    }
}
