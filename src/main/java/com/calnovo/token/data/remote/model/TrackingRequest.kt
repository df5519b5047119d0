/*
 * Request body for the tracking endpoint, holding one string under "tracking_data".
 */
package com.calnovo.token.data.remote.model

import com.google.gson.annotations.SerializedName

data class TrackingRequest(
    @SerializedName("tracking_data")
    val trackingData: String
)
