package com.calnovo.sdk.texttools.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/**
 * A dialog that keeps the reader's full-screen (immersive) mode: its window is not focusable
 * while it is shown, so the system bars stay hidden, and it takes over the activity's system UI
 * flags before it becomes focusable again.
 */
open class ImmersiveDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        }
    }

    @Suppress("DEPRECATION")
    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        activity?.window?.decorView?.let { activityDecor ->
            window.decorView.systemUiVisibility = activityDecor.systemUiVisibility
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
}
