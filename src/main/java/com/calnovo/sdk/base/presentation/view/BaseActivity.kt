/*
 * Gives reader activities a shared setup: on creation it locks phones to portrait and, unless a
 * subclass turns isFullscreen off, puts the window into sticky immersive full-screen mode. A
 * listener re-applies that mode whenever system UI visibility changes. The class also maps the
 * toolbar's home item to back navigation and recolours an optional toolbar and title for a reader
 * theme.
 */
package com.calnovo.sdk.base.presentation.view

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.calnovo.sdk.R
import com.calnovo.sdk.base.presentation.utils.UIUtilsSDK
import com.calnovo.sdk.base.presentation.utils.tintIcon
import com.calnovo.sdk.texttools.presentation.ReaderTheme

abstract class BaseActivity : AppCompatActivity() {

    /**
     * The listener calls setFullScreenFlags on every system UI visibility change, so bars revealed
     * by the user are hidden again. It is registered only when isFullscreen is true.
     */
    private fun enableFullScreen() {
        if (isFullscreen) {
            setFullScreenFlags()
            window?.decorView?.setOnSystemUiVisibilityChangeListener { setFullScreenFlags() }
        }
    }

    private fun setFullScreenFlags() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
    }

    open fun lockOrientationOnPhone() {
        if (!UIUtilsSDK.isTablet(this)) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Read once, in onCreate. A subclass overrides it to false to skip both the window flags and
     * the visibility listener.
     */
    open val isFullscreen: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lockOrientationOnPhone is open, so a subclass can replace the portrait lock. Tablets
        // keep whatever orientation they have.
        lockOrientationOnPhone()
        enableFullScreen()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The home/up item triggers back navigation, but the superclass result is still returned,
        // so this method does not itself report the item as consumed.
        if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    fun setToolbarTheme(
        toolbar: Toolbar?,
        toolbarTitle: TextView?,
        readerTheme: ReaderTheme
    ) {
        // Each theme gives a (top bar colour, primary text colour) pair. For example, DARK gives
        // the dark top bar colour plus dark primary text, and that text colour tints both the
        // title and the close icon.
        val (topBarColorRes, searchIconColorRes) = when (readerTheme) {
            ReaderTheme.LIGHT -> Pair(R.color.reader_light_top_bar, R.color.reader_light_primary_text)
            ReaderTheme.SEPIA -> Pair(R.color.reader_sepia_top_bar, R.color.reader_sepia_primary_text)
            ReaderTheme.GREY -> Pair(R.color.reader_grey_top_bar, R.color.reader_grey_primary_text)
            ReaderTheme.DARK -> Pair(R.color.reader_dark_top_bar, R.color.reader_dark_primary_text)
        }
        if (toolbarTitle != null) {
            toolbarTitle.setTextColor(ContextCompat.getColor(this, searchIconColorRes))
        }
        if (toolbar != null) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, topBarColorRes))
            toolbar.navigationIcon = tintIcon(R.drawable.ic_close, searchIconColorRes)
            // The options menu is invalidated only when a toolbar was passed in.
            invalidateOptionsMenu()
        }
    }
}
