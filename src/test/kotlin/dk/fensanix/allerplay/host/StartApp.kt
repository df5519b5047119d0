package dk.fensanix.allerplay.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.AppStartRule
import java.io.File

/**
 * The program's start, with Robolectric as the Android host (README: "Start the app"). Not one of
 * the tests: surefire leaves the host folder out unless it is named with -Dtest=StartApp.
 *
 * The start is the tests' AppStartRule: this machine's servers, the host's key store (see
 * AndroidKeyStoreProvider), AllerPlayApp created from the manifest, an online device, then the
 * launcher activity from the launcher intent as the system does. Once the explore page's modules
 * have loaded, this writes what the screen shows: the visible views with their id names and texts
 * (target/start/screen.txt) and a screenshot (target/start/screen.png). Where start-up stops, it
 * says how far it got and why.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
class StartApp {
    private val out = File("target/start").apply { mkdirs() }

    @get:Rule val app = AppStartRule(::report)

    @Test
    fun start() {
        val loaded = app.waitFor(seconds = 30) { app.exploreModules != null }
        report(if (loaded) "explore page loaded: ${app.exploreModules!!.sections.sumOf { it.modules.size }} modules"
            else "explore page not loaded within 30 s")
        val root = app.main.window.decorView
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, 1080, 2280)
        val lines = mutableListOf<String>()
        dump(root, 0, lines)
        File(out, "screen.txt").writeText(lines.joinToString("\n") + "\n")
        lines.forEach(::println)
        val bitmap = Bitmap.createBitmap(1080, 2280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        report("screen written to ${File(out, "screen.txt")} and ${File(out, "screen.png")}")
    }

    private fun dump(view: View, depth: Int, lines: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
        lines += "  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, lines)
    }

    private fun report(line: String) {
        println("[start] $line")
        File(out, "start.log").appendText(line + "\n")
    }
}
