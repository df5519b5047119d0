/*
 * Moshi adapter for a single perk object. Reading fills title and icon as their names appear,
 * delegating icon parsing to the IconDto adapter from Moshi, ignores other names, and throws after
 * the object ends if either is absent; writing emits title then icon.
 */
package dk.fensanix.feature_subscription.data.dto

import dk.fensanix.shared_entities.dto.IconDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionPerkDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionPerkDto>() {

    /**
     * Index 0 is title and 1 is icon in selectName results.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "icon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Obtained from Moshi once, so the nested icon object is read and written through it.
     */
    private val iconAdapter: JsonAdapter<IconDto> = moshi.adapter(IconDto::class.java,
        emptySet(), "icon")

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionPerkDto)"

    override fun fromJson(reader: JsonReader): SubscriptionPerkDto {
        var title: String? = null
        var icon: IconDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    // A null icon throws; any other value is handed to iconAdapter.
                    icon = iconAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("icon", "icon", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"title":"T"} the icon is still null after the loop, so construction throws
        // missingProperty for icon.
        return SubscriptionPerkDto(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionPerkDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("icon")
        iconAdapter.toJson(writer, value.icon)
        writer.endObject()
    }
}
