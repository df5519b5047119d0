package app.di6

import android.app.Application
import app.notifications.PermissionChecker
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The notification permission checker that the brand screen asks for, as AllerPlayApp's DataModule
 * binds it: the permission is not granted yet, and a request once made is remembered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataModuleTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aPermissionRequestIsRemembered() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(DataModule)
        }
        val permissions = GlobalContext.get().get<PermissionChecker>()
        assertFalse(permissions.isGranted())
        assertFalse(permissions.wasRequested())

        permissions.markRequested()

        assertTrue(permissions.wasRequested())
    }
}
