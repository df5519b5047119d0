/*
 * Drives the auth endpoints through an AuthService created from the Retrofit in the rule's Koin
 * context, with MockAuthDispatcher answering. Each test that signs up uses its own address. It
 * then checks which passwords LoginRepository accepts as the password is changed, the account is
 * deleted, or a reset link is used. logsIn is true only when the result is Result.Success.
 */
package app.auth2

import android.app.Application
import app.mock.MockAuthDispatcher
import app.util3.Result
import auth3.AuthData
import app.session.SessionStore
import dk.fensanix.feature_auth.data.dto.ChangePasswordDto
import dk.fensanix.feature_auth.data.dto.RequestPasswordResetDto
import dk.fensanix.feature_auth.data.dto.SignUpRequestDto
import dk.fensanix.feature_auth.data.dto.UpdatePasswordDto
import dk.fensanix.feature_auth.data.network.AuthService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import testing.ScreenTestRule

/** Logging in with e-mail and password against the app's own API server (MockAuthDispatcher). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginTest {

    @get:Rule val screen = ScreenTestRule(responders = listOf(MockAuthDispatcher))

    /**
     * Lazy, so Koin is read only inside a test, after the rule has set up its context.
     */
    private val auth by lazy { screen.koin.get<Retrofit>().create(AuthService::class.java) }
    private val login by lazy { LoginRepository(auth) }

    private fun logsIn(email: String, password: String) =
        login.resetPassword(email, password).blockingGet() is Result.Success<*, *>

    /** Signs [email] up with [password] and keeps its session, as the app does after sign-up. */
    private fun signUp(email: String, password: String) {
        val session = auth.signup(SignUpRequestDto("Kim", email, password)).blockingGet()
        // changePassword and deleteAccount take no address, so they depend on the session saved
        // here.
        screen.koin.get<SessionStore>().save(session.userId, session.refreshToken, session.accessToken)
    }

    @Test
    fun aKnownUserLogsInAndGetsTheSessionTokens() {
        // These credentials are known to the dispatcher without a sign-up. The three session
        // values asserted below are the ones it returns for them.
        val result = login.resetPassword("test@example.test", "secret").blockingGet()

        val session = (result as Result.Success<*, *>).data as AuthData
        assertEquals("3252332", session.userId)
        assertEquals("fthgjfhdfgvtdjytfgh", session.accessToken)
        assertEquals("afseyfgakwgefkauywefgukawef", session.refreshToken)
    }

    @Test
    fun aSignedUpAccountLogsInWithItsOwnPasswordOnlyUntilItIsDeleted() {
        signUp("kim.login@example.dk", "Secret123")

        assertTrue(logsIn("kim.login@example.dk", "Secret123"))
        // A password that differs only in its last character is refused.
        assertEquals(false, logsIn("kim.login@example.dk", "Secret124"))

        // A changed password is the one that works.
        auth.changePassword(ChangePasswordDto("Changed99")).blockingGet()
        assertEquals(false, logsIn("kim.login@example.dk", "Secret123"))
        assertTrue(logsIn("kim.login@example.dk", "Changed99"))

        // A deleted account no longer logs in.
        assertEquals(200, auth.deleteAccount().blockingGet().code())
        assertEquals(false, logsIn("kim.login@example.dk", "Changed99"))
    }

    @Test
    fun theResetLinkSetsTheNewPasswordOfARegisteredEmailOnly() {
        signUp("kim.reset@example.dk", "Secret123")
        // An address that never signed up makes the reset request fail, and runCatching turns that
        // error into a failed Result.
        assertTrue(runCatching { auth.requestPasswordReset(RequestPasswordResetDto("nobody@example.dk")).blockingAwait() }.isFailure)

        auth.requestPasswordReset(RequestPasswordResetDto("kim.reset@example.dk")).blockingAwait()
        // The link of the mail the reader gets.
        val link = MockAuthDispatcher.resetLinks.getValue("kim.reset@example.dk")
        // The link is confirmed first and then used to set the new password.
        auth.confirmPasswordResetRequest(link).blockingAwait()
        auth.resetPassword(link, UpdatePasswordDto("Renewed77")).blockingAwait()

        assertTrue(logsIn("kim.reset@example.dk", "Renewed77"))
        assertEquals(false, logsIn("kim.reset@example.dk", "Secret123"))
        // The link is used up.
        assertTrue(runCatching { auth.confirmPasswordResetRequest(link).blockingAwait() }.isFailure)
    }
}
