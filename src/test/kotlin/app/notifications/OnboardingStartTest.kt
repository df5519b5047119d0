package app.notifications

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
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
 * The auth activity opened for onboarding, for a reader who picked no brands and has not answered
 * the notification question yet, goes to the notification prompt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingStartTest {

    @get:Rule val screen = ScreenTestRule()

    @Test
    fun onboardingWithoutBrandsAsksForNotifications() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthActivity::class.java)
            .putExtra("deep_link_data", null as Uri?)
            .putExtra("show_onboarding", true)
        val activity = screen.start(AuthActivity::class.java, intent)
        shadowOf(Looper.getMainLooper()).idle()

        val shown = activity.supportFragmentManager.fragments.last()
        assertEquals("NotificationPromptFragment", shown.javaClass.simpleName)
        assertEquals(true, shown.isResumed)
    }
}
