/*
 * Builds a toolbar in code as a FrameLayout with four children placed by gravity. The navigation
 * button sits at the start and the title in the centre. Two menu buttons share one end slot and
 * stay hidden until shown. init lays the children out with a bar height of 56dp, used for the
 * button squares and for the title's side margins. The properties read and write the child views
 * directly. The only state kept apart from the views is isMainToolbar, which setIsMainToolbar
 * changes together with the navigation button's visibility.
 */
package dk.fensanix.core_ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat
import dk.fensanix.allerplay.R

/**
 * The app's toolbar: a navigation button (back arrow or close) at the start, a title in the
 * middle, and at the end either a checkable menu image button or a menu text button.
 */
class AllerToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each constant carries the drawable that setNavigationBackButton puts on the navigation
     * button.
     */
    enum class NavigationButton(@DrawableRes val icon: Int) {
        BACK_ARROW(R.drawable.ic_arrow_back),
        CLOSE(R.drawable.ic_close)
    }

    val navigationButton: ImageButton = ImageButton(context).apply {
        // Colour 0 is fully transparent, so the default button background is replaced and only the
        // icon shows.
        setBackgroundColor(0)
        setImageResource(NavigationButton.BACK_ARROW.icon)
    }

    val titleView: TextView = TextView(context).apply {
        gravity = Gravity.CENTER
        // Kept to one line with an end ellipsis, so a long title does not grow the bar or run
        // under the buttons.
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    val menuImageButton: ImageButton = ImageButton(context).apply {
        setBackgroundColor(0)
        // Hidden until showMenuItem(true). It shares the end gravity with the text button, so the
        // two overlap when both are visible.
        visibility = View.GONE
    }

    val menuTextButton: Button = Button(context).apply {
        setBackgroundColor(0)
        visibility = View.GONE
    }

    /** The title text; setting it shows it. */
    var title: CharSequence?
        get() = titleView.text
        /**
         * Renames the setter for Java, whose JVM signature would otherwise clash with the
         * setTitle(CharSequence?) method below.
         */
        @JvmName("setTitleText")
        set(value) {
            titleView.text = value
        }

    /** The checked state of the menu image button (for instance "delete mode" on). */
    var isMenuItemChecked: Boolean
        get() = menuImageButton.isSelected
        set(value) {
            // Stored as the view's selected state, so the getter reads it back from the button
            // rather than from a separate field.
            menuImageButton.isSelected = value
        }

    var menuTextButtonText: CharSequence?
        get() = menuTextButton.text
        set(value) {
            menuTextButton.text = value
        }

    /** A main (top-level) toolbar has no navigation button. */
    var isMainToolbar: Boolean = false
        /**
         * Only setIsMainToolbar writes it, so the flag and the navigation button's visibility
         * change together.
         */
        private set

    init {
        // 56dp converted to pixels and truncated; for example, a density of 2.75 gives 154 px.
        val barHeight = (56 * resources.displayMetrics.density).toInt()
        addView(navigationButton, LayoutParams(barHeight, barHeight, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER).apply {
            // Equal margins of one button width keep the title centred over the whole bar and
            // clear of the start and end buttons.
            marginStart = barHeight
            marginEnd = barHeight
        })
        addView(menuImageButton, LayoutParams(barHeight, barHeight, Gravity.END or Gravity.CENTER_VERTICAL))
        addView(menuTextButton, LayoutParams(LayoutParams.WRAP_CONTENT, barHeight, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    fun setTitle(text: CharSequence?) {
        // Goes through the property, so this method and the title property share one setter.
        title = text
    }

    fun setTitleAlpha(alpha: Float) {
        // Changes only the title; at 0f it is invisible but keeps its space.
        titleView.alpha = alpha
    }

    fun setNavigationBackButton(button: NavigationButton) {
        navigationButton.setImageResource(button.icon)
    }

    fun setNavigationButtonOnClickListener(listener: OnClickListener?) {
        navigationButton.setOnClickListener(listener)
    }

    fun setNavigationButtonOnClickListener(action: () -> Unit) {
        // Wraps the lambda in a listener that ignores the clicked view. Each call replaces the
        // earlier listener.
        navigationButton.setOnClickListener { action() }
    }

    fun setNavigationBackButtonTint(@ColorInt color: Int) {
        // valueOf builds a one-colour list, so the tint applies in every state of the button.
        ImageViewCompat.setImageTintList(navigationButton, ColorStateList.valueOf(color))
    }

    fun setMenuImageButtonTint(@ColorInt color: Int) {
        ImageViewCompat.setImageTintList(menuImageButton, ColorStateList.valueOf(color))
    }

    fun showMenuItem(show: Boolean) {
        menuImageButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showMenuTextButton(show: Boolean) {
        menuTextButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Clicks on whichever menu button is shown. */
    fun setMenuOnClickListener(listener: OnClickListener?) {
        // The same listener goes on both buttons, and its View argument tells which one was
        // clicked. Null removes it from both.
        menuImageButton.setOnClickListener(listener)
        menuTextButton.setOnClickListener(listener)
    }

    /**
     * Each call builds a new listener and puts it on both buttons, replacing the earlier one.
     */
    fun setMenuOnClickListener(action: () -> Unit) = setMenuOnClickListener(OnClickListener { action() })

    fun setShown(shown: Boolean) {
        // GONE rather than INVISIBLE, so a hidden toolbar gives up its space in the layout.
        visibility = if (shown) View.VISIBLE else View.GONE
    }

    fun setIsMainToolbar(mainToolbar: Boolean) {
        isMainToolbar = mainToolbar
        // GONE leaves the title's start margin in place, so the title stays centred on a main
        // toolbar too.
        navigationButton.visibility = if (mainToolbar) View.GONE else View.VISIBLE
    }
}
