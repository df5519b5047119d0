/*
 * Two Robolectric tests build the profile and settings view models from the rule's Koin container,
 * with the profile server answered by MockProfileDispatcher. Each test polls one LiveData value
 * until it is set or a deadline passes, idling the main looper between checks, and then asserts on
 * it.
 */
package profile2

import android.app.Application
import android.os.Looper
import app.session.LogoutSource
import app.toggle.ToggleStoreWithState
import feature.profile.ui.SettingsViewModel
import io.reactivex.Completable
import mockdata.MockProfileDispatcher
import mockdata.ProfileMocks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenTestRule

/** The profile tab and its settings through the app's profile modules, against the app's API server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileTest {

    @get:Rule val screen = ScreenTestRule(responders = listOf(MockProfileDispatcher))

    /**
     * Resolves from the rule's Koin container, with the type taken from the call site, so each
     * bare get() in a constructor call resolves the type of that parameter.
     */
    private inline fun <reified T : Any> get(): T = screen.koin.get()

    @Test
    fun theProfileTabShowsTheProfileOfALoggedOutReader() {
        val viewModel = ProfileViewModel(get(), get(), get())

        // Polls for up to ten seconds. idle runs work posted to the main looper, and the sleep
        // gives background threads time to answer. If the deadline passes, the state stays null
        // and assertNotNull fails.
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.profileState.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val state = viewModel.profileState.value
        assertNotNull(state)
        assertFalse(state!!.loggedIn)
        assertEquals(ProfileMocks.profileDto.value.email, state.profile.email)
    }

    @Test
    fun theAutoplaySettingsAreKept() {
        // blockingAwait makes the stored setting land before the settings view model is built and
        // reads it.
        get<ToggleStoreWithState>().setEnabled(false).blockingAwait()

        // The logout (networkModule's LogoutUseCase) is not part of this test.
        val settings = SettingsViewModel(get(), LogoutSource { Completable.complete() })
        val end = System.currentTimeMillis() + 5_000
        while (settings.isPremium.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // Video autoplay was turned off; podcast autoplay is on until set.
        assertEquals(false, settings.isPremium.value)
        assertEquals(true, settings.isAdFree.value)
    }
}
