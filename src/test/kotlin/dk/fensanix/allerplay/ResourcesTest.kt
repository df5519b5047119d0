/*
 * Checks under Robolectric that the app's compiled resources agree with the rest of its code. The
 * id-holder classes named in HOLDERS are read by reflection. Each static int they hold is looked
 * up by name in the resource type its value encodes, and it must equal that resource's id. The
 * layout test walks the layout source folder and inflates each file in a context chosen by its
 * name or content. That test starts the full app lazily with a mock API property. Both it and
 * tearDown clear the reader library's singleton by reflection, and tearDown stops Koin, so tests
 * do not share that state.
 */
package dk.fensanix.allerplay

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity
import dk.fensanix.allerplay.host.AndroidKeyStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.HostActivity
import java.io.File
import java.lang.reflect.Modifier

/** The app's own resources, compiled by aapt, load under Robolectric. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun stringAndLayoutOfTheAppLoad() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Explore", context.getString(R.string.tab_bar_item_explore))
        // Inflated without a parent; the test only checks that the two child views exist.
        val tab = LayoutInflater.from(context).inflate(R.layout.navigation_tab, null)
        assertTrue(tab.findViewById<LottieAnimationView>(R.id.lottieView) != null)
        assertTrue(tab.findViewById<TextView>(R.id.title) != null)
    }

    /**
     * Every number in the app's id holders is the R value of the resource of the same name. The
     * holders also name resources of the original build that these resources lack and no code uses.
     */
    @Test
    fun numbersOfTheIdHoldersAreTheResources() {
        val resources = RuntimeEnvironment.getApplication().resources
        // Checks every static int field of each holder class, and skips fields of any other type.
        val wrong = HOLDERS.flatMap { holder ->
            Class.forName(holder).declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == Int::class.java }
                .mapNotNull { field ->
                    val value = field.getInt(null)
                    // Bits 16 to 23 of the value select the resource type. For example, 0x7f130005
                    // shr 16 is 0x7f13, and masking with 0xff gives 0x13, which TYPES maps to
                    // "string". getValue throws on a type byte TYPES lacks, which fails the test.
                    val type = TYPES.getValue(value shr 16 and 0xff)
                    val id = resources.getIdentifier(field.name, type, RuntimeEnvironment.getApplication().packageName)
                    // getIdentifier returns 0 for a name these resources lack, and such fields are
                    // passed over. Only a found id that differs from the constant is reported.
                    if (id == 0 || id == value) null else "$holder.${field.name} = $value, R.$type has $id"
                }
        }
        // Comparing with an empty list prints every mismatch in the failure message.
        assertEquals(emptyList<String>(), wrong)
        // Spot checks that resources can be read through the holder constants.
        assertEquals(2, resources.getInteger(app.resources18.Integers.perspective_type_icons_short_wrap))
        assertTrue(resources.getDrawable(app.resources18.Drawables.placeholder, null) != null)
    }

    /**
     * Every layout inflates, the app's in the app's theme with AllerPlayApp started, the reader's
     * (zsdk_*, toc_*) in the reader activity that hosts their Hilt views: no resource it names is missing.
     */
    @Test
    @Config(application = AllerPlayApp::class)
    @LazyApplication(LazyLoad.ON)
    fun everyLayoutOfTheAppInflates() {
        AndroidKeyStoreProvider.install()
        // Set before the app is first fetched. With LazyApplication ON, Robolectric creates the
        // application on first use, so its start already sees this property.
        System.setProperty("allerplay.api", "mock")
        forgetTheReader() // a test before may have left AllerPlayApp's reader in place
        // App layouts inflate in the app's theme, so their theme attributes resolve.
        val app = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AllerPlay)
        // Built but not set up: the activity only serves as a context for the reader's layouts.
        val reader = Robolectric.buildActivity(HtmlReaderActivity::class.java).get()
        // A layout that names its fragment inflates in a fragment activity.
        val host by lazy { Robolectric.buildActivity(HostActivity::class.java).setup().get() }
        // The path is relative to the working directory, so the test has to run from the module
        // folder. The names are sorted, so failures are listed in a stable order.
        val failed = File("src/main/res/layout").list()!!.sorted().mapNotNull { file ->
            val name = file.removeSuffix(".xml")
            // The name prefix is checked first: a zsdk_ or toc_ layout uses the reader activity
            // even if it contains a FragmentContainerView.
            val context = when {
                name.startsWith("zsdk_") || name.startsWith("toc_") -> reader
                File("src/main/res/layout/$file").readText().contains("FragmentContainerView") -> host
                else -> app
            }
            val id = context.resources.getIdentifier(name, "layout", context.packageName)
            // Each layout is inflated into a new FrameLayout and attached. A failure is reported
            // by its innermost cause, found by following getCause to the end.
            runCatching { LayoutInflater.from(context).inflate(id, FrameLayout(context), true) }
                .exceptionOrNull()?.let { "$name: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        assertEquals(emptyList<String>(), failed)
    }

    @After
    fun tearDown() {
        // Stops Koin, so a later test that starts it does not find it already running.
        stopKoin()
        forgetTheReader()
    }

    /**
     * Uses reflection to set the reader library object's instance field to null, so the next start
     * builds a new instance.
     */
    private fun forgetTheReader() =
        CalnovoPro::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(CalnovoPro, null)

    /** The tab icons are Lottie animations that hold the markers the tab view plays between. */
    @Test
    fun tabIconAnimationsHoldTheirMarkers() {
        val context = RuntimeEnvironment.getApplication()
        for (raw in listOf(R.raw.icon_tabbar_front_active, R.raw.icon_tabbar_search_active,
                R.raw.icon_tabbar_collection_active, R.raw.icon_tabbar_profile_active)) {
            // On a parse failure the Lottie result's value is null, and !! then fails the test.
            val composition = LottieCompositionFactory.fromRawResSync(context, raw).value!!
            assertEquals(0f, composition.getMarker("start")!!.startFrame)
            assertEquals(30f, composition.getMarker("active")!!.startFrame)
        }
    }

    private companion object {
        /** Type bytes (0x7fTTnnnn) of the holders' numbers. */
        val TYPES = mapOf(0x07 to "dimen", 0x08 to "drawable", 0x09 to "font", 0x0a to "id", 0x0b to "integer",
            0x12 to "raw", 0x13 to "string")
        /**
         * Class.forName throws for a name with no class on the test classpath, which fails the
         * test.
         */
        val HOLDERS = listOf(
            "app.resources5.StringResources", "app.auth.DrawableResources", "app.auth.StringResources",
            "app.auth.ViewIds", "app.res.DrawableIds", "app.res.StringResources", "app.res.ViewIds",
            "app.resource.drawables.DrawableIds", "app.resource.drawables.StringResources",
            "app.resources.DrawableIds", "app.resources.StringResources", "app.resources.ViewIds",
            "app.resources10.DimenIds", "app.resources10.StringResources", "app.resources10.ViewIds",
            "app.resources12.DrawableIds", "app.resources12.ResourceIds", "app.resources13.StringIds",
            "app.resources14.DrawableIds", "app.resources14.ResourceIds", "app.resources14.StringIds",
            "app.resources15.DrawableIds", "app.resources15.ViewIds", "app.resources16.DimenResources",
            "app.resources16.DrawableIds", "app.resources17.ResourceIds", "app.resources17.ViewIds",
            "app.resources18.DimensionIds", "app.resources18.Drawables", "app.resources18.Fonts",
            "app.resources18.Integers", "app.resources18.ResourceIds", "app.resources18.StringIds",
            "app.resources18.StringResources", "app.resources19.StringIds", "app.resources2.Dimens",
            "app.resources2.IntegerResources", "app.resources2.StringResources", "app.resources2.ViewIds",
            "app.resources20.DrawableIds", "app.resources20.StringResources", "app.resources21.DimenIds",
            "app.resources21.ViewIds", "app.resources3.DrawableIds", "app.resources3.RawResources",
            "app.resources3.StringResources", "app.resources4.ResourceIds", "app.resources6.DimenIds",
            "app.resources6.StringResources", "app.resources6.ViewIds", "app.resources7.ViewIds",
            "app.resources8.DrawableResources", "app.resources8.StringResources", "app.viewids.ViewIds",
            "ui.ViewIds", "app.resources11.DrawableIds", "app.resources11.StringResources", "app.resources12.DimenIds",
            "app.resources12.StringResources", "app.resources13.ResourceIds", "app.resources15.StringResources",
            "app.resources16.StringIds", "app.resources17.DrawableIds", "app.resources19.ResourceIds",
            "app.resources20.ViewIds", "app.resources21.StringResources", "app.resources4.Dimen",
            "app.resources8.ViewIds", "app.resources9.StringResources"
        )
    }
}
