package dk.fensanix.allerplay

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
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
        val tab = LayoutInflater.from(context).inflate(R.layout.navigation_tab, null)
        assertTrue(tab.findViewById<LottieAnimationView>(R.id.lottieView) != null)
        assertTrue(tab.findViewById<TextView>(R.id.title) != null)
    }

    /** Every number in the app's id holders names the resource of the same name, as R gives it. */
    @Test
    fun numbersOfTheIdHoldersAreTheResources() {
        val resources = RuntimeEnvironment.getApplication().resources
        val wrong = HOLDERS.flatMap { holder ->
            Class.forName(holder).declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == Int::class.java }
                .mapNotNull { field ->
                    val value = field.getInt(null)
                    val name = runCatching { resources.getResourceEntryName(value).replace('.', '_') }.getOrNull()
                    if (name == field.name) null else "$holder.${field.name} = $value names $name"
                }
        }
        assertEquals(emptyList<String>(), wrong)
        assertEquals(2, resources.getInteger(app.resources18.Integers.perspective_type_icons_short_wrap))
        assertTrue(resources.getDrawable(app.resources18.Drawables.placeholder, null) != null)
    }

    /** Every layout of the app inflates in the app's theme: no resource it names is missing. */
    @Test
    fun everyLayoutOfTheAppInflates() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AllerPlay)
        val inflater = LayoutInflater.from(context)
        val failed = File("src/main/res/layout").list()!!.sorted().mapNotNull { file ->
            val name = file.removeSuffix(".xml")
            val id = context.resources.getIdentifier(name, "layout", context.packageName)
            runCatching { inflater.inflate(id, FrameLayout(context), true) }
                .exceptionOrNull()?.let { "$name: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        assertEquals(emptyList<String>(), failed)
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

    private companion object {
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
            "ui.ViewIds"
        )
    }
}
