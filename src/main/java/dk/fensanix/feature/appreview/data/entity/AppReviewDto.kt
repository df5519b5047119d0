package dk.fensanix.feature.appreview.data.entity

import androidx.compose.runtime.internal.StabilityInferred
import json.adapters.k_2
import json.adapters.m_2

/**
 * deviceBrand and feedback are written as deviceMake and body; operatingSystem falls back to
 * "android" only when its key is absent.
 */
@m_2(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class AppReviewDto(
    @k_2(name = "deviceMake")
    val deviceBrand: String,
    @k_2(name = "deviceModel")
    val deviceModel: String,
    @k_2(name = "operatingSystem")
    val operatingSystem: String = "android",
    @k_2(name = "osVersion")
    val osVersion: String,
    @k_2(name = "appVersion")
    val appVersion: String,
    @k_2(name = "subscriptionStatus")
    val subscriptionStatus: String,
    @k_2(name = "body")
    val feedback: String
)
