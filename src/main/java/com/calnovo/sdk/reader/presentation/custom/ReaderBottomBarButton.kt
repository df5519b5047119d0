package com.calnovo.sdk.reader.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calnovo.sdk.R
import com.calnovo.sdk.base.presentation.utils.tintIcon
import com.calnovo.sdk.databinding.ZsdkBottomBarSectionBinding
import com.calnovo.sdk.texttools.presentation.ReaderTheme

/**
 * This class is used for adding a reader bottom navigation section in the Reader Activity.
 * It handles the visualization of a bottom bar section: its icon and title.
 *
 * @constructor Creates a reader bottom navigation section in the reader bottom bar.
 * @property attrs
 * @property defStyleAttr
 * @property isDisabled
 * @property iconResource
 */

class ReaderBottomBarButton : ConstraintLayout {

    private var _binding: ZsdkBottomBarSectionBinding? = null
    /**
     * This throws if used before initialize. Every constructor calls initialize before anything
     * else.
     */
    private val binding: ZsdkBottomBarSectionBinding get() = _binding!!

    private var attrs: AttributeSet? = null
    private var defStyleAttr: Int = 0

    private var isDisabled: Boolean = false
    private var iconResource = R.drawable.zsdk_bookmark_selector

    /**
     * Default constructor with ConstraintLayout constructor inheritance
     * @param context ConstraintLayout context
     */
    constructor(context: Context) : super(context) {
        initialize()
    }

    /**
     * Default constructor with ConstraintLayout constructor inheritance
     * @param context ConstraintLayout context
     * @param attrs value of the attrs field
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.attrs = attrs
        initialize()
    }

    /**
     * Default constructor with ConstraintLayout constructor inheritance
     * @param context ConstraintLayout context
     * @param attrs value of the attrs field
     * @param defStyleAttr value of the defStyleAttr field
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.attrs = attrs
        this.defStyleAttr = defStyleAttr
        initialize()
    }

    private fun initialize() {
        _binding = ZsdkBottomBarSectionBinding.inflate(LayoutInflater.from(context), this, true)

        // Without attributes, the icon and title keep their layout defaults and iconResource stays
        // the bookmark selector.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(
                    it,
                    R.styleable.ReaderBottomBarButton,
                    defStyleAttr,
                    0
                )

            // The current iconResource is the fallback when the attribute is absent.
            iconResource = typedArray.getResourceId(
                R.styleable.ReaderBottomBarButton_bottom_icon,
                iconResource
            )

            binding.icon.setImageResource(iconResource)
            // A missing title becomes an empty string.
            binding.title.text = typedArray.getString(R.styleable.ReaderBottomBarButton_bottom_title) ?: ""
            typedArray.recycle()
        }
    }

    /**
     * This method changes the Text color in the different modes.
     * @param color
     *
     * @see ColorRes
     */
    private fun setTextColor(@ColorRes color: Int) {
        // While disabled, theme color changes are skipped. setHighlightMode, setNormalMode and
        // setNewState clear the flag.
        if (!isDisabled) {
            binding.title.setTextColor(ContextCompat.getColor(context, color))
            // If tintIcon returns null, the current icon image is kept and only the title is
            // recolored.
            context.tintIcon(iconResource, color)?.let {
                binding.icon.setImageDrawable(it)
            }
        }
    }

    /**
     * This method is called to set the disabled mode of the text.
     * While disabled, text color updates are ignored.
     */
    fun setDisableMode() {
        isDisabled = true
    }

    /**
     * This method is called to set the highlight mode of the text.
     * It changes the text or icon color to the primary color.
     * @property iconResource value of the iconResource field
     */
    fun setHighlightMode(iconResource: Int = this.iconResource) {
        isDisabled = false
        this.iconResource = iconResource
        binding.title.setTextColor(ContextCompat.getColor(context, R.color.reader_primary_color))
        context.tintIcon(this.iconResource, R.color.reader_primary_color)?.let {
            binding.icon.setImageDrawable(it)
        }
    }

    /**
     * @property iconResource value of the iconResource field.
     * @property newTitle value of the title text.
     */
    fun setNewState(iconResource: Int, newTitle: String) {
        isDisabled = false
        binding.title.text = newTitle
        // Only the id is stored here. It is drawn on the next tint from updateText or
        // setTextColor.
        this.iconResource = iconResource
    }

    /**
     * This method is called to set the normal mode of the text.
     * It changes the text or icon color to the secondary text color depending on the theme
     * @property iconResource value of the iconResource field
     * @property readTheme is used to get the text color value.
     *
     * @see ReaderTheme
     */
    fun setNormalMode(readTheme: ReaderTheme, iconResource: Int = this.iconResource) {
        isDisabled = false
        this.iconResource = iconResource
        // The untinted image is set first, then updateText tints it with the theme color unless
        // tinting yields null.
        binding.icon.setImageResource(this.iconResource)
        updateText(readTheme)
    }

    /**
     * This method update the icons states for the
     * different theme modes that exits.
     * @param bookmarkAdded is used to update the bookmark section.
     * @param readTheme is used to sets the text and icon colors.
     */
    fun updateBookmarksWithTheme(bookmarkAdded: Boolean, readTheme: ReaderTheme) {
        // An added bookmark keeps its highlight color through theme changes.
        if (!bookmarkAdded) {
            updateText(readTheme)
        }
    }

    /**
     * This method is called to update the text color in the different modes.
     * @param readTheme this variable contains the current theme mode.
     *
     * @see ReaderTheme
     */
    fun updateText(readTheme: ReaderTheme) {
        val textColorResource = when (readTheme) {
            ReaderTheme.LIGHT -> R.color.reader_light_secondary_text
            ReaderTheme.SEPIA -> R.color.reader_sepia_secondary_text
            ReaderTheme.GREY -> R.color.reader_grey_secondary_text
            ReaderTheme.DARK -> R.color.reader_dark_secondary_text
            else -> return
        }
        setTextColor(textColorResource)
    }
}
