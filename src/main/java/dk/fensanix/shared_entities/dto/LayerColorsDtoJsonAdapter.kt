/*
 * Reads and writes LayerColorsDto as a JSON object with the keys "backgroundColor" and
 * "foregroundColor". Both fields are nullable, so fromJson does not fail for a missing key or a
 * JSON null; either case leaves the field null. Unknown keys are skipped. toJson writes both keys
 * in a fixed order.
 */
package dk.fensanix.shared_entities.dto


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


class LayerColorsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LayerColorsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor", "foregroundColor")

    /**
     * One nullable string adapter serves both fields; the "backgroundColor" name passed here does
     * not tie it to that field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "backgroundColor")

    override fun fromJson(reader: JsonReader): LayerColorsDto {
        var backgroundColor: String? = null
        var foregroundColor: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    foregroundColor = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return LayerColorsDto(
            backgroundColor = backgroundColor,
            foregroundColor = foregroundColor,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LayerColorsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundColor")
        // A null colour is still handed to the writer, and the writer's serializeNulls setting
        // decides whether the key appears in the output.
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("foregroundColor")
        nullableStringAdapter.toJson(writer, value_.foregroundColor)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LayerColorsDto)"
    }
}
