/*
 * Reads and writes DeviceLimitationDto as a JSON object with the keys "count" and "limit".
 * fromJson walks the object once and keeps each value in a nullable local. It builds the DTO only
 * after endObject, so the keys may come in any order but both are required. toJson writes the same
 * two keys in a fixed order.
 */
package dk.fensanix.shared_entities.dto


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


class DeviceLimitationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceLimitationDto>() {
    /**
     * The index order here decides the when branches in fromJson: 0 is "count" and 1 is "limit".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "limit")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "deviceCount")

    override fun fromJson(reader: JsonReader): DeviceLimitationDto {
        var deviceCount: Int? = null
        var deviceLimit: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values instead of failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws unexpectedNull here, while an absent key is
                    // caught by missingProperty after the loop; a repeated key keeps its last
                    // value.
                    deviceCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceCount", "count", reader)
                }
                1 -> {
                    deviceLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceLimit", "limit", reader)
                }
            }
        }
        reader.endObject()
        return DeviceLimitationDto(deviceCount ?: throw Util.missingProperty("deviceCount", "count", reader), deviceLimit ?: throw Util.missingProperty("deviceLimit", "limit", reader))
    }

    override fun toJson(writer: JsonWriter, value_: DeviceLimitationDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.deviceCount)
        writer.name("limit")
        intAdapter.toJson(writer, value_.deviceLimit)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeviceLimitationDto)"
    }
}
