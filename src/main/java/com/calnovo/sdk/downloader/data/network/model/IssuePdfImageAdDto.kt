/*
 * Gson model for an ad entry that pairs a local file URL with the URL it links to when clicked.
 */
package com.calnovo.sdk.downloader.data.network.model

import com.google.gson.annotations.SerializedName

data class IssuePdfImageAdDto(
    @SerializedName("local_file_url")
    val localFileUrl: String,
    @SerializedName("clickthrough_url")
    val clickThroughUrl: String
)
