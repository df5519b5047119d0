package dk.fensanix.shared_entities.dto

import dk.fensanix.shared_entities.domain.DeviceLimitation

import json.adapters.k_2
import json.adapters.m_2

/**
 * JSON keys "count" and "limit" map to deviceCount and deviceLimit; both are required.
 */
@m_2(generateAdapter = true)
data class DeviceLimitationDto(@k_2(name = "count") val deviceCount: Int, @k_2(name = "limit") val deviceLimit: Int) {

    /**
     * Values are copied unchanged, with no range check between count and limit.
     */
    fun unwrap(): DeviceLimitation {
        return DeviceLimitation(deviceCount = deviceCount, deviceLimit = deviceLimit)
    }
}
