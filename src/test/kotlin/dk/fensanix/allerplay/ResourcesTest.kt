package dk.fensanix.allerplay

import android.app.Application
import android.view.LayoutInflater
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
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

    /** The numeric id holders give the same numbers as R, and the numbers name loadable resources. */
    @Test
    fun numbersOfTheIdHoldersAreTheResources() {
        assertEquals(R.id.retryButton, app.resources18.ResourceIds.retryButton)
        assertEquals(R.id.buttonsMiddle, app.resources8.ViewIds.buttonsMiddle)
        assertEquals(R.string.favourites_title, app.resources8.StringResources.favourites_title)
        assertEquals(R.drawable.placeholder, app.resources18.Drawables.placeholder)
        assertEquals(R.dimen.content_area_max_width, app.resources18.DimensionIds.content_area_max_width)
        assertEquals(R.integer.perspective_type_icons_short_wrap, app.resources18.Integers.perspective_type_icons_short_wrap)
        assertEquals(R.raw.onboarding_final, app.resources3.RawResources.onboarding_final)
        assertEquals(R.font.lato_bold, app.resources18.Fonts.lato_bold)

        val resources = RuntimeEnvironment.getApplication().resources
        assertEquals("favourites_title", resources.getResourceEntryName(app.resources8.StringResources.favourites_title))
        assertEquals(2, resources.getInteger(app.resources18.Integers.perspective_type_icons_short_wrap))
        assertTrue(resources.getDrawable(app.resources18.Drawables.placeholder, null) != null)
    }

    /** The tab icons are Lottie animations that hold the markers the tab view plays between. */
    @Test
    fun tabIconAnimationsHoldTheirMarkers() {
        val context = RuntimeEnvironment.getApplication()
        for (raw in listOf(R.raw.icon_tabbar_front_active, R.raw.icon_tabbar_search_active,
                R.raw.icon_tabbar_collection_active, R.raw.icon_tabbar_profile_active)) {
            val composition = LottieCompositionFactory.fromRawResSync(context, raw).value!!
            assertEquals(0f, composition.getMarker("start")!!.startFrame)
            assertEquals(30f, composition.getMarker("active")!!.startFrame)
        }
    }
}
