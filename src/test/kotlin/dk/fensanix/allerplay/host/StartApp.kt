package dk.fensanix.allerplay.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import killswitchstub.KillSwitchStatusServer
import readerserver.ReaderLibraryServer
import java.io.File

/**
 * The program's start, with Robolectric as the Android host (README: "Start the app"). Not one of
 * the tests: surefire leaves the host folder out unless it is named with -Dtest=StartApp.
 *
 * The host supplies what a device has and Robolectric lacks (an AndroidKeyStore provider, see
 * AndroidKeyStoreProvider). Robolectric creates the manifest's Application (AllerPlayApp), then this starts the launcher
 * activity from the launcher intent as the system does, idles the main looper, and writes what the
 * screen shows: the visible views with their id names and texts (target/start/screen.txt) and a
 * screenshot (target/start/screen.png). Where start-up stops, it says how far it got and why.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
class StartApp {
    private val out = File("target/start").apply { mkdirs() }

    @Test
    fun start() {
        // The host's key store comes first: the application is created only on the first
        // getApplication() (lazy application), and it may open encrypted preferences at once.
        AndroidKeyStoreProvider.install()
        // This machine's servers (README: "Settings that point the app at this machine"): the
        // app's API is its own mock server, the kill switch and the reader library get theirs.
        System.setProperty("allerplay.api", "mock")
        report("kill switch status server: ${KillSwitchStatusServer.start()}")
        ReaderLibraryServer().start().pointLibraryHere()
        val app = try {
            RuntimeEnvironment.getApplication()
        } catch (e: Throwable) {
            report("start-up stopped at the application: $e")
            throw e
        }
        report("application created: ${app.javaClass.name}")
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val component = launcher.component?.className ?: "dk.fensanix.allerplay.ui.MainActivity"
        val activity: Activity = try {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(component) as Class<out Activity>
            Robolectric.buildActivity(type, launcher).setup().get()
        } catch (e: Throwable) {
            report("start-up stopped at the launcher activity $component: $e")
            e.printStackTrace()
            throw e
        }
        shadowOf(Looper.getMainLooper()).idle()
        report("activity started: ${activity.javaClass.name}")
        val root = activity.window.decorView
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
