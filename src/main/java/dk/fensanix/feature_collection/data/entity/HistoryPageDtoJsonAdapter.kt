/*
 * Converts HistoryPageDto to and from a JSON object with "frames" and "clearUrl", where each frame
 * goes through the Moshi adapter for TimeFrameDto. fromJson walks the keys once, stores each known
 * value in a nullable local, and skips any other key along with its value. It builds the DTO after
 * endObject. Both fields are required and non-null, so a missing key or an explicit null fails the
 * whole page.
 */
package dk.fensanix.feature_collection.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [HistoryPageDto]
 */
@Suppress("DEPRECATION")
class HistoryPageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryPageDto>() {

    /**
     * The position of each name is the number selectName returns, so 0 means frames and 1 means
     * clearUrl in fromJson.
     */
    private val options = JsonReader.Options.of("frames", "clearUrl")

    private val framesAdapter = moshi.adapter<List<TimeFrameDto>>(
        Types.newParameterizedType(List::class.java, TimeFrameDto::class.java), emptySet(),
        "frames"
    )

    private val clearUrlAdapter = moshi.adapter<String>(String::class.java, emptySet(),
        "clearUrl"
    )

    override fun fromJson(reader: JsonReader): HistoryPageDto {
        var frames: List<TimeFrameDto>? = null
        var clearUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> frames =
                    framesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "frames",
                        "frames", reader
                    )
                1 -> clearUrl =
                    clearUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "clearUrl",
                        "clearUrl", reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing field is only detected here, after the closing brace, so an object without
        // clearUrl still reads all its frames before failing.
        return HistoryPageDto(
            frames = frames ?: throw Util.missingProperty("frames", "frames", reader),
            clearUrl = clearUrl ?: throw Util.missingProperty("clearUrl", "clearUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HistoryPageDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frames")
        framesAdapter.toJson(writer, value_.frames)
        writer.name("clearUrl")
        clearUrlAdapter.toJson(writer, value_.clearUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HistoryPageDto)"

}
