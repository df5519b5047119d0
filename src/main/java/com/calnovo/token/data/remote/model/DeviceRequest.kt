/*
 * Wraps the device parameters under a single "device" JSON key.
 */
package com.calnovo.token.data.remote.model

import com.google.gson.annotations.SerializedName

data class DeviceRequest(
    @SerializedName("device")
    val device: DeviceRequestParam
)
