package dk.brarono.shapeplus.killswitch.data.entities

import com.google.gson.annotations.SerializedName

/**
 * The status server's answer for one app version: whether the kill switch is engaged and, if so,
 * the blocking message with an optional link.
 */
data class KillMessageEntity(
    @SerializedName("engaged") val engaged: Boolean,
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("linkText") val linkText: String?,
    @SerializedName("linkURL") val linkURL: String?
)
