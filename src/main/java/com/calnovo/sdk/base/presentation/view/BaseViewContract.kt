package com.calnovo.sdk.base.presentation.view

/**
 * What every reader view tells its presenter about the screen it is shown on.
 */
interface BaseViewContract {

    fun isTablet(): Boolean

    /** One of the Configuration.ORIENTATION_* values. */
    fun getScreenOrientation(): Int
}
