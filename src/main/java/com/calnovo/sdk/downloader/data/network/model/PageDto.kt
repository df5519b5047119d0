/*
 * Gson model of one page, holding its index, its printed folio label as text, and its image and
 * thumbnail sources.
 */
package com.calnovo.sdk.downloader.data.network.model

import com.google.gson.annotations.SerializedName

data class PageDto(
    @SerializedName("index")
    val index: Int,
    @SerializedName("folio_number")
    val folioNumber: String,
    @SerializedName("src")
    val src: String,
    @SerializedName("thumbnail")
    val thumbnail: String
)
