package com.calnovo.sdk.base.presentation.view

/** What every reader screen tells its presenter about the device. */
interface BaseViewContract {

    /** Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE. */
    fun getScreenOrientation(): Int

    fun isTablet(): Boolean
}
