/*
 * Holds the four values that DeviceRepository fills in to describe the current device.
 */
package com.calnovo.core.data.device

data class DeviceInfo(
    val fingerprint: String,
    val deviceName: String,
    val clientType: String,
    val deviceType: String
)
