/*
 * Drives the online article reader through the library's public entry points inside a Robolectric
 * app. Each test initializes the library, asks the reader to open one or more articles, takes the
 * intent the rule captured, builds that activity itself, then idles until the web view or the
 * Compose tree shows the expected content. The host callbacks registered in startHost record into
 * lists and a counter, and the tests compare those records with what the reader should have
 * reported. The library must be initialized before CalnovoPro.sdk() is used, and the intent can
 * only be taken after the open call. Each test ends its activity with pause, stop and destroy.
 */
package com.calnovo.sdk.article

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.R
import com.calnovo.sdk.article.domain.SavedArticleListener
import com.calnovo.sdk.article.domain.model.ArticleInformation
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.presentation.ArticleSwipeListener
import com.calnovo.sharing.model.ShareArticleData
import com.calnovo.sharing.model.ShareListener
import kotlinx.coroutines.runBlocking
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
import testing.composeNodes
import testing.texts
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The online article reader opened as a host opens it (CalnovoPro.sdk().reader.openArticle(s)):
 * the whole article for an entitled reader, the preview with the unlock card otherwise, the metered
 * banner, swiping on to the host's next articles, and the external article web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReaderApplication::class)
class ArticleReaderTest {

    /**
     * As a JUnit rule it is set up around each test. It supplies the application, the local
     * server, the captured reader intents and the idle loop that every wait below uses.
     */
    @get:Rule
    val reader = ReaderLibraryRule()
    /**
     * A getter, so each read goes to the rule's current application rather than to one captured
     * when the field was built.
     */
    private val application get() = reader.application

    /**
     * Copy-on-write lists can take callbacks from threads other than the test thread. A new test
     * instance starts each test with empty records. Entries are nullable because the paywall
     * callback hands over a nullable preview.
     */
    private val unlockClicks = CopyOnWriteArrayList<ArticleInformation.Preview?>()
    /**
     * Each metered banner tap is recorded as the pair (publicationId, articleId).
     */
    private val bannerClicks = CopyOnWriteArrayList<Pair<Int, Int>>()
    private val shared = CopyOnWriteArrayList<ShareArticleData>()
    /**
     * Counts the calls to navigateToLogin. The save test expects exactly one.
     */
    private var loginRequests = 0

    /** The library started by a host that listens to the reader's paywall, banner, share, save and swipe actions. */
    private fun startHost() {
        // Registers every host callback on one builder. This must run before any CalnovoPro.sdk()
        // call in a test.
        CalnovoPro.initialize(
            application,
            CalnovoApiConfiguration("YOUR_QA_API_KEY", "YOUR_QA_API_SECRET", 4262, 14583, 2221, true),
            CalnovoConfiguration.Builder(application).allowMobileDataDownloads(true)
                .enablePaywallConversionButtonAction { _, article -> unlockClicks.add(article) }
                .enableMeteredPaywallBannerAction { _, publicationId, articleId -> bannerClicks.add(publicationId to articleId) }
                .enableShareStoryLink(object : ShareListener {
                    // Only records the share data. No chooser is started, so the tests can read
                    // the data directly.
                    override fun onShareArticleClick(context: Context, shareArticleData: ShareArticleData) { shared.add(shareArticleData) }
                })
                .setSavedArticleListener(object : SavedArticleListener {
                    // The reader is never told an article is saved, and creating or deleting does
                    // nothing. A signed-out reader who taps save therefore reaches only
                    // navigateToLogin.
                    override suspend fun isSaved(uniqueArticleId: String) = false
                    override suspend fun createSavedArticle(uniqueArticleId: String) {}
                    override suspend fun deleteSavedArticle(uniqueArticleId: String) {}
                    override fun navigateToLogin() { loginRequests++ }
                })
                // The host's next articles: the stories of issue 90001 not yet in the reader.
                .setArticleSwipeListener(object : ArticleSwipeListener {
                    // Returns the pair (new ids, next page). For example, with currentList holding
                    // only 90001/900011, the list is just 90001/900012. Once both ids are present
                    // the list is empty, so a reader asking again adds no further pages. The page
                    // is 1 when nextPage is null, otherwise nextPage + 1.
                    override suspend fun loadMore(input: ArticleSwipeInput, currentList: List<IssueArticleId>) =
                        listOf(900011, 900012).map { IssueArticleId(90001, it) }.filter { it !in currentList } to (input.nextPage ?: 0) + 1
                })
                .build()!!
        )
    }

