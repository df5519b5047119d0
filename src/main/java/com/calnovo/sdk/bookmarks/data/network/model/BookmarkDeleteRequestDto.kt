/*
 * Request item naming one bookmark to delete, serialized by Gson as id.
 */
package com.calnovo.sdk.bookmarks.data.network.model

import com.google.gson.annotations.SerializedName

data class BookmarkDeleteRequestDto(
    @SerializedName("id") val id: String
)
