/*
 * Device fields sent to the renewal endpoint. Gson writes deviceName as "name" and the other
 * fields under snake_case keys.
 */
package com.calnovo.token.data.remote.model

import com.google.gson.annotations.SerializedName

data class DeviceRequestParam(
    @SerializedName("fingerprint")
    val fingerprint: String,

    @SerializedName("name")
    val deviceName: String,

    @SerializedName("client_type")
    val clientType: String,

    @SerializedName("device_type")
    val deviceType: String
)
