package com.calnovo.sdk.reader.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calnovo.sdk.R
import com.calnovo.sdk.databinding.ZsdkBottomBarBinding
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme

/**
 * This class is used for adding a reader bottom navigation option in the Reader Activity.
 * It handles the visualization and visibility of the bottom bar as well as the set options
 * contents, bookmarks, text tools and read mode. It also provides callbacks for click actions.
 *
 * @constructor Creates a reader bottom navigation in the reader.
 * @property toolsListener Listener for the manage click text tools options
 * @property bottomBarListeners Listener for the manage click bottom bar options.
 */
class ReaderBottomBar : ConstraintLayout, View.OnClickListener {

    private lateinit var readerBottomBar: ZsdkBottomBarBinding

    private var bottomBarListeners: BottomBarListeners? = null
    private var toolsListener: ToolsListener? = null
    private var currentReadMode: ReadMode = ReadMode.PDF
    private var currentTheme: ReaderTheme = ReaderTheme.LIGHT
    private var currentFontSize = ReaderFontSize.S6

    /**
     * Default constructor with ConstraintLayout constructor inheritance
     */
    constructor(context: Context) : super(context) {
        // The binding is attached to this layout, so the bar's views become children of this
        // ConstraintLayout.
        readerBottomBar = ZsdkBottomBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Default constructor with ConstraintLayout constructor inheritance
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readerBottomBar = ZsdkBottomBarBinding.inflate(LayoutInflater.from(context), this, true)
        with(readerBottomBar) {
            contents.setOnClickListener(this@ReaderBottomBar)
            bookmarks.setOnClickListener(this@ReaderBottomBar)
            textTools.setOnClickListener(this@ReaderBottomBar)
            readMode.setOnClickListener(this@ReaderBottomBar)
        }
    }

    /**
     * Sets the listener for the manage click bottom bar options.
     * @param bottomBarListeners listener for the bottom bar options
     */
    fun setElementsListeners(bottomBarListeners: BottomBarListeners) {
        this.bottomBarListeners = bottomBarListeners
    }

    /**
     * Sets the listener for the manage click text tools options.
     * @param toolsListener listener for the text tools options
     */
    fun setElementsListeners(toolsListener: ToolsListener) {
        this.toolsListener = toolsListener
    }

