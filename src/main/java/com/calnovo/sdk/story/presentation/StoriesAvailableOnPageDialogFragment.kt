/*
 * Shows a title-less dialog listing the stories on the current page, coloured by a palette kept in
 * the fragment's arguments bundle. newInstance stores the stories, layout and title.
 * setCurrentTheme or setThemePalette must then add three color resource ids before the view is
 * built, because onCreateView and the adapter getter read them back with getInt. onCreateDialog
 * removes the title bar, onCreateView colours the title, subtitle and backgrounds, and onResume
 * sets the window width.
 */
package com.calnovo.sdk.story.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.calnovo.sdk.R
import com.calnovo.sdk.texttools.presentation.ReaderTheme

class StoriesAvailableOnPageDialogFragment : BaseStoriesAvailableOnPageDialogFragment() {

    companion object {
        val TAG: String = "StoriesAvailableOnPageDialogFragment"
        const val ARGUMENT_DIALOG_TITLE = "ARGUMENT_DIALOG_TITLE"
        const val ARGUMENT_DIALOG_TITLE_COLOR_RESOURCE =
            "ARGUMENT_DIALOG_TITLE_COLOR_RESOURCE"
        const val ARGUMENT_DIALOG_CARD_ITEM_BACKGROUND_COLOR_RESOURCE =
            "ARGUMENT_DIALOG_CARD_ITEM_BACKGROUND_COLOR_RESOURCE"
        const val ARGUMENT_DIALOG_BACKGROUND_COLOR_RESOURCE =
            "ARGUMENT_DIALOG_BACKGROUND_COLOR_RESOURCE"

        fun newInstance(
            stories: List<StoriesAvailableOnPageViewItem>,
            @LayoutRes layoutId: Int,
            dialogTitle: String?
        ): StoriesAvailableOnPageDialogFragment =
            StoriesAvailableOnPageDialogFragment().apply {
                // The bundle the base class builds from stories and layoutId gets the title added;
                // a null title is stored as null and later shows as empty text.
                arguments = createBaseBundle(stories, layoutId).apply {
                    putString(ARGUMENT_DIALOG_TITLE, dialogTitle)
                }
            }
    }

    /**
     * Each read builds a fresh adapter from the current dataset and the palette ids in arguments,
     * so a palette set later is picked up on the next read; an id never stored comes back from
     * getInt as 0.
     */
    override var adapter: BaseStoriesAvailableOnPageAdapter?
        get() = StoriesAvailableOnPageAdapter(
            mDataset,
            arguments!!.getInt(ARGUMENT_DIALOG_TITLE_COLOR_RESOURCE),
            arguments!!.getInt(ARGUMENT_DIALOG_CARD_ITEM_BACKGROUND_COLOR_RESOURCE),
            onClickStoryItemListener
        )
        set(value) {
            // Writes go to the base class property; the getter above never returns the stored
            // value.
            super.adapter = value
        }

    override fun getLayout(): Int {
        return R.layout.zsdk_stories_available_on_page_dialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // Window.requestFeature has to run before the dialog's content is set, which is why it
        // happens right after the base dialog is created and not in onCreateView.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The base onCreateView must return a view that contains tv_title and tv_sub_title, or the
        // !! and findViewById fail here.
        val title: TextView = view!!.findViewById(R.id.tv_title)
        title.text = arguments!!.getString(ARGUMENT_DIALOG_TITLE)
        // Title and subtitle share the title color; if no palette was set, getInt gives 0 and
        // ContextCompat.getColor fails with a resource-not-found error.
        title.setTextColor(
            ContextCompat.getColor(
                view.context,
                arguments!!.getInt(ARGUMENT_DIALOG_TITLE_COLOR_RESOURCE)
            )
        )

        val subTitle: TextView = view.findViewById(R.id.tv_sub_title)
        subTitle.setTextColor(
            ContextCompat.getColor(
                view.context,
                arguments!!.getInt(ARGUMENT_DIALOG_TITLE_COLOR_RESOURCE)
            )
        )

        val backgroundThemeColor = ContextCompat.getColor(
            view.context,
            arguments!!.getInt(ARGUMENT_DIALOG_BACKGROUND_COLOR_RESOURCE)
        )
        view.setBackgroundColor(backgroundThemeColor)
        // The list gets the same background as the root, so the whole dialog shows one color; the
        // !! requires that the base onCreateView has already set recyclerView.
        recyclerView!!.setBackgroundColor(backgroundThemeColor)

        return view
    }

