package com.calnovo.sdk.base.presentation.utils

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.calnovo.common.R

/**
 * Device and keyboard helpers of the reader SDK.
 */
object UIUtilsSDK {

    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.getBoolean(R.bool.zsdk_isTablet)

    /** "tablet" or "phone", as the story pages are told. */
    @JvmStatic
    fun getReaderDeviceType(context: Context?): String =
        if (context != null && isTablet(context)) "tablet" else "phone"

    /** "landscape" or "portrait", as the story pages are told. */
    @JvmStatic
    fun getReaderOrientation(context: Context?): String =
        if (context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"

    @JvmStatic
    fun closeKeyboard(context: Context?, view: View?) {
        val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(view?.windowToken, 0)
    }
}
