/*
 * Reads and writes IconDto as a JSON object with the keys "name", "colors" and "action". fromJson
 * collects each key into a local, then picks a constructor. The plain constructor is used when the
 * defaulted field was present. Otherwise a reflected constructor takes a bitmask saying which
 * defaults to apply, and it is looked up once and cached. toJson writes all three keys in a fixed
 * order and hands the nested objects to their own adapters.
 */
package dk.fensanix.shared_entities.dto


import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


class IconDtoJsonAdapter(moshi: Moshi) : JsonAdapter<IconDto>() {
    /**
     * Volatile makes a constructor looked up on one thread visible to others; concurrent first
     * calls may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<IconDto>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("name", "colors", "action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableLayerColorsDtoAdapter: JsonAdapter<LayerColorsDto?> = moshi.adapter(LayerColorsDto::class.java, emptySet(), "colors")
    private val nullableActionDtoAdapter: JsonAdapter<ActionDto?> = moshi.adapter(ActionDto::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): IconDto {
        var name: String? = null

        var colors: LayerColorsDto? = null

        var action: ActionDto? = null

        // Bit 2 is cleared once "action" has been read; -5 means no defaulted field is missing
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // name has no default, so an explicit null throws here and an absent key
                    // throws missingProperty when the DTO is built.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                1 -> {
                    colors = nullableLayerColorsDtoAdapter.fromJson(reader)
                }

                2 -> {
                    action = nullableActionDtoAdapter.fromJson(reader)
                    // Bit 2 is cleared even for a JSON null, so "action": null gives action = null
                    // through the plain constructor.
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // Example: {"name":"star"} leaves mask at -1, so this check fails and the reflected path
        // supplies action's default, while {"name":"star","action":null} arrives here with -5.
        if (mask == -5) {
            return IconDto(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                colors = colors,
                action = action,
            )
        }

        // Missing fields fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<IconDto> = this.constructorRef
            ?: IconDto::class.java.getDeclaredConstructor(
                String::class.java,
                LayerColorsDto::class.java,
                ActionDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, and mask tells the constructor which
        // arguments to replace with their defaults.
        return localConstructor.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            colors,
            action,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: IconDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("colors")
        nullableLayerColorsDtoAdapter.toJson(writer, value_.colors)
        writer.name("action")
        nullableActionDtoAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(IconDto)"
    }
}
