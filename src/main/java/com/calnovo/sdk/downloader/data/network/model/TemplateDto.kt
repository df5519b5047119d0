/*
 * Gson model of a story template, with its CSS, font and image references each kept as a list of
 * strings.
 */
package com.calnovo.sdk.downloader.data.network.model

import com.google.gson.annotations.SerializedName

data class TemplateDto(
    @SerializedName("css")
    val cssList: List<String>,
    @SerializedName("fonts")
    val fontList: List<String>,
    @SerializedName("images")
    val imagesList: List<String>
)
