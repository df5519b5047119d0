/*
 * Reads the device's system brightness as a 0 to 255 value and applies a brightness to this
 * activity's window only. In manual mode the stored brightness setting is returned as it is. In
 * any other mode the adaptive adjustment, taken as lying in -1 to 1, is mapped linearly onto 0 to
 * 255. If a setting can't be found, 125 is returned.
 */
package com.calnovo.sdk.base.presentation.utils

import android.app.Activity
import android.provider.Settings

fun Activity.getScreenBrightness(): Int {
    var screenBrightnessValue = MID_BRIGHTNESS_VALUE
    try {
        // Only manual mode reads SCREEN_BRIGHTNESS directly; every other mode takes the adaptive
        // branch.
        screenBrightnessValue = if (Settings.System.getInt(this.applicationContext.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) {
            Settings.System.getInt(this.applicationContext.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        } else {
            // Example: an adjustment of 0 gives (0 + 1) * 255 / 2 = 127.5, which toInt truncates
            // to 127; -1 gives 0 and 1 gives 255.
            scaleValueInRange(
                MIN_BRIGHTNESS_SCREEN_ADAPTIVE_VALUE,
                MAX_BRIGHTNESS_SCREEN_ADAPTIVE_VALUE,
                MIN_BRIGHTNESS_SCREEN_VALUE,
                MAX_BRIGHTNESS_SCREEN_VALUE,
                Settings.System.getFloat(this.applicationContext.contentResolver, ADAPTIVE_BRIGHTNESS)
            ).toInt()
        }
    } catch (e: Settings.SettingNotFoundException) {
    }
    // If either read throws SettingNotFoundException, the assignment is skipped and the default of
    // 125 is returned.
    return screenBrightnessValue
}

private fun scaleValueInRange(minSource: Float, maxSource: Float, minTarget: Float, maxTarget: Float, sourceValue: Float): Float {
    // Takes the offset of sourceValue within the source range, scales it by the ratio of the range
    // widths and shifts it to minTarget; values outside the source range are not clamped.
    return (sourceValue - minSource) * (maxTarget - minTarget) / (maxSource - minSource) + minTarget
}

fun Activity.setScreenBrightness(screenBrightness: Int) {
    val activityWindow = window
    val layoutParams = activityWindow.attributes
    // The window expects a fraction, so 255 becomes 1.0 and 125 becomes about 0.49.
    layoutParams.screenBrightness = screenBrightness.toFloat() / MAX_BRIGHTNESS_SCREEN_VALUE
    activityWindow.attributes = layoutParams
}

/**
 * Brightness value to set Screen brightness in line with Device brightness
 */
const val MID_BRIGHTNESS_VALUE: Int = 125

/**
 * Key to retrieve Device brightness on Adaptive mode
 */
const val ADAPTIVE_BRIGHTNESS = "screen_auto_brightness_adj"

/**
 * Static value to scale the brightness range of Adaptive mode to Screen brightness mode range
 */
const val MAX_BRIGHTNESS_SCREEN_VALUE: Float = 255F
const val MIN_BRIGHTNESS_SCREEN_VALUE: Float = 0F
const val MAX_BRIGHTNESS_SCREEN_ADAPTIVE_VALUE: Float = 1F
const val MIN_BRIGHTNESS_SCREEN_ADAPTIVE_VALUE: Float = -1F
