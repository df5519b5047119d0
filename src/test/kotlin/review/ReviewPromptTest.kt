/*
 * Robolectric tests drive the review module's Compose sheets through their semantics tree and
 * check where each action leads: the sheet closing, a destination waiting in ActionBus, or a body
 * received by FeedbackResponder. A last test counts review events through the AuthNavigator taken
 * from Koin. The private helpers find the Compose root under a dialog's view and then read, click
 * or type by matching node texts.
 */
package review

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import apistubs.FeedbackResponder
import app.review.model.ReviewEvent
import appreview.ReviewDestination
import auth2.AuthNavigator
import bus.ActionBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import review.ui.ReviewConclusionDialog
import review.ui.ReviewFormDialog
import review.ui.ReviewStartDialog
import testing.ScreenTestRule
import testing.waitFor

/** The app-rating prompt as the app's review module builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewPromptTest {

    @get:Rule val screen = ScreenTestRule()

    @Before
    fun setUp() {
        // Destinations wait in ActionBus when no navigator is registered; a screen of another test
        // may have left its navigator there.
        ActionBus.navigators.clear()
        ActionBus.clear()
    }

    @After
    fun tearDown() {
        // Clearing again after the test keeps this class's pending destinations from reaching
        // later tests.
        ActionBus.clear()
    }

    @Test
    fun notNowOnTheStartSheetOpensTheFeedbackForm() {
        val activity = screen.start(FragmentActivity::class.java)
        val dialog = ReviewStartDialog()
        dialog.show(activity.supportFragmentManager, "review")
        // Idling lets the show transaction commit, so requireView has a view to search.
        ShadowLooper.idleMainLooper()

        clickText(dialog.requireView(), "No")
        ShadowLooper.idleMainLooper()

        // No navigator is registered, so the Form destination waits in ActionBus instead of being
        // navigated to.
        assertEquals(listOf<Any>(ReviewDestination.Form), ActionBus.pendingDestinations)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theFeedbackFormShowsItsQuestionAndSkipClosesIt() {
        val activity = screen.start(FragmentActivity::class.java)
        val dialog = ReviewFormDialog()
        dialog.show(activity.supportFragmentManager, "form")
        ShadowLooper.idleMainLooper()

        assertTrue(hasText(dialog.requireView(), "Rating prompt feedback sheet"))
        clickText(dialog.requireView(), "Rating prompt feedback sheet skip")
        ShadowLooper.idleMainLooper()

        assertFalse(dialog.isAdded)
        // Skipping sends nothing and opens no other sheet.
        assertTrue(ActionBus.pendingDestinations.isEmpty())
    }

    @Test
    fun sendingTheFeedbackFormPostsTheTypedTextAndClosesIt() {
        // The list is shared with FeedbackResponder, so it is touched only under its lock. It is
        // cleared first so that bodies from earlier tests are not counted.
        synchronized(FeedbackResponder.received) { FeedbackResponder.received.clear() }
        val activity = screen.start(FragmentActivity::class.java)
        val dialog = ReviewFormDialog()
        dialog.show(activity.supportFragmentManager, "form")
        ShadowLooper.idleMainLooper()

        typeText(dialog.requireView(), "The podcasts stop when the screen locks")
        // Idling before the click lets the typed text be applied before submit reads it.
        ShadowLooper.idleMainLooper()
        clickText(dialog.requireView(), "Rating prompt feedback sheet submit")

        // The review goes out after the purchaser and web-subscription lookups; the form closes on the answer.
        waitFor { synchronized(FeedbackResponder.received) { FeedbackResponder.received.isNotEmpty() } && !dialog.isAdded }
        val bodies = synchronized(FeedbackResponder.received) { FeedbackResponder.received.map { it.getString("body") } }
        assertEquals(listOf("The podcasts stop when the screen locks"), bodies)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theConclusionSheetIsRebuiltWithItsTypeWhenTheActivityIsRecreated() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ReviewConclusionDialog(ReviewConclusion.NEGATIVE).show(controller.get().supportFragmentManager, "done")
        ShadowLooper.idleMainLooper()

        // recreate destroys the activity and builds a new one whose fragment manager restores the
        // dialog under the same tag. The subtitle check then shows that the restored dialog kept
        // its NEGATIVE type.
        controller.recreate()
        ShadowLooper.idleMainLooper()

        val rebuilt = controller.get().supportFragmentManager.findFragmentByTag("done") as ReviewConclusionDialog
        assertTrue(hasText(rebuilt.requireView(), "Rating prompt bottom sheet thanks for feedback subtitle"))
        // The controller was built here and not by the rule, so it is torn down here.
        controller.pause().stop().destroy()
    }

    @Test
    fun thePromptIsDueAfterThreeCountedUsesAndNotRightAfterItWasShown() {
        val review = screen.koin.get<AuthNavigator>()
        assertFalse(review.observeLoggedIn().blockingFirst())

        // Three ARTICLE_COMPLETED events turn the first value of observeLoggedIn from false to
        // true.
        repeat(3) { review.buildRequest(ReviewEvent.ARTICLE_COMPLETED).blockingAwait() }
        assertTrue(review.observeLoggedIn().blockingFirst())

        // Showing the prompt gives the event that led to it and starts counting again.
        assertEquals(ReviewEvent.ARTICLE_COMPLETED, review.events.blockingGet())
        assertFalse(review.observeLoggedIn().blockingFirst())
    }

    private fun hasText(root: View, text: String): Boolean {
        val composeRoot = findComposeRoot(root) ?: error("no Compose content")
        // Merged semantics are searched, so a text held by a child node counts for the node it is
        // merged into.
        return composeRoot.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).any { node ->
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text }
        }
    }

    /** Runs the click action of the Compose node under [root] that shows [text]. */
    private fun clickText(root: View, text: String) {
        val composeRoot = findComposeRoot(root) ?: error("no Compose content")
        // first throws when no node shows the text. With merging, a button's label sits on the
        // clickable node itself, which is what the OnClick lookup below needs.
        val node = composeRoot.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { node ->
                node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text }
            }
        // Reading OnClick from a node that lacks it throws, so a text that is not on a clickable
        // node fails the test.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [text] into the editable Compose node under [root], as the keyboard would. */
    private fun typeText(root: View, text: String) {
        val composeRoot = findComposeRoot(root) ?: error("no Compose content")
        val node = composeRoot.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { SemanticsActions.SetText in it.config }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private fun findComposeRoot(view: View): ViewRootForTest? {
        // Searches depth-first and returns the first ViewRootForTest found. It returns null when
        // the tree has none, and the callers turn that into an error.
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                findComposeRoot(view.getChildAt(index))?.let { return it }
            }
        }
        return null
    }
}
