/*
 * Opens story 900011 of issue 90001 in the text reader under Robolectric and drives its selection
 * menu through the choose helper, which picks a menu item on the story's web view with the given
 * selected text. openStoryPage downloads the issue, asks the SDK to open the story, builds the
 * activity from the captured intent and waits until the activity reports that story. The define
 * test points the wiki lookup at a local MockWebServer through a system property and holds its
 * reply on a latch, so the open sheet can be checked before the error arrives.
 */
package com.calnovo.sdk.reader

import android.app.SearchManager
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.R
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity
import com.calnovo.sdk.reader.presentation.custom.DefinitionBottomSheet
import com.calnovo.sdk.reader.presentation.custom.ReaderWebView
import com.calnovo.sdk.wiki.domain.WikiResourceManager
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import testing.choose
import testing.storyWebView
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The selection menu of a story page in the text reader, opened as the app opens a story: each
 * action reaches the selected text the page's script hands back, and "define" opens the definition
 * sheet (a found word's definition is walked from the start in app.magazine.MagazineFromSearchTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReaderApplication::class)
class StoryTextSelectionTest {

    /**
     * The rule provides the application, the downloads and the idle loop used by both tests.
     */
    @get:Rule
    val reader = ReaderLibraryRule()

    private fun openStoryPage(): Pair<ActivityController<HtmlReaderActivity>, ReaderWebView> {
        reader.startTheAppsReader()
        reader.downloadIssue(90001)
        runBlocking { CalnovoPro.sdk().reader.openReaderByStory(90001, 900011) }
        val controller = Robolectric.buildActivity(HtmlReaderActivity::class.java, reader.nextReaderIntent()).setup()
        // storyId reaching 900011 means the reader is showing the requested story; the !! below
        // fails if no story web view is found.
        reader.idleUntil { controller.get().storyId == 900011 }
        return controller to controller.get().storyWebView()!!
    }

    @Test
    fun theSelectionMenuCopiesTranslatesSharesAndSearchesTheSelectedText() {
        val (controller, webView) = openStoryPage()
        val application = reader.application
        // The phone has the translate app and a browser that searches the web.
        val packages = shadowOf(application.packageManager)
        // Registers the package and a web-search activity with Robolectric's package manager, so
        // the intents the menu sends can resolve.
        packages.installPackage(PackageInfo().apply { packageName = "com.google.android.apps.translate" })
        val browser = ComponentName("org.example.browser", "org.example.browser.Search")
        packages.addActivityIfNotPresent(browser)
        // The filter carries CATEGORY_DEFAULT because implicit activity intents match only filters
        // that include it.
        packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_WEB_SEARCH).apply { addCategory(Intent.CATEGORY_DEFAULT) })

        // Copy places the selected text in the system clipboard as the first item of the primary
        // clip.
        webView.choose(R.id.item_copy, "Text of story")
        val clipboard = application.getSystemService(ClipboardManager::class.java)
        assertEquals("Text of story", clipboard.primaryClip!!.getItemAt(0).text.toString())

        webView.choose(R.id.item_translate, "Text of story")
        // Translate starts the translate package directly, with the text in EXTRA_TEXT.
        val translate = shadowOf(application).nextStartedActivity
        assertEquals("com.google.android.apps.translate", translate.component!!.packageName)
        assertEquals("Text of story", translate.getStringExtra(Intent.EXTRA_TEXT))

        webView.choose(R.id.item_share, "Text of story")
        // Share starts a wrapper intent, and the send intent travels inside it as EXTRA_INTENT
        // with the text in EXTRA_TEXT.
        val share = shadowOf(application).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Text of story", share.getStringExtra(Intent.EXTRA_TEXT))

        webView.choose(R.id.item_search, "Text of story")
        // Search starts ACTION_WEB_SEARCH with the text in SearchManager.QUERY, which the browser
        // filter registered above resolves.
        val search = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_WEB_SEARCH, search.action)
        assertEquals("Text of story", search.getStringExtra(SearchManager.QUERY))
        controller.pause().stop().destroy()
    }

    @Test
    fun defineOpensTheSheetWhichShowsNoResultsForNoWordAndClosesOnALookupError() {
        val (controller, webView) = openStoryPage()
        val activity = controller.get()
        // The last DefinitionBottomSheet in the fragment manager, or null once it has been
        // dismissed.
        fun sheet() = activity.supportFragmentManager.fragments.filterIsInstance<DefinitionBottomSheet>().lastOrNull()

        // A selection with no word is not looked up: the sheet says there are no results.
        webView.choose(R.id.item_wiki, "—")
        reader.idleUntil { sheet()?.view != null }
        assertEquals("Wiki no results", sheet()!!.requireView().findViewById<TextView>(R.id.errorTv).text.toString())
        sheet()!!.requireView().findViewById<View>(R.id.closeBtn).performClick()
        // The close button removes the sheet, so the second lookup opens a new one.
        reader.idleUntil { sheet() == null }

        // The wiki refuses: the lookup fails and the sheet closes with a message.
        val refuse = CountDownLatch(1)
        // Every request gets a 502, but only after refuse is counted down, so the server thread
        // waits and the sheet stays open with the word while it is checked.
        val refusing = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(502).also { refuse.await() }
            }
            start()
        }
        // The wiki host is read from this system property; the finally block clears it so that it
        // does not carry over into other tests.
        System.setProperty(WikiResourceManager.HOST_PROPERTY, refusing.url("/").toString())
        try {
            webView.choose(R.id.item_wiki, "Copenhagen harbour!")
            assertEquals("Copenhagen harbour!", sheet()!!.requireView().findViewById<TextView>(R.id.wordTv).text.toString())
            // The article's language (English) names the wiki the word is looked up on.
            assertTrue(refusing.takeRequest(10, TimeUnit.SECONDS)!!.path!!.startsWith("/wikipedia/en/w/api.php"))
            // Releasing the latch lets the 502 go out, so the lookup fails.
            refuse.countDown()
            reader.idleUntil { sheet() == null }
            assertNull(sheet())
            val message = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            assertEquals("Unexpected error message", message.text.toString())
        } finally {
            // A second countDown does nothing once the count is zero, and it frees the server
            // thread if an assertion failed before the release.
            refuse.countDown()
            System.clearProperty(WikiResourceManager.HOST_PROPERTY)
            refusing.shutdown()
        }
        // The activity is destroyed only after the server has shut down and the property has been
        // cleared.
        controller.pause().stop().destroy()
    }
}
