/*
 * Builds and immediately shows AlertDialogs on the given activity. All four public overloads
 * accept the message as either a string resource or a plain String, and they all pass it to
 * createDialog. createDialog configures one builder and shows the result. Every button listener
 * defaults to cancelDialog, so a button without its own listener simply cancels the dialog. The
 * OkCancel variants return the shown dialog so callers can dismiss it later, while the Ok variants
 * discard it.
 */
package com.calnovo.core.presentation.navigation

import android.app.Activity
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

class DialogNavigator(private val activity: Activity) {

    /**
     * Shared default for every button listener: calling cancel rather than dismiss means the
     * dialog closes the same way as when it is cancelled by the back key or an outside touch.
     */
    private val cancelDialog = DialogInterface.OnClickListener { dialog, _ -> dialog.cancel() }

    /**
     * The message resource is resolved through the activity before delegating. The negative button
     * is always added because cancelButtonText cannot be null here, while the neutral button
     * appears only when neutralButtonText is supplied.
     */
    fun showOkCancelDialog(@StringRes message: Int,
                           @StringRes title: Int? = null,
                           @StringRes okButtonText: Int = android.R.string.ok,
                           @StringRes cancelButtonText: Int = android.R.string.cancel,
                           @StringRes neutralButtonText: Int? = null,
                           positiveListener: DialogInterface.OnClickListener = cancelDialog,
                           negativeListener: DialogInterface.OnClickListener = cancelDialog,
                           neutralListener: DialogInterface.OnClickListener = cancelDialog,
                           cancelable: Boolean = true): AlertDialog {

        val messageString = activity.getString(message)
        return createDialog(title, messageString,
                okButtonText, positiveListener, cancelable, cancelButtonText, negativeListener,
                neutralButtonText, neutralListener)
    }

    /**
     * Only a positive button is shown, because createDialog's cancelButtonText and
     * neutralButtonText default to null.
     */
    fun showOkDialog(@StringRes message: Int,
                     @StringRes title: Int? = null,
                     @StringRes okButtonText: Int = android.R.string.ok,
                     positiveListener: DialogInterface.OnClickListener = cancelDialog,
                     cancelable: Boolean = true) {

        val messageString = activity.getString(message)
        createDialog(title, messageString, okButtonText, positiveListener, cancelable)
    }

    fun showOkDialog(message: String,
                     @StringRes title: Int? = null,
                     @StringRes okButtonText: Int = android.R.string.ok,
                     positiveListener: DialogInterface.OnClickListener = cancelDialog,
                     cancelable: Boolean = true) {

        createDialog(title, message, okButtonText, positiveListener, cancelable)
    }

    /**
     * Same as the resource-message variant, but the message text is used as given.
     */
    fun showOkCancelDialog(message: String,
                           @StringRes title: Int? = null,
                           @StringRes okButtonText: Int = android.R.string.ok,
                           @StringRes cancelButtonText: Int = android.R.string.cancel,
                           @StringRes neutralButtonText: Int? = null,
                           positiveListener: DialogInterface.OnClickListener = cancelDialog,
                           negativeListener: DialogInterface.OnClickListener = cancelDialog,
                           neutralListener: DialogInterface.OnClickListener = cancelDialog,
                           cancelable: Boolean = true): AlertDialog {

        return createDialog(title, message,
                okButtonText, positiveListener, cancelable, cancelButtonText, negativeListener,
                neutralButtonText, neutralListener)
    }

    /**
     * The title, negative button and neutral button are each applied only when their resource id
     * is non-null. show() both creates and displays the dialog, so the returned AlertDialog is
     * already visible.
     */
    private fun createDialog(title: Int? = null, message: String,
                             @StringRes positiveButton: Int,
                             positiveListener: DialogInterface.OnClickListener = cancelDialog,
                             cancelable: Boolean = true,
                             @StringRes cancelButtonText: Int? = null,
                             negativeListener: DialogInterface.OnClickListener = cancelDialog,
                             @StringRes neutralButtonText: Int? = null,
                             neutralListener: DialogInterface.OnClickListener = cancelDialog): AlertDialog {

        val alertDialog = AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(positiveButton, positiveListener)
                .setCancelable(cancelable)

        title?.let { alertDialog.setTitle(it) }

        cancelButtonText?.let { alertDialog.setNegativeButton(it, negativeListener) }
        neutralButtonText?.let { alertDialog.setNeutralButton(it, neutralListener) }

        return alertDialog.show()
    }
}
