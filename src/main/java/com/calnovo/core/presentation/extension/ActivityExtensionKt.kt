/*
 * Builds snackbars, shows and hides one tagged progress dialog, recolors the status bar and reads
 * a tablet flag for an activity. The progress functions locate the dialog by type and
 * PROGRESS_DIALOG_TAG through getExistingProgressDialog. showProgress reattaches or replaces that
 * dialog, dismissProgress removes it after a delay, and both do nothing once the activity is
 * finishing.
 */
package com.calnovo.core.presentation.extension

import android.app.Activity
import android.content.DialogInterface
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.calnovo.common.R
import com.calnovo.core.presentation.view.ProgressDialog

private const val PROGRESS_DIALOG_TAG = "PROGRESS_DIALOG_TAG"
private const val SNACKBAR_MAX_LINES = 5

/* SNACKBAR */

fun Activity.getSnackBar(
    message: String,
    duration: Int = Snackbar.LENGTH_LONG,
    maxLines: Int = SNACKBAR_MAX_LINES,
    action: String? = null,
    actionListener: View.OnClickListener? = null
): Snackbar? {
    var snackbar: Snackbar? = null
    // Without a content view the result stays null; a returned snackbar is not shown until the
    // caller calls show() on it.
    findViewById<View>(android.R.id.content)?.let { parentLayout ->
        snackbar = Snackbar.make(parentLayout, message, duration)
        val view = snackbar?.view
        (view?.findViewById<View>(R.id.snackbar_text) as? TextView)?.maxLines = maxLines
        // The action label is only set when a listener is given, so a label passed without a
        // listener is ignored.
        actionListener?.let { snackbar?.setAction(action, it) }
    }
    return snackbar
}

/* PROGRESS DIALOG */

fun AppCompatActivity.showProgress(
    cancelable: Boolean = true,
    message: String? = null,
    cancelListener: DialogInterface.OnCancelListener? = null
) {
    if (!isFinishing) {
        getExistingProgressDialog(supportFragmentManager)?.let {
            // An attached dialog is replaced so the new cancelable, message and listener take
            // effect; a detached one is shown again with the settings it was created with.
            if (it.isAdded) {
                supportFragmentManager.beginTransaction()
                    .remove(it)
                    .commit()
                showNewProgressDialog(supportFragmentManager, cancelable, message, cancelListener)
            } else {
                it.show(supportFragmentManager, PROGRESS_DIALOG_TAG)
            }
        } ?: showNewProgressDialog(supportFragmentManager, cancelable, message, cancelListener)
    }
}

fun AppCompatActivity.dismissProgress() {
    if (!isFinishing) {
        // Dismissal is delayed and retried while a progress dialog is still attached
        Handler().postDelayed({
            getExistingProgressDialog(supportFragmentManager)?.let { dialogFragment ->
                try {
                    if (dialogFragment.isAdded) {
                        if ((dialogFragment.activity != null && !dialogFragment.activity!!.isFinishing)) {
                            dialogFragment.dismiss()
                            // dismiss() removes the fragment through a transaction that may not
                            // have run yet, so the lookup can still find it; the recursive call
                            // then checks again 250 ms later.
                            if (getExistingProgressDialog(supportFragmentManager) != null) {
                                dismissProgress()
                            }
                        }
                    }
                } catch (exception: IllegalStateException) {
                    Log.e("AppCompatActivity", "Trying to dismiss progress dialog after onSaveInstanceState has been called")
                }
            }
        }, 250)
    }
}

fun Activity.changeStatusBarColor(color: Int) {
    window.run {
        // Without this flag the window does not draw the status bar background, and statusBarColor
        // has no effect.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = color
    }
}

private fun getExistingProgressDialog(supportFragmentManager: FragmentManager): ProgressDialog? {
    for (fragment in supportFragmentManager.fragments) {
        // Both type and tag must match; the first match among the manager's top-level fragments is
        // returned.
        if (fragment is ProgressDialog && fragment.tag == PROGRESS_DIALOG_TAG) {
            return fragment
        }
    }
    return null
}

private fun showNewProgressDialog(
    supportFragmentManager: FragmentManager,
    cancelable: Boolean = true,
    message: String? = null,
    cancelListener: DialogInterface.OnCancelListener? = null
) {
    val progressDialogFragment = ProgressDialog(cancelable, message, cancelListener)
    try {
        // After the host has saved its state, show() throws IllegalStateException, which is logged
        // here, and no dialog appears.
        progressDialogFragment.show(supportFragmentManager, PROGRESS_DIALOG_TAG)
    } catch (exception: IllegalStateException) {
        Log.e("AppCompatActivity", "Trying to dismiss progress dialog after onSaveInstanceState has been called")
    }
}

/* RESOURCE UTILS */

fun Activity.isTablet(): Boolean = applicationContext.resources.getBoolean(R.bool.zsdk_isTablet)
