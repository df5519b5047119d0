/*
 * Carries a device count and limit read from the JSON keys "count" and "limit", and unwrap copies
 * them into the domain DeviceLimitation.
 */
package dk.fensanix.shared_entities.dto

import dk.fensanix.shared_entities.domain.DeviceLimitation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceLimitationDto(@Json(name = "count") val deviceCount: Int, @Json(name = "limit") val deviceLimit: Int) {

    fun unwrap(): DeviceLimitation {
        return DeviceLimitation(count = deviceCount, limit = deviceLimit)
    }
}
