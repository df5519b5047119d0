package viewutils

import android.content.Context
import android.view.View
import androidx.core.view.doOnLayout

/** Runs [action] once this view is laid out: at once when it is, else after its next layout. */
fun View.onDoLayoutAndDraw(action: () -> Unit) = doOnLayout { action() }

/** True when the user has made text larger than normal in the system settings. */
val Context.isLargeText: Boolean get() = resources.configuration.fontScale > 1f
