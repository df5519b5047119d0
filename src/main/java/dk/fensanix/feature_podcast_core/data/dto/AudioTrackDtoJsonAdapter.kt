/*
 * Reads and writes AudioTrackDto JSON through Moshi. fromJson matches each name against the
 * three-entry options table and skips unknown names. It hands values to a shared String adapter or
 * an int adapter. After the object closes, all three fields must be present before the DTO is
 * built. toJson writes the fields back in the same order.
 */
package dk.fensanix.feature_podcast_core.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AudioTrackDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AudioTrackDto>() {

    /**
     * The index of each name here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("audioUrl", "approxDuration", "duration")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "audioUrl")

    /**
     * Uses the primitive int type. The reader throws on a number it cannot represent exactly as an
     * Int, such as 3.5, instead of truncating it.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "duration")

    override fun fromJson(reader: JsonReader): AudioTrackDto {
        var audioUrl: String? = null
        var approxDuration: String? = null
        var duration: Int? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    audioUrl = stringAdapter.fromJson(reader)
                    // A JSON null for a required field fails immediately, before the rest of the
                    // object is read.
                    if (audioUrl == null) {
                        throw Util.unexpectedNull("audioUrl", "audioUrl", reader)
                    }
                }
                1 -> {
                    approxDuration = stringAdapter.fromJson(reader)
                    if (approxDuration == null) {
                        throw Util.unexpectedNull("approxDuration", "approxDuration", reader)
                    }
                }
                2 -> {
                    duration = intAdapter.fromJson(reader)
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                }
            }
        }
        reader.endObject()

        // Absence is checked only after endObject. For example, {"audioUrl":"x","duration":5} gets
        // past the loop and then fails on approxDuration.
        if (audioUrl == null) {
            throw Util.missingProperty("audioUrl", "audioUrl", reader)
        }
        if (approxDuration == null) {
            throw Util.missingProperty("approxDuration", "approxDuration", reader)
        }
        if (duration == null) {
            throw Util.missingProperty("duration", "duration", reader)
        }

        return AudioTrackDto(
            audioUrl,
            approxDuration,
            duration
        )
    }

    /**
     * A null value_ throws, so callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AudioTrackDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("audioUrl")
        stringAdapter.toJson(writer, value_.audioUrl)

        writer.name("approxDuration")
        stringAdapter.toJson(writer, value_.approxDuration)

        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AudioTrackDto)"
    }
}
