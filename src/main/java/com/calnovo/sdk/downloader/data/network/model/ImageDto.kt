/*
 * Carries a single image URL that Gson reads from image_url.
 */
package com.calnovo.sdk.downloader.data.network.model

import com.google.gson.annotations.SerializedName

data class ImageDto(
    @SerializedName("image_url") val imageUrl: String,
)
