/*
 * Gson model of a publication's id and name, plus two flags that say whether XML and PDF content
 * are allowed.
 */
package com.calnovo.sdk.downloader.data.network.model

import com.google.gson.annotations.SerializedName

data class PublicationDetailsDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("allow_xml")
    val isAllowXml: Boolean,
    @SerializedName("allow_pdf")
    val isAllowPdf: Boolean
)
