/*
 * Opens AuthActivity as a modal screen with no deep link and posts a kill-switch Show event on
 * ActionBus. It then checks that the screen shows the event's title and message, and that tapping
 * the link starts an ACTION_VIEW intent for the event's URL. Each idle of the main looper runs
 * what the previous step queued, so the next assertion sees its result.
 */
package systemui

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import app.killswitch.events.KillSwitchEvent
import bus.ActionBus
import dk.fensanix.allerplay.R
import dk.fensanix.feature_auth.ui.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenTestRule

/**
 * The kill switch's message, posted while the auth screens are open, covers them with the system
 * screen (title, message, link); its link opens outside the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KillSwitchScreenTest {

    @get:Rule val screen = ScreenTestRule()

    @Test
    fun theKillMessageCoversTheScreenAndItsLinkOpensOutside() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthActivity::class.java)
            .putExtra("deep_link_data", null as Uri?)
            .putExtra("is_modal", true)
        val activity = screen.start(AuthActivity::class.java, intent)
        // Runs the start-up work queued on the main looper before the event is posted.
        shadowOf(Looper.getMainLooper()).idle()

        ActionBus.post(KillSwitchEvent.Show(KillSwitchEvent.Show.Message("Nede", "Appen er lukket", "Læs mere", "https://example.com/status")))
        // Lets the main looper run what the post queued before the views are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Nede", activity.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Appen er lukket", activity.findViewById<TextView>(R.id.message).text.toString())
        activity.findViewById<TextView>(R.id.link).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the intent off the activity's queue of started intents, so a
        // second call would not return it again.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/status", opened.dataString)
    }
}
