package dk.fensanix.allerplay.ui

import android.content.Intent
import android.os.Looper
import dk.fensanix.allerplay.host.AndroidKeyStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The first screen, as the launcher opens it with AllerPlayApp as the application: MainActivity
 * shows its tab bar with Explore, Search and Profile, and the Collection tab stays hidden while
 * nobody is logged in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class MainActivityStartTest {

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        System.setProperty("allerplay.api", "mock")
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theLauncherShowsTheTabsOfALoggedOutUser() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val controller = Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = activity.binding.tabs
        assertEquals(4, tabs.tabCount)
        val visible = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.view.visibility == android.view.View.VISIBLE }
        assertEquals(listOf(true, true, false, true), visible)
        controller.destroy()
    }
}
