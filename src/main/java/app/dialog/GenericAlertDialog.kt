/*
 * Builds and shows an alert from a custom layout with a title, a message and two buttons. Their
 * labels default to the common confirm and cancel strings. The confirm button uses
 * DispatchClickListener kind 0, which runs the caller's action and then dismisses the dialog.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.decor.DismissClickListener
import app.resources18.StringResources
import app.resources18.StyleIds
import app.resources18.databinding.GenericAlertDialogBinding
import app.ui2.ResourceUtils
import app.ui3.setFastClickListener

object GenericAlertDialog {
    @JvmStatic
    fun showGenericAlert(
        context: Context,
        title: String,
        message: String,
        confirmButtonText: String = ResourceUtils.getString(StringResources.common_confirm),
        cancelButtonText: String = ResourceUtils.getString(StringResources.common_cancel),
        confirmButtonAction: () -> Unit,
    ) {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val binding = GenericAlertDialogBinding.inflate(inflater)
        builder.setView(binding.root)
        // The dialog is created before the listeners are set, so both buttons can hold a reference
        // to it.
        val alertDialog = builder.create()
        binding.title.text = title
        binding.message.text = message
        binding.confirm.text = confirmButtonText
        binding.cancel.text = cancelButtonText

        setFastClickListener(DispatchClickListener(0, confirmButtonAction, alertDialog), binding.confirm)
        setFastClickListener(DismissClickListener(1, null, alertDialog), binding.cancel)
        // This is set before show(), so the transition style is in place when the window first
        // appears.
        alertDialog.window?.attributes?.windowAnimations = StyleIds.GenericDialogTransitionsTheme
        alertDialog.show()
    }
}