    /**
     * Change the color of the bar
     * @param viewMode is a ReaderTheme value
     * @param color is the color to be changed.
     *
     * @see ReaderTheme
     */
    private fun changeBottomBarMode(
        @ColorRes color: Int,
        viewMode: ReaderTheme,
        bookmarkAdded: Boolean
    ) {
        with(readerBottomBar) {
            // Inside with(readerBottomBar) `this` is the binding, so the color is set on the
            // binding's readerBottomBar view and not on this layout.
            this.readerBottomBar.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    color
                )
            )
            bottomBarProgress.progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.zsdk_custom_progress_bar)
            updateIconsTextColor(viewMode, bookmarkAdded)
        }
    }

    private fun onReadModeChanged() {
        // The mode toggles between two states: PDF goes to TEXT, and any other mode goes to PDF.
        val newMode = if (currentReadMode == ReadMode.PDF) ReadMode.TEXT else ReadMode.PDF
        // The old mode is captured before it is overwritten so the listener gets both ends of the
        // switch. The state changes even when no listener is set. For example, a tap in PDF
        // reports (PDF, TEXT).
        val from = currentReadMode
        currentReadMode = newMode
        // The icon is not refreshed here. Only setReadingMode calls updateReadModeIcon, so the
        // listener is expected to report the new mode back.
        bottomBarListeners?.onReaderModeChanged(from, newMode)
    }

    private fun updateIconsTextColor(viewMode: ReaderTheme, bookmarkAdded: Boolean) {
        with(readerBottomBar) {
            // A bookmark that is added keeps its primary highlight color. Only the outlined state
            // follows the theme.
            bookmarks.updateBookmarksWithTheme(bookmarkAdded, viewMode)
            contents.updateText(viewMode)
            textTools.updateText(viewMode)
            readMode.updateText(viewMode)
        }
    }

    private fun updateReadModeIcon() {
        // Setting a mode always re-enables the button, overriding an earlier disableReadMode or
        // isViewModeActionEnabled(false).
        readerBottomBar.readMode.isEnabled = true
        // The icon and label show the mode a tap switches to. In PDF they show the text icon and
        // "switch to text", and in TEXT they show the pdf icon.
        var icon = R.drawable.ic_text
        var a11yText = context.getString(R.string.zsdk_bottom_bar_switch_to_text)
        if (currentReadMode == ReadMode.TEXT) {
            icon = R.drawable.ic_pdf
            a11yText = context.getString(R.string.zsdk_bottom_bar_switch_to_pdf)
        }
        readerBottomBar.readMode.setNewState(icon, a11yText)
    }

    /**
     * Disables the bookmark icon for the bottom bar.
     */
    fun disableBookmark() {
        with(readerBottomBar) {
            // After this the button ignores theme color updates until a highlight, normal or
            // new-state call clears the flag.
            bookmarks.setDisableMode()
            bookmarks.isEnabled = false
            // The add/delete description is cleared while disabled. setBookmarkStatus enables the
            // button again and restores the description.
            bookmarks.contentDescription = null
        }
    }

    /**
     * Disables the pdf mode icon for the bottom bar.
     */
    fun disableReadMode() {
        with(readerBottomBar) {
            readMode.setDisableMode()
            readMode.isEnabled = false
        }
    }

    /**
     * Enables the pdf mode icon for the bottom bar.
     */
    fun enableReadMode() {
        with(readerBottomBar) {
            // This only flips isEnabled. The button's disabled flag from disableReadMode stays
            // set, so theme colors are still skipped until setReadingMode.
            readMode.isEnabled = true
        }
    }

    /**
     * Hides the progress bar for the bottom bar.
     */
    fun hideProgressBar() {
        with(readerBottomBar) {
            bottomBarProgress.visibility = View.GONE
        }
    }

    /**
     * Defines whether or not the pdf mode icon will have the enabled mode.
     * @param isEnabled defines the enabled mode.
     */
    fun isPdfModeActionEnabled(isEnabled: Boolean) {
        with(readerBottomBar) {
            readMode.isEnabled = isEnabled
        }
    }

    /**
     * Defines whether or not the text tools icon will have the enabled mode.
     * @param isEnabled defines the enabled mode.
     */
    fun isTextToolsActionEnabled(isEnabled: Boolean) {
        with(readerBottomBar) {
            textTools.isEnabled = isEnabled
        }
    }

    /**
     * Defines whether or not the pdf mode icon will have the enabled mode.
     * @param isEnabled defines the enabled mode.
     */
    fun isViewModeActionEnabled(isEnabled: Boolean) {
        with(readerBottomBar) {
            readMode.isEnabled = isEnabled
        }
    }

    /**
     * Set the font size and view mode for the bottom bar.
     * @param fontSizeFromPreferences
     * @param viewModeFromPreferences
     *
     * @see ReaderFontSize
     * @see ReaderTheme
     */
    fun loadBottomBarPreferences(fontSizeFromPreferences: ReaderFontSize, viewModeFromPreferences: ReaderTheme) {
        // These values are only stored and nothing is redrawn. currentTheme is read later by
        // setBookmarkStatus for the outlined icon color.
        currentFontSize = fontSizeFromPreferences
        currentTheme = viewModeFromPreferences
    }

    /**
     * Returns click actions for the different icons of the bottom bar.
     * @param view that is clicked.
     */
    override fun onClick(view: View) {
        // Clicks reach this method only for views registered in the attribute-set constructor. A
        // click is dropped when the matching listener is null.
        when (view.id) {
            R.id.contents -> bottomBarListeners?.onTableOfContentsClicked()
            R.id.bookmarks -> bottomBarListeners?.onBookmarkClicked()
            // Text tools go to the separate ToolsListener, and the other actions go to
            // BottomBarListeners.
            R.id.text_tools -> toolsListener?.onTextToolsClicked()
            R.id.read_mode -> onReadModeChanged()
        }
    }

    /**
     * Sets the secondary value of the progress bar.
     * @param progress value of the progress bar.
     */
    fun setDownloadProgress(progress: Int) {
        with(readerBottomBar) {
            // Download uses the secondary progress and reading uses the primary, so both show on
            // the same bar.
            bottomBarProgress.secondaryProgress = progress
        }
    }

    /**
     * Sets which element are we using
     * @param showContents true to display the icon in the bottom bar
     * @param showBookmarks true to display the icon in the bottom bar
     * @param showTextTools true to display the icon in the bottom bar
     * @param showReadMode true to display the icon in the bottom bar
     */
    fun setElements(
        showContents: Boolean = false,
        showBookmarks: Boolean = false,
        showTextTools: Boolean = false,
        showReadMode: Boolean = false
    ) {
        with(readerBottomBar) {
            // Flags default to false, so any button not named is hidden. GONE also frees its space
            // in the layout.
            contents.setVisibility(if (showContents) View.VISIBLE else View.GONE)
            bookmarks.setVisibility(if (showBookmarks) View.VISIBLE else View.GONE)
            textTools.setVisibility(if (showTextTools) View.VISIBLE else View.GONE)
            readMode.setVisibility(if (showReadMode) View.VISIBLE else View.GONE)
        }
    }

    /**
     * Sets the reading mode and the icon state.
     * @property readMode
     *
     * @see ReadMode
     */
    fun setReadingMode(readMode: ReadMode) {
        currentReadMode = readMode
        updateReadModeIcon()
    }

    /**
     * Verifies if a bookmark exists for the page and it is marked in the bottom bar.
     * @param bookmarkAdded is used to update the icon with the different states for added and removed.
     */
    fun setBookmarkStatus(bookmarkAdded: Boolean) {
        with(readerBottomBar) {
            bookmarks.isEnabled = true
            if (bookmarkAdded) {
                // The filled icon uses the primary color whatever the theme is.
                bookmarks.setHighlightMode(R.drawable.ic_bookmark_filled)
                bookmarks.contentDescription =
                    context.getString(R.string.zsdk_a11y_delete_bookmark)
            } else {
                // The outlined icon is tinted with currentTheme, so the theme must be set before
                // this call to get the right color.
                bookmarks.setNormalMode(
                    readTheme = currentTheme,
                    iconResource = R.drawable.ic_bookmark_outlined
                )
                bookmarks.contentDescription = context.getString(R.string.zsdk_a11y_add_bookmark)
            }
        }
    }

    /**
     * Set the currentFontSize property
     * @property currentFontSize
     *
     * @see ReaderFontSize
     */
    fun setCurrentFontSize(currentFontSize: ReaderFontSize) {
        this.currentFontSize = currentFontSize
    }

    /**
     * Set the currentTheme property
     * @property currentTheme
     *
     * @see ReaderTheme
     */
    fun setCurrentTheme(currentTheme: ReaderTheme) {
        this.currentTheme = currentTheme
    }

    /**
     * Sets the progressBar value in percentage
     * @param progress reading progress
     */
    fun setReadingProgress(progress: Float) {
        with(readerBottomBar) {
            // toInt truncates, so 42.9 becomes 42. The result is read against the ProgressBar max,
            // which defaults to 100.
            bottomBarProgress.progress = progress.toInt()
        }
    }

    /**
     * Defines whether or not the table of contents icon will have a visible mode.
     * @param isVisible defines the visible mode.
     */
    fun setTableOfContentVisibility(isVisible: Boolean) {
        with(readerBottomBar) {
            contents.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Defines whether or not the view mode icon will have a visible mode.
     * @param isVisible defines the visible mode.
     */
    fun setViewModeVisibility(isVisible: Boolean) {
        with(readerBottomBar) {
            readMode.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Shows the progress bar for the bottom bar.
     */
    fun showProgressBar() {
        with(readerBottomBar) {
            bottomBarProgress.visibility = View.VISIBLE
        }
    }

    /**
     * Updates the theme properties for the bottom bar.
     * @property theme
     *
     * @see ReaderTheme
     */
    fun updateBottomBarTheme(theme: ReaderTheme, bookmarkAdded: Boolean) {
        val viewingMode = when (theme) {
            ReaderTheme.LIGHT -> R.color.reader_light_bottom_bar
            ReaderTheme.SEPIA -> R.color.reader_sepia_bottom_bar
            ReaderTheme.GREY -> R.color.reader_grey_bottom_bar
            ReaderTheme.DARK -> R.color.reader_dark_bottom_bar
            else -> return
        }
        changeBottomBarMode(viewingMode, theme, bookmarkAdded)
    }

    /**
     * Interface handler for the different options in the bottom bar.
     */
    interface ToolsListener {
        /**
         * This method is called when the text tools icon is clicked.
         */
        fun onTextToolsClicked()
    }

    /**
     * Interface handler for the different options in the bottom bar.
     */
    interface BottomBarListeners {
        /**
         * This method is called when the table of contents icon is clicked.
         */
        fun onTableOfContentsClicked()

        /**
         * This method is called when the bookmark icon is clicked.
         */
        fun onBookmarkClicked()

        /**
         * This method is called when the pdf mode icon is clicked.
         * <br>It changes the view mode from pdf to text or the other way around.
         * @param from readMode of origin.
         * @param to readMode of destination.
         */
        fun onReaderModeChanged(from: ReadMode, to: ReadMode)
    }
}