    /**
     * Builds whichever activity class the intent names, because external articles and stories open
     * in different activities. setup() carries it through create, start and resume. The cast is
     * unchecked because Class.forName returns Class<*>.
     */
    private fun open(intent: Intent): ActivityController<Activity> {
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    }

    /**
     * Asks the pager's adapter for the item at the current position. It yields null while the
     * adapter or the fragment's view is missing, so the idle conditions can poll it before the
     * page exists.
     */
    private fun currentPage(activity: Activity): View? {
        val pager = activity.findViewById<ViewPager>(R.id.viewpager_html_reader)
        return (pager.adapter?.instantiateItem(pager, pager.currentItem) as Fragment?)?.view
    }

    /** The HTML file the current page's web view shows. */
    private fun shownArticle(activity: Activity): String? {
        // Each missing step returns null instead of throwing, so this works inside idle loops.
        val webView = currentPage(activity)?.findViewById<WebView>(R.id.reader_webview) ?: return null
        // The shadow remembers the last URL passed to loadUrl.
        val url = shadowOf(webView).lastLoadedUrl ?: return null
        // The URL's path is read from disk. A path that is not an existing file gives null.
        return File(Uri.parse(url).path!!).takeIf { it.isFile }?.readText()
    }

    /**
     * Returns the first Compose node in the window whose texts include the given text.
     */
    private fun composeNode(activity: Activity, text: String): SemanticsNode? =
        activity.window.decorView.composeNodes().firstOrNull { text in it.texts() }

