/*
 * Lets a fragment build a snackbar through its host activity, with a default limit of two text
 * lines.
 */
package com.calnovo.core.presentation.extension

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

const val SNACKBAR_MAXLINES_DEFAULT = 2

/* SNACKBAR */

fun Fragment.getSnackBar(
    message: String,
    duration: Int = Snackbar.LENGTH_LONG,
    maxLines: Int = SNACKBAR_MAXLINES_DEFAULT,
    action: String? = null,
    actionListener: View.OnClickListener? = null
): Snackbar? {
    // A fragment that is not added returns null instead of going through its activity.
    return if (isAdded) {
        activity?.getSnackBar(message, duration, maxLines, action, actionListener)
    } else {
        null
    }
}
