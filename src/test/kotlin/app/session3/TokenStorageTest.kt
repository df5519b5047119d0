/*
 * Saves a user id, a refresh token and an access token into TokenStorage built on the Robolectric
 * application, then reads each one back through its own getter. setToken replaces only the access
 * token, and clear removes all three. The key store provider is installed before the storage is
 * constructed.
 */
package app.session3

import android.app.Application
import dk.fensanix.allerplay.host.AndroidKeyStoreProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The login's tokens are kept in encrypted storage in the order the session passes them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenStorageTest {

    @Before
    fun setUp() {
        // Installed before TokenStorage is constructed in the test.
        AndroidKeyStoreProvider.install()
    }

    @Test
    fun aSavedSessionIsReadBackFieldByFieldAndClearedOnLogout() {
        // A fresh storage instance on the Robolectric application.
        val storage = TokenStorage(RuntimeEnvironment.getApplication())

        // SessionRepositoryImpl.login -> SaveTokensCallable passes (userId, refreshToken, accessToken)
        storage.save("3252332", "refresh-1", "access-1")

        assertEquals("3252332", storage.getUserId())
        assertEquals("refresh-1", storage.getRefreshToken())
        assertEquals("access-1", storage.getToken())
        // first() suspends until getSession's flow emits once; that first value is the saved
        // refresh token.
        assertEquals("refresh-1", runBlocking { storage.getSession().first() })

        // Only the access token changes; the refresh token keeps its saved value.
        storage.setToken("access-2")
        assertEquals("access-2", storage.getToken())
        assertEquals("refresh-1", storage.getRefreshToken())

        // After clear, every getter returns null.
        storage.clear()
        assertNull(storage.getUserId())
        assertNull(storage.getToken())
        assertNull(storage.getRefreshToken())
    }
}
