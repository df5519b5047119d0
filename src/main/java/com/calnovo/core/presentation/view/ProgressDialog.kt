/*
 * A dialog fragment that shows the dialog_progress layout inside an AlertDialog. When a message is
 * given, it appears in that layout's tv_message view. Otherwise the dialog window background is
 * made transparent. The cancelable flag is applied both to the fragment and to touches outside the
 * dialog. Any cancellation of the dialog is forwarded to the optional listener.
 */
package com.calnovo.core.presentation.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.calnovo.common.R
import app.ui2.setVisible

class ProgressDialog (
        cancelable: Boolean = true,
        private val message: String? = null,
        private val listener: DialogInterface.OnCancelListener? = null)
    : AppCompatDialogFragment() {

    init {
        isCancelable = cancelable
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The listener runs after the fragment's own cancel handling has been done.
        listener?.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = requireActivity().layoutInflater.inflate(R.layout.dialog_progress, null)
        val dialog = AlertDialog.Builder(requireActivity())
                .setView(view)
                .create()

        // With no message, only the inflated layout is visible, drawn over a transparent window
        // background.
        if (message == null) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } else {
            val textView: TextView = view.findViewById(R.id.tv_message)
            textView.text = message
            textView.setVisible()
        }

        // Touching outside the dialog cancels it only when the fragment itself is cancelable,
        // which keeps both ways of cancelling consistent.
        dialog.setCanceledOnTouchOutside(isCancelable)
        return dialog
    }

}
