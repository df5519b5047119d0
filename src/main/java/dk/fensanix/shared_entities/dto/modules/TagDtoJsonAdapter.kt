/*
 * Reads and writes TagDto as a JSON object with title, icon and textAreaColors, delegating each
 * value to an adapter from the Moshi instance. Title and textAreaColors are required and may not
 * be null, while icon may be missing or null and then stays null.
 */
package dk.fensanix.shared_entities.dto.modules

import dk.fensanix.shared_entities.dto.IconDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TagDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TagDto>() {

    /**
     * Indexes 0, 1 and 2 map to title, icon and textAreaColors in the when of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "icon", "textAreaColors")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Typed as nullable, so a JSON null for icon is accepted instead of throwing.
     */
    private val nullableIconDtoAdapter: JsonAdapter<IconDto?> = moshi.adapter(IconDto::class.java, emptySet(), "icon")
    private val layerColorsDtoAdapter: JsonAdapter<LayerColorsDto> = moshi.adapter(LayerColorsDto::class.java, emptySet(), "textAreaColors")

    override fun fromJson(reader: JsonReader): TagDto {
        reader.beginObject()

        var title: String? = null
        var icon: IconDto? = null
        var textAreaColors: LayerColorsDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip both the name and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                // Unlike the other two fields there is no null check, so a missing icon and an
                // explicit null both end as a null icon.
                1 -> icon = nullableIconDtoAdapter.fromJson(reader)
                2 -> textAreaColors = layerColorsDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("textAreaColors", "textAreaColors", reader)
            }
        }
        reader.endObject()
        // These checks catch keys that never appeared; explicit nulls for these two keys have
        // already thrown inside the loop.
        if (title == null) throw Util.missingProperty("title", "title", reader)
        if (textAreaColors == null) throw Util.missingProperty("textAreaColors", "textAreaColors", reader)
        return TagDto(title, icon, textAreaColors)
    }

    override fun toJson(writer: JsonWriter, value_: TagDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("icon")
        // A null icon is handed to the nullable adapter as it is.
        nullableIconDtoAdapter.toJson(writer, value_.icon)
        writer.name("textAreaColors")
        layerColorsDtoAdapter.toJson(writer, value_.textAreaColors)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TagDto)"
}