    /**
     * Depth-first search in child order for a TextView whose whole text equals the given text.
     * Visibility is not checked.
     */
    private fun textView(view: View, text: String): TextView? = (view as? TextView)?.takeIf { it.text.toString() == text }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { textView(group.getChildAt(it), text) } }

    @Test
    fun anEntitledReaderSeesTheWholeArticle() {
        startHost()
        // The article is opened by issue id and article id. The test then builds the activity from
        // the rule's next intent, so the test controls its lifecycle.
        runBlocking { CalnovoPro.sdk().reader.openArticle(90001, 900011, "Explore", null) }
        val controller = open(reader.nextReaderIntent())
        val activity = controller.get()
        // The story arrives asynchronously. The assertion repeats the condition so the test fails
        // here if the condition never held.
        reader.idleUntil { shownArticle(activity)?.contains("Text of story 1.") == true }
        assertTrue(shownArticle(activity)!!.contains("Text of story 1."))
        // The toolbar shows the publication's name.
        assertEquals("Test Weekly", activity.findViewById<TextView>(R.id.html_toolbar_title).text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun theAppsReaderWhichSetsNoShareListenerOpensAnArticle() {
        // Starts the library as the app does, with no share listener, to show that opening an
        // article does not depend on one.
        reader.startTheAppsReader()
        runBlocking { CalnovoPro.sdk().reader.openArticle(90001, 900011, "Explore", null) }
        val controller = open(reader.nextReaderIntent())
        val activity = controller.get()
        reader.idleUntil { shownArticle(activity)?.contains("Text of story 1.") == true }
        assertTrue(shownArticle(activity)!!.contains("Text of story 1."))
        controller.pause().stop().destroy()
    }

    @Test
    fun withoutAccessThePreviewShowsWithTheUnlockCardWhoseButtonCallsTheHost() {
        startHost()
        // Issue 90002 is for its subscribers only; the reader is not signed in.
        runBlocking { CalnovoPro.sdk().reader.openArticle(90002, 900021, "Explore", null) }
        val controller = open(reader.nextReaderIntent())
        val activity = controller.get()
        // The button label comes from resources, so the lookup follows the string the card
        // actually uses.
        val button = application.getString(R.string.article_preview_cta)
        // Waits for both the preview HTML and the unlock card's button in the Compose tree.
        reader.idleUntil { shownArticle(activity)?.contains("Intro of story 1") == true && composeNode(activity, button) != null }
        // The preview holds the intro but not the story's full text.
        assertFalse(shownArticle(activity)!!.contains("Text of story 1."))
        // The card text is formatted with the publication name and the issue name.
        assertTrue(composeNode(activity, application.getString(R.string.article_preview_text_v2, "Test Weekly", "Weekly 2/2026 (subscribers)")) != null)

        // Invokes the node's OnClick semantics action directly instead of sending a touch.
        composeNode(activity, button)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // single() also fails if the button reported more than one click. The preview's id is the
        // article id.
        assertEquals(900021, unlockClicks.single()!!.id)
        controller.pause().stop().destroy()
    }

    @Test
    fun theMeteredBannerTellsTheHostThePublicationAndTheArticle() {
        startHost()
        // With the metered paywall on, a reader without access reads a few articles free under a banner.
        runBlocking { CalnovoPro.sdk().reader.openArticle(90002, 900021, "Explore", "Subscribe") }
        val controller = open(reader.nextReaderIntent())
        val activity = controller.get()
        // Waits for both the full story and a shown metered banner on the current page.
        reader.idleUntil { shownArticle(activity)?.contains("Text of story 1.") == true && currentPage(activity)!!.findViewById<View>(R.id.meteredPaywallView).isShown }
        val banner = currentPage(activity)!!.findViewById<TextView>(R.id.free_articles_text)
        (banner.text as Spanned).getSpans(0, banner.text.length, ClickableSpan::class.java).single().onClick(banner)
        // The host receives publication 77 and article 900021.
        assertEquals(listOf(77 to 900021), bannerClicks)
        controller.pause().stop().destroy()
    }

    @Test
    fun swipingToTheLastArticleLoadsTheHostsNextOneWhichShareAndSaveReach() {
        startHost()
        runBlocking {
            // One article, opened at index 0, with swipe input so the reader can ask startHost's
            // listener for more.
            CalnovoPro.sdk().reader.openArticles(listOf(IssueArticleId(90001, 900011)), 0, "Explore", null, ArticleSwipeInput(1))
        }
        val controller = open(reader.nextReaderIntent())
        val activity = controller.get()
        val pager = activity.findViewById<ViewPager>(R.id.viewpager_html_reader)
        // On the last page the reader asks the host for more articles and adds their pages.
        reader.idleUntil { pager.adapter!!.count == 2 && shownArticle(activity) != null }
        // Moves to the page added by the host's listener.
        pager.currentItem = 1
        reader.idleUntil { shownArticle(activity)?.contains("Text of story 2.") == true }
        assertTrue(shownArticle(activity)!!.contains("Text of story 2."))

        // The share and save menu items act on the current page's article, Story 2.
        shadowOf(activity).clickMenuItem(R.id.item_menu_share)
        assertEquals(listOf("Story 2" to 900012), shared.map { it.articleName to it.articleId })
        // Saving asks a reader who is not signed in to sign in first.
        shadowOf(activity).clickMenuItem(R.id.item_menu_save_article)
        assertEquals(1, loginRequests)
        controller.pause().stop().destroy()
    }

    @Test
    fun anExternalArticleLoadsItsAddressOffersRetryAfterALoadErrorAndShares() {
        startHost()
        // The external address is a file served by the local server, so the web view's load can be
        // checked by URL.
        val url = reader.server.baseUrl.resolve("/cdn/90001/style.css").toString()
        // This overload takes the title, the address and the author name.
        runBlocking { CalnovoPro.sdk().reader.openArticle("Outside story", url, "Ann Author") }
        val controller = open(reader.nextReaderIntent())
        val activity = controller.get()
        val webView = activity.findViewById<WebView>(R.id.webview)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        // The page fails to load (the web view reports it to its client).
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_CONNECT
            override fun getDescription(): CharSequence = "connection refused"
        }
        // Changing the last URL first means the check after retry can only pass if retry loads the
        // address again.
        webView.loadUrl("about:blank") // what the failed load left in the view
        // Calls the client's error callback the way a real web view would.
        shadowOf(webView).webViewClient.onReceivedError(webView, request, error)
        val retry = application.getString(R.string.zsdk_action_retry)
        // Waits for the retry label, then checks that the connection error message is shown beside
        // it.
        reader.idleUntil { textView(activity.window.decorView, retry) != null }
        assertTrue(textView(activity.window.decorView, application.getString(R.string.zsdk_connection_error_message)) != null)
        // Tapping retry loads the article's address again.
        textView(activity.window.decorView, retry)!!.performClick()
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        shadowOf(activity).clickMenuItem(R.id.item_menu_share)
        // Compares the whole share data. The title, author and address reach the host unchanged.
        assertEquals(ShareArticleData(articleName = "Outside story", authorName = "Ann Author", externalUrl = url), shared.single())
        controller.pause().stop().destroy()
    }
}
