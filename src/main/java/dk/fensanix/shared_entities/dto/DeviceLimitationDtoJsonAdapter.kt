package dk.fensanix.shared_entities.dto

import androidx.compose.ui.graphics.colorspace.b_2

import json.adapters.l_2
import json.adapters.p_2
import json.adapters.u_2
import json.adapters.y_2

import n8.c

import sr.b0_2

class DeviceLimitationDtoJsonAdapter(moshi: y_2) : l_2<DeviceLimitationDto>() {
    /**
     * Branch numbers in fromJson follow this order: 0 is "count", 1 is "limit". Reordering the
     * list means renumbering the branches.
     */
    private val options: p_2.a_2 = p_2.a_2.a("count", "limit")

    private val intAdapter: l_2<Int> = moshi.c(Int::class.javaPrimitiveType!!, b0_2.a, "deviceCount")

    override fun fromJson(reader: p_2): DeviceLimitationDto {
        var deviceCount: Int? = null
        var deviceLimit: Int? = null
        reader.b()
        while (reader.e()) {
            when (reader.D(options)) {
                -1 -> {
                    reader.M()
                    reader.X()
                }
                0 -> {
                    // An explicit JSON null for "count" fails here, while a missing key fails only
                    // after the object is closed.
                    deviceCount = intAdapter.fromJson(reader) ?: throw c.l("deviceCount", "count", reader)
                }
                1 -> {
                    deviceLimit = intAdapter.fromJson(reader) ?: throw c.l("deviceLimit", "limit", reader)
                }
            }
        }
        reader.d()
        // Neither field has a default, so an object lacking either key throws.
        return DeviceLimitationDto(deviceCount ?: throw c.g("deviceCount", "count", reader), deviceLimit ?: throw c.g("deviceLimit", "limit", reader))
    }

    override fun toJson(writer: u_2, value_: DeviceLimitationDto?) {
        if (value_ == null) {
            // Null values are rejected rather than written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("count")
        intAdapter.toJson(writer, value_.deviceCount)
        writer.g("limit")
        intAdapter.toJson(writer, value_.deviceLimit)
        writer.e()
    }

    override fun toString(): String {
        return b_2.g(41, "GeneratedJsonAdapter(DeviceLimitationDto)", "toString(...)")
    }
}
