/*
 * Carries device, app and subscription details plus a feedback text. Moshi writes them under the
 * @Json keys, so deviceBrand becomes deviceMake and feedback becomes body.
 */
package dk.fensanix.feature.appreview.data.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * operatingSystem is the only parameter with a default, so it is the only key that may be absent
 * when reading.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class AppReviewDto(
    @Json(name = "deviceMake")
    val deviceBrand: String,
    @Json(name = "deviceModel")
    val deviceModel: String,
    @Json(name = "operatingSystem")
    val operatingSystem: String = "android",
    @Json(name = "osVersion")
    val osVersion: String,
    @Json(name = "appVersion")
    val appVersion: String,
    @Json(name = "subscriptionStatus")
    val subscriptionStatus: String,
    @Json(name = "body")
    val feedback: String
)
