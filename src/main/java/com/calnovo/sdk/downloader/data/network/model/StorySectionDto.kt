/*
 * Gson model that holds only a story id, used for the entries in a section's stories list.
 */
package com.calnovo.sdk.downloader.data.network.model

import com.google.gson.annotations.SerializedName

data class StorySectionDto(@SerializedName("id") val id: Int)
