package dk.fensanix.allerplay.analytics

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import actions.ActionDispatcher
import dk.fensanix.shared_entities.domain.Action
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowLog
import testing.AppStartRule
import testing.openExploreBanner

/**
 * The analytics sink that the start registers (app.session.impl.DefaultExtendableSessionListener,
 * writing to the log): the explore page's viewed modules, a screen view, a shared item and the page
 * views and statuses (tracking.Screen, with their values and properties) reach it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class AnalyticsSinkTest {

    @get:Rule val start = AppStartRule()

    private fun tracked(name: String) =
        ShadowLog.getLogsForTag("Analytics").count { it.msg.startsWith("tracked event $name ") }

    private fun screens(pattern: String) =
        ShadowLog.getLogsForTag("Analytics").count { it.msg.matches(Regex("tracked screen $pattern")) }

    @Test
    fun viewedModulesScreenViewsSharesAndPageViewsReachTheSink() {
        // The explore page's modules are viewed as it shows; the start reports the login and
        // notification statuses.
        assertTrue(start.waitFor { tracked("viewed_module") > 0 })
        assertTrue(screens("login_status=logged_(in|out) \\{}") > 0)
        assertTrue(screens("push_notifications=(enabled|disabled) \\{}") > 0)

        // Moving to another tab and back is a screen view (the tab last shown is kept app-wide).
        val tabs = start.main.binding.tabs
        tabs.getTabAt(1)!!.select()
        start.idle()
        tabs.getTabAt(0)!!.select()
        start.idle()
        assertTrue(tracked("viewed_menu_page") > 0)

        // A share button's action; the system's chooser reports the picked app through the app's
        // pending intent (this device has no chooser, so the test sends it as the system would).
        ActionDispatcher.dispatch(Action.Share("https://example.invalid/a", "a-1", "An article", null, "article"))
        start.idle()
        val picked = PendingIntent.getBroadcast(
            start.app, 2020, Intent(start.app, ShareBroadcastReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE
        )!!
        picked.send(start.app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.mail", "Send")))
        start.idle()
        assertTrue(start.waitFor { tracked("shared_content") > 0 })

        // The banner's theme page is viewed, with the theme's title.
        start.openExploreBanner("Spis dig glad")
        assertTrue(start.waitFor { screens("theme \\{title=Ungdom og kærlighed}") > 0 })
    }
}
