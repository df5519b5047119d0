package dk.fensanix.allerplay.ui

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import actions.ActionDispatcher
import app.article3.ArticleFragment
import app.auth3.ResetPasswordFragment
import app.perspective5.PerspectiveDetailsFragment
import app.perspective5.PerspectiveFilteredFragment
import app.testing.MockServerSetup
import com.google.firebase.messaging.RemoteMessage
import dk.fensanix.allerplay.R
import dk.fensanix.allerplay.messaging.AllerMessagingService
import dk.fensanix.feature_auth.ui.AuthActivity
import dk.fensanix.shared_entities.domain.modules.AllerModule
import modulepage2.ModulePageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.AppStartRule
import testing.overlappingTexts
import testing.tap
import video.details.VideoDetailsHeaderFragment
import video.series.VideoSeriesHeaderFragment

/**
 * MainActivity as the launcher opens it with AllerPlayApp (AppStartRule): its tab bar, Back through
 * a tab's screens, and links reaching a logged-out user from a notification or from outside.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class MainActivityStartTest {

    @get:Rule val app = AppStartRule()

    @Test
    fun theLauncherShowsTheTabsOfALoggedOutUser() {
        val tabs = app.main.binding.tabs
        assertEquals(4, tabs.tabCount)
        val visible = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.view.visibility == android.view.View.VISIBLE }
        assertEquals(listOf(true, true, false, true), visible)
    }

    @Test
    fun backWalksBackThroughTheTabsScreensThenLeaves() {
        assertTrue(app.waitFor { app.exploreModules != null })
        val explore = app.tabScreen
        val banner = app.exploreModules!!.sections.flatMap { it.modules }
            .filterIsInstance<AllerModule.BannerCarousel>().first().items
            .filterIsInstance<AllerModule.BannerCarousel.BannerItem.Perspective>().first()
        // The banner's tap: its perspective page, then the page's filter for one content type.
        ActionDispatcher.updateAction(banner.action!!)
        assertTrue(app.waitFor { (app.tabScreen as? PerspectiveDetailsFragment)?.viewModel?.items?.value != null })
        val perspective = app.tabScreen as PerspectiveDetailsFragment
        perspective.onContentTypeSelected(perspective.viewModel.items.value!!.last().perspectiveContent.type)
        app.idle()
        assertTrue(app.tabScreen is PerspectiveFilteredFragment)

        val back = app.main.onBackPressedDispatcher
        back.onBackPressed()
        app.idle()
        assertSame(perspective, app.tabScreen)
        back.onBackPressed()
        app.idle()
        assertSame(explore, app.tabScreen)

        // A video series page and a video's page, each opened by a link from outside (resolved by
        // the server) over the explore page, since a link first clears the tabs' screens: Back
        // leaves each to explore, and the video page's arrow too.
        app.newIntent(tapNotification(MockServerSetup.url + "videoserie/12345"))
        assertTrue(app.waitFor { (app.tabScreen as? VideoSeriesHeaderFragment)?.view != null })
        back.onBackPressed()
        app.idle()
        assertSame(explore, app.tabScreen)
        val openVideo = {
            app.newIntent(tapNotification(MockServerSetup.url + "video/1"))
            assertTrue(app.waitFor { (app.tabScreen as? VideoDetailsHeaderFragment)?.view != null })
        }
        openVideo()
        back.onBackPressed()
        assertTrue(app.waitFor { app.tabScreen === explore && explore!!.isVisible })
        openVideo()
        app.tap(R.id.backButton)
        assertTrue(app.waitFor { app.tabScreen === explore && explore!!.isVisible })
        assertFalse(app.main.isFinishing)

        back.onBackPressed()
        assertTrue(app.main.isFinishing)
    }

    @Test
    fun aLoggedOutTapOnANotificationOpensItsLink() {
        // The reset link is on the app's server (here this machine's), which the reset screen asks.
        val reset = MockServerSetup.url + "auth/new-password?token=abc"
        app.newIntent(tapNotification(reset))
        assertTrue(app.waitFor { shadowOf(app.app).peekNextStartedActivity() != null })
        val auth = app.startNext() as AuthActivity
        app.idle()
        val resetScreen = auth.allFragments().filterIsInstance<ResetPasswordFragment>().single()
        assertEquals(reset, resetScreen.requireArguments().getString("password_reset_url"))
        app.finishTop()

        // A content link is resolved by the server (GET /deeplink) and opened in the tab at its API address.
        val article = MockServerSetup.url + "artikel/sommer"
        app.newIntent(tapNotification(article))
        assertTrue(app.waitFor { app.tabScreen is ArticleFragment })
        assertEquals(MockServerSetup.url + "article/details/sommer", app.tabScreen!!.requireArguments().getString("page_url"))

        // A link to a module page opens it in the tab with its modules, from the app's server.
        app.newIntent(tapNotification(MockServerSetup.url + "side/frontpage"))
        val page = { (app.tabScreen as? ModulePageFragment)?.takeIf { it.requireArguments().getString("title") == "Side" } }
        assertTrue(app.waitFor { page()?.viewModel?.sectionLiveData?.value?.sections?.isNotEmpty() == true })
    }

    @Test
    fun theFirstOfTwoNotificationsStillOpensItsLink() {
        val first = MockServerSetup.url + "artikel/sommer"
        tapNotification(first)
        tapNotification(MockServerSetup.url + "side/frontpage")
        val notifications = shadowOf(app.app.getSystemService(NotificationManager::class.java)).allNotifications
        val tap = notifications.map { shadowOf(it.contentIntent) }.single { it.savedIntent.getStringExtra("deeplink") == first }
        assertFalse(tap.isCanceled)
    }

    @Test
    fun thePasswordResetMailsLinkOpensTheApp() {
        val reset = Uri.parse("https://api.service.example/auth/new-password?token=abc")
        val link = Intent(Intent.ACTION_VIEW, reset).addCategory(Intent.CATEGORY_BROWSABLE)
        val handler = app.app.packageManager.resolveActivity(link, 0)
        assertEquals(MainActivity::class.java.name, handler?.activityInfo?.name)

        // MainActivity hands it to the auth flow's reset screen (not started here: it would ask
        // the link's server, which is not this machine).
        app.newIntent(link)
        assertTrue(app.waitFor { shadowOf(app.app).peekNextStartedActivity() != null })
        val auth = shadowOf(app.app).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, auth.component?.className)
        assertEquals(reset, auth.getParcelableExtra<Uri>("deep_link_data"))
    }

    @Test
    fun searchAndSignUpReadWithoutTextsOnTopOfEachOther() {
        // The search tab with a query's results.
        app.main.binding.tabs.getTabAt(1)!!.view.performClick()
        app.idle()
        app.main.findViewById<EditText>(R.id.searchField).setText("natur")
        val pager = app.main.findViewById<ViewPager2>(R.id.searchResultsPager)
        assertTrue(app.waitFor { ((pager.getChildAt(0) as? ViewGroup)?.getChildAt(0) as? ViewGroup)?.childCount ?: 0 > 0 })
        assertEquals(emptyList<String>(), app.main.window.decorView.overlappingTexts())

        // The profile tab's login, then its create-account button: the sign-up form.
        val tabs = app.main.binding.tabs
        tabs.getTabAt(tabs.tabCount - 1)!!.select()
        app.idle()
        Thread.sleep(250)
        app.main.findViewById<View>(R.id.loginButton).performClick()
        val auth = app.startNext() as AuthActivity
        app.idle()
        Thread.sleep(250)
        auth.findViewById<View>(R.id.signupButton).performClick()
        assertTrue(app.waitFor { auth.findViewById<View>(R.id.nameEditText)?.isShown == true })
        assertEquals(emptyList<String>(), auth.window.decorView.overlappingTexts())
    }

    /** Posts a push message carrying [link] as the messaging service does and returns the intent its tap sends. */
    private fun tapNotification(link: String): Intent {
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Nyt")
            putString("gcm.n.body", "Læs mere")
            putString("deeplink", link)
        })
        Robolectric.buildService(AllerMessagingService::class.java).create().get().onMessageReceived(message)
        val notifications = app.app.getSystemService(NotificationManager::class.java)
        return shadowOf(shadowOf(notifications).allNotifications.last().contentIntent).savedIntent
    }

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }
}
