/*
 * Supplies a stable device identifier and a DeviceInfo summary of the current device.
 * getDeviceInfo calls getDeviceId, which prefers the system ANDROID_ID. When that is missing,
 * getDeviceId falls back to a random UUID stored in the given SharedPreferences under a fixed key,
 * so the same fallback is returned on later calls.
 */
package com.calnovo.core.data.device

import android.annotation.SuppressLint
import android.app.Application
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import com.calnovo.common.R
import java.util.UUID
import logging.Logger2

class DeviceRepository(
    @SuppressLint("StaticFieldLeak")
    private val application: Application,
    private val sharedPreferences: SharedPreferences
) {

    @SuppressLint("HardwareIds")
    fun getDeviceId(): String {
        val androidId = Settings.Secure.getString(
            application.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        // A null or empty ANDROID_ID falls through to the stored fallback instead of being
        // returned.
        if (!androidId.isNullOrEmpty()) {
            return androidId
        }

        Logger2.instance.log("Settings.Secure.ANDROID_ID not found")

        // get from shared preferences
        var deviceId = sharedPreferences.getString(KEY_RANDOM_UUID, null)
        // Only the first call without an ANDROID_ID creates and saves a UUID. apply updates the
        // in-memory preferences at once, so later calls read the same value.
        if (deviceId.isNullOrEmpty()) {
            deviceId = UUID.randomUUID().toString()
            sharedPreferences.edit().putString(KEY_RANDOM_UUID, deviceId).apply()
        }

        return deviceId
    }

    fun getDeviceInfo(): DeviceInfo {
        // The boolean resource chooses between Tablet and Phone for deviceType.
        val isTablet = application.resources.getBoolean(R.bool.zsdk_isTablet)
        return DeviceInfo(
            getDeviceId(),
            Build.MODEL,
            "Android App",
            if (isTablet) "Tablet" else "Phone"
        )
    }

    companion object {
        private const val KEY_RANDOM_UUID = "RANDOM_UUID"
    }
}
