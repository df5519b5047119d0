package viewutils

import android.view.View
import androidx.core.view.doOnLayout

/** Runs [action] once this view is laid out: at once when it is, else after its next layout. */
fun View.onDoLayoutAndDraw(action: () -> Unit) = doOnLayout { action() }
