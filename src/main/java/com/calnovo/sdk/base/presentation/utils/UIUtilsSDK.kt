package com.calnovo.sdk.base.presentation.utils

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.calnovo.common.R

/**
 * Screen helpers for the reader views.
 */
object UIUtilsSDK {

    private const val DEVICE_TABLET = "tablet"
    private const val DEVICE_PHONE = "phone"
    private const val ORIENTATION_LANDSCAPE = "landscape"
    private const val ORIENTATION_PORTRAIT = "portrait"

    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.getBoolean(R.bool.zsdk_isTablet)

    @JvmStatic
    fun closeKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** "tablet" or "phone"; "phone" without a context. */
    @JvmStatic
    fun getReaderDeviceType(context: Context?): String =
        if (context != null && isTablet(context)) DEVICE_TABLET else DEVICE_PHONE

    /** "landscape" or "portrait"; "portrait" without a context. */
    @JvmStatic
    fun getReaderOrientation(context: Context?): String =
        if (context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ORIENTATION_LANDSCAPE
        } else {
            ORIENTATION_PORTRAIT
        }
}
