package testing

import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import kotlin.coroutines.ContinuationInterceptor

/**
 * Compose content of a screen read through its semantics, as Compose's own test library (not on
 * the class path here) would read it.
 */
fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
    ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

/** The merged semantics nodes of the first Compose content under this view. */
fun View.composeNodes(): List<SemanticsNode> =
    composeRoot()?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()

fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** What a node reads out: its texts and content descriptions. */
fun SemanticsNode.labels(): List<String> = texts() + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

/** Clicks the first clickable node that reads [label]. */
fun View.clickCompose(label: String) {
    composeNodes().first { label in it.labels() && SemanticsActions.OnClick in it.config }
        .config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * Compose's main dispatcher is made once per process, but Robolectric drops the main looper's
 * messages and frame callbacks after each test, among them the one the dispatcher waits on: it
 * would never run its work again. Its own frame callback runs that work and clears the waits.
 */
fun composeFrame() {
    Snapshot.sendApplyNotifications()
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    val callback = dispatcher.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
    (callback as Choreographer.FrameCallback).doFrame(System.nanoTime())
}
