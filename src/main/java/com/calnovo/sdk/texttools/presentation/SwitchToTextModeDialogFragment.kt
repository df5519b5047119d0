/*
 * Shows a titleless dialog that asks whether to switch to text mode, colored per reader theme.
 * Callers set colors through setCurrentTheme or setThemePalette before the view is created,
 * because those store resource ids in the fragment arguments and onCreateView reads them once. The
 * positive button notifies the registered listener and then dismisses through back handling, while
 * the negative button only dismisses. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.calnovo.sdk.texttools.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import com.calnovo.sdk.R
import com.calnovo.sdk.databinding.ZsdkDialogFragmentSwitchToTextModeBinding

class SwitchToTextModeDialogFragment : ImmersiveDialogFragment() {

    private var _binding: ZsdkDialogFragmentSwitchToTextModeBinding? = null
    /**
     * Throws if accessed outside the view lifecycle, since onDestroyView nulls the backing field.
     */
    private val binding get() = _binding!!

    //region Public
    private var switchToTextModeActionsListener: SwitchToTextModeActionsListener? = null

    /**
     * Held in a plain field, not in arguments, so it is not kept across fragment recreation.
     */
    fun setSwitchToTextModeActionsListener(switchToTextModeActionsListener: SwitchToTextModeActionsListener?) {
        this.switchToTextModeActionsListener = switchToTextModeActionsListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // Window features must be requested before content is added, which is why this runs on
            // dialog creation.
            it.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ZsdkDialogFragmentSwitchToTextModeBinding.inflate(inflater, container, false)
        val view = binding.root

        // Colors apply only when arguments exist; otherwise the layout's own colors remain.
        arguments?.also {
            binding.zsdkDialogFragmentSwitchToTextModeTitleTv.setTextColor(
                ContextCompat.getColor(
                    view.context, it.getInt(ARGUMENT_DIALOG_TITLE_COLOR_RESOURCE)
                )
            )
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context, it.getInt(ARGUMENT_DIALOG_BACKGROUND_COLOR_RESOURCE)
                )
            )
        }

        binding.zsdkDialogFragmentSwitchToTextModePositiveB.setOnClickListener {
            switchToTextModeActionsListener?.onSwitchToTextModeClicked()
            // Runs after the listener so the callback fires before the dialog closes.
            dialog?.onBackPressed()
        }

        binding.zsdkDialogFragmentSwitchToTextModeNegativeB.setOnClickListener {
            dialog?.onBackPressed()
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not retained by the fragment.
        _binding = null
    }
    //endregion

    //region Public - Mutators
    fun setCurrentTheme(readerTheme: ReaderTheme) {
        val foregroundColor: Int
        val backgroundColor: Int
        // Picks a title and background color resource pair; for example DARK yields the dark title
        // color and the dark select-story background.
        when (readerTheme) {
            ReaderTheme.LIGHT -> {
                foregroundColor = R.color.zsdk_dialog_title_light_theme
                backgroundColor = R.color.zsdk_select_story_dialog_background_light_theme
            }
            ReaderTheme.SEPIA -> {
                foregroundColor = R.color.zsdk_dialog_title_sepia_theme
                backgroundColor = R.color.zsdk_select_story_dialog_background_sepia_theme
            }
            ReaderTheme.GREY -> {
                foregroundColor = R.color.zsdk_dialog_title_grey_theme
                backgroundColor = R.color.zsdk_select_story_dialog_background_grey_theme
            }
            ReaderTheme.DARK -> {
                foregroundColor = R.color.zsdk_dialog_title_dark_theme
                backgroundColor = R.color.zsdk_select_story_dialog_background_dark_theme
            }
        }
        setThemePalette(foregroundColor, backgroundColor)
    }

    fun setThemePalette(
        titleColorResource: Int,
        backgroundColorResource: Int,
    ) {
        // Replaces the whole arguments bundle; Fragment.setArguments throws IllegalStateException
        // once the fragment's state has been saved.
        arguments = Bundle().apply {
            putInt(ARGUMENT_DIALOG_TITLE_COLOR_RESOURCE, titleColorResource)
            putInt(ARGUMENT_DIALOG_BACKGROUND_COLOR_RESOURCE, backgroundColorResource)
        }
    }
    //endregion

    //region Inner classes
    interface SwitchToTextModeActionsListener {
        fun onSwitchToTextModeClicked()
    }
    //endregion

    companion object {

        val TAG = "SwitchToTextModeDialogFragment"
        private const val ARGUMENT_DIALOG_TITLE_COLOR_RESOURCE = "ARGUMENT_DIALOG_TITLE_COLOR_RESOURCE"
        private const val ARGUMENT_DIALOG_BACKGROUND_COLOR_RESOURCE = "ARGUMENT_DIALOG_BACKGROUND_COLOR_RESOURCE"

        /**
         * Creates the dialog without arguments; colors come from a later setCurrentTheme or
         * setThemePalette call.
         */
        fun newInstance() = SwitchToTextModeDialogFragment()
    }
}
