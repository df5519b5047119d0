/*
 * Implements a theme-choice button for the text tools. It inflates its own layout into itself and
 * reads its icon and title from XML attributes once, at construction. Later it recolours itself
 * for one of four reader themes. Both public modes only toggle the icon's selected state and then
 * share setMode, which picks a text colour and background colour pair from the fixed resource
 * fields below.
 */
package com.calnovo.sdk.texttools.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calnovo.sdk.R
import com.calnovo.sdk.databinding.ZsdkTextToolsThemeButtonBinding

class TextToolsThemeButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Colours are held as resource ids and resolved to colour values only in setMode, using the
   * view's context.
   */
  private val lightThemeBackground = android.R.color.white
  private val sepiaThemeBackground = R.color.reader_sepia_background
  private val greyThemeBackground = R.color.reader_grey_background
  private val darkThemeBackground = R.color.reader_dark_background

  private val lightThemeResourceColor = R.color.reader_light_primary_text
  private val sepiaThemeResourceColor = R.color.reader_sepia_primary_text
  private val greyThemeResourceColor = R.color.reader_grey_primary_text
  private val darkThemeResourceColor = R.color.reader_dark_primary_text

  /**
   * This default icon is kept when the XML gives no theme_icon attribute.
   */
  private var iconResource = R.drawable.zsdk_bookmark_selector

  private val binding: ZsdkTextToolsThemeButtonBinding

  private lateinit var iconTitle: String

  init {
    // Passing attachToRoot as true makes the inflated views children of this ConstraintLayout.
    binding = ZsdkTextToolsThemeButtonBinding.inflate(LayoutInflater.from(context), this, true)

    // The icon and title are set only when the view is built with attributes; when attrs is null,
    // nothing is applied to them here.
    attrs?.let {
      val array = context.obtainStyledAttributes(attrs, R.styleable.TextToolsThemeButton, defStyleAttr, 0)
      iconResource =
        array.getResourceId(
          R.styleable.TextToolsThemeButton_theme_icon,
          iconResource
        )

      iconTitle =
        array.getString(
          R.styleable.TextToolsThemeButton_theme_title
        ) ?: "Title not found"
      // The array is recycled after the last read and before the values are pushed into the views.
      array.recycle()

      binding.icon.setImageResource(iconResource)
      binding.title.text = iconTitle
    }
  }

  private fun setMode(theme: ReaderTheme) {
    val textColor: Int
    val background: Int

    // Each theme maps to one text colour and one background: for example, DARK gives
    // reader_dark_primary_text on reader_dark_background. Any other value returns before anything
    // is recoloured.
    when (theme) {
      ReaderTheme.LIGHT -> {
        textColor = lightThemeResourceColor
        background = lightThemeBackground
      }
      ReaderTheme.SEPIA -> {
        textColor = sepiaThemeResourceColor
        background = sepiaThemeBackground
      }
      ReaderTheme.GREY -> {
        textColor = greyThemeResourceColor
        background = greyThemeBackground
      }
      ReaderTheme.DARK -> {
        textColor = darkThemeResourceColor
        background = darkThemeBackground
      }
      else -> return
    }

    binding.title.setTextColor(ContextCompat.getColor(context, textColor))
    binding.textToolsButton.setBackgroundColor(
      ContextCompat.getColor(
        context,
        background
      )
    )
  }

  fun setHighlightMode(readTheme: ReaderTheme) {
    // The two modes differ only in this flag, and it is set before the colours are applied.
    binding.icon.isSelected = true
    setMode(readTheme)
  }
  fun setNormalMode(readTheme: ReaderTheme) {
    binding.icon.isSelected = false
    setMode(readTheme)
  }
}