    public override fun onResume() {
        // Width comes from a fixed dimension in pixels and height wraps the content; both go into
        // the window attributes before super.onResume runs.
        val WIDTH = resources.getDimensionPixelOffset(R.dimen.zsdk_story_at_this_page_dialog_width)
        val HEIGHT = ViewGroup.LayoutParams.WRAP_CONTENT

        val dialog: Dialog? = dialog

        // No dialog exists when the fragment is not shown as a dialog, and then the window size is
        // left alone.
        if (dialog != null) {
            val window = dialog.window
            val params: WindowManager.LayoutParams? = window?.attributes

            params?.width = WIDTH
            params?.height = HEIGHT

            dialog.window?.attributes = params
        }

        super.onResume()
    }

    fun setCurrentTheme(readerTheme: ReaderTheme) {
        val dialogTitleColor: Int
        val backgroundCardItemColor: Int
        val backgroundColor: Int
        // Each of the four themes maps to a triple of color resources: for example, SEPIA gives
        // the sepia title, card and background colors. Any other value returns early and leaves
        // the arguments untouched.
        when (readerTheme) {
            ReaderTheme.LIGHT -> {
                dialogTitleColor = R.color.zsdk_dialog_title_light_theme
                backgroundCardItemColor =
                    R.color.zsdk_select_story_dialog_card_item_background_light_theme
                backgroundColor = R.color.zsdk_select_story_dialog_background_light_theme
            }
            ReaderTheme.SEPIA -> {
                dialogTitleColor = R.color.zsdk_dialog_title_sepia_theme
                backgroundCardItemColor =
                    R.color.zsdk_select_story_dialog_card_item_background_sepia_theme
                backgroundColor = R.color.zsdk_select_story_dialog_background_sepia_theme
            }
            ReaderTheme.GREY -> {
                dialogTitleColor = R.color.zsdk_dialog_title_grey_theme
                backgroundCardItemColor =
                    R.color.zsdk_select_story_dialog_card_item_background_grey_theme
                backgroundColor = R.color.zsdk_select_story_dialog_background_grey_theme
            }
            ReaderTheme.DARK -> {
                dialogTitleColor = R.color.zsdk_dialog_title_dark_theme
                backgroundCardItemColor =
                    R.color.zsdk_select_story_dialog_card_item_background_dark_theme
                backgroundColor = R.color.zsdk_select_story_dialog_background_dark_theme
            }
            else -> return
        }

        // Storing resource ids instead of resolved colors means each color is looked up against
        // the view's context when the view or adapter is built.
        setThemePalette(dialogTitleColor, backgroundCardItemColor, backgroundColor)
    }

    fun setThemePalette(
        dialogTitleColor: Int,
        backgroundCardItemColor: Int,
        backgroundColor: Int
    ) {
        // If the fragment has no arguments, nothing is stored and the palette stays unset. The ids
        // only affect views and adapters built after this call, since nothing here recolours an
        // existing view.
        val arguments = arguments
        arguments?.putInt(ARGUMENT_DIALOG_TITLE_COLOR_RESOURCE, dialogTitleColor)
        arguments?.putInt(ARGUMENT_DIALOG_CARD_ITEM_BACKGROUND_COLOR_RESOURCE, backgroundCardItemColor)
        arguments?.putInt(ARGUMENT_DIALOG_BACKGROUND_COLOR_RESOURCE, backgroundColor)
        setArguments(arguments)
    }

}
