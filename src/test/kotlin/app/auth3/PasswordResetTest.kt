package app.auth3

import android.app.Application
import android.os.Looper
import app.account.auth.PasswordResetRepositoryImpl
import app.auth2.AuthRepository2
import app.mock.MockAuthDispatcher
import app.navigation2.NavDestination
import app.testing.MockServerSetup
import bus.ActionBus
import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import dk.fensanix.feature_auth.data.network.AuthService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import popup.DefaultErrorPopup
import popup.PopupEvent
import retrofit2.Retrofit
import testing.ScreenTestRule

/**
 * Resetting a forgotten password against the app's own API server: the reset mail is asked for
 * (the check-mail screen follows), then the link is checked and a new password set. The server
 * (MockAuthDispatcher) sends the mail to registered e-mails only and takes the link it sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordResetTest {

    @get:Rule val screen = ScreenTestRule(responders = listOf(MockAuthDispatcher))

    private val api by lazy { PasswordResetRepositoryImpl(AuthRepository2(screen.koin.get<Retrofit>().create(AuthService::class.java))) }

    @Before
    fun setUp() {
        ActionBus.pendingDestinations.clear()
    }

    @After
    fun tearDown() {
        ActionBus.pendingDestinations.clear()
    }

    /** Runs the main looper until [done] or for at most [millis]. */
    private fun idle(millis: Long, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aResetMailIsAskedForAndTheCheckMailScreenFollows() {
        val viewModel = LoadingViewModel(api)
        val popups = mutableListOf<PopupEvent>()
        viewModel.actionLiveData.observeForever { popups.add(it) }

        // An unknown e-mail is refused; a registered one gets its mail.
        ResetStateHandler(viewModel, "nobody@example.dk")(api.requestPasswordReset("nobody@example.dk").blockingGet())
        MockAuthDispatcher.signedUp.add("reader@example.dk")
        ResetStateHandler(viewModel, "reader@example.dk")(api.requestPasswordReset("reader@example.dk").blockingGet())

        assertEquals(listOf(NavDestination.CheckMail("reader@example.dk")), ActionBus.pendingDestinations.toList())
        assertEquals("Email is not registered", (popups.single() as DefaultErrorPopup).message)
    }

    @Test
    fun aValidLinkTakesANewPassword() {
        // The link is checked when the view model is made; an unknown link shows an error.
        val unknown = ResetPasswordViewModel(MockServerSetup.url + "auth/new-password?key=unknown", api)
        idle(10_000) { unknown.screenState is ScreenState.Error }
        assertTrue(unknown.screenState is ScreenState.Error)

        MockAuthDispatcher.signedUp.add("link.reader@example.dk")
        api.requestPasswordReset("link.reader@example.dk").blockingGet()
        val viewModel = ResetPasswordViewModel(MockAuthDispatcher.resetLinks.getValue("link.reader@example.dk"), api)
        idle(2_500) { viewModel.screenState is ScreenState.Error }
        assertTrue(viewModel.screenState !is ScreenState.Error)

        // A weak password is refused before anything is sent.
        viewModel.submitPasswords("abcdefgh", "abcdefgh")
        assertTrue(viewModel.screenState is ScreenState.Error)

        viewModel.submitPasswords("Abcdefg1", "Abcdefg1")
        idle(10_000) { viewModel.screenState is ScreenState.Ready || viewModel.screenState is ScreenState.Error }
        assertEquals(ScreenState.Ready, viewModel.screenState)
        assertTrue(ActionBus.pendingDestinations.single() is NavDestination.PasswordChanged)
    }
}
