package dk.fensanix.allerplay

import android.app.Application
import android.view.LayoutInflater
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's own resources, compiled by aapt, load under Robolectric. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun stringAndLayoutOfTheAppLoad() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Explore", context.getString(R.string.tab_bar_item_explore))
        val tab = LayoutInflater.from(context).inflate(R.layout.navigation_tab, null)
        assertTrue(tab.findViewById<LottieAnimationView>(R.id.lottieView) != null)
        assertTrue(tab.findViewById<TextView>(R.id.title) != null)
    }
}
