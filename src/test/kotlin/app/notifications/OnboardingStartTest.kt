package app.notifications

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.auth.StringResources
import dk.fensanix.feature_auth.ui.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * the notification question yet, goes to the notification prompt, which shows its body.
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
        // The prompt's body is drawn: its title is among the texts on screen.
        val compose = (shown.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        val texts = compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue(texts.toString(), activity.getString(StringResources.notification_title) in texts)
    }

    @OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
    @Test
    fun aSecondDenialOfNotificationsOpensTheAppSettings() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthActivity::class.java)
            .putExtra("deep_link_data", null as Uri?)
            .putExtra("show_onboarding", true)
        val activity = screen.start(AuthActivity::class.java, intent)
        shadowOf(Looper.getMainLooper()).idle()
        val prompt = activity.supportFragmentManager.fragments.last() as NotificationPromptFragment

        // The reader asks for notifications and denies them in the system dialog, twice: only the
        // app settings can turn them on then.
        repeat(2) {
            prompt.viewModel.permissionState = prompt.viewModel.permissions.currentStatus(activity)
            PermissionResultHandler(prompt)(false)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity?.action)
    }
}
