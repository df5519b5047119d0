/*
 * Reads and writes PodcastCarDto JSON through Moshi. One shared String adapter handles id, title
 * and subtitle, while image and action each have their own delegate. fromJson routes names through
 * the options table and skips unknown ones. After the object closes, it requires the four non-null
 * fields before building the DTO. toJson emits all five names in the same order, action included.
 */
package dk.fensanix.feature_podcast_core.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

class PodcastCarDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PodcastCarDto>() {

    /**
     * Index order here drives the when branches in fromJson: 0 is id and 4 is action.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle", "image", "action")

    /**
     * Shared by id, title and subtitle. The "id" argument only labels lookup failures.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val mediaDtoAdapter: JsonAdapter<MediaDto> =
        moshi.adapter(MediaDto::class.java, emptySet(), "image")

    /**
     * Typed as nullable because action is optional in PodcastCarDto.
     */
    private val actionDtoAdapter: JsonAdapter<ActionDto?> =
        moshi.adapter(ActionDto::class.java, emptySet(), "action")

    /**
     * Collects fields into nullable locals so that key order in the JSON does not matter and
     * missing keys can be detected after the loop.
     */
    override fun fromJson(reader: JsonReader): PodcastCarDto {
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var image: MediaDto? = null
        var action: ActionDto? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present-but-null required value fails immediately. If a key repeats, the
                    // later value replaces the earlier one.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    if (subtitle == null) {
                        throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    }
                }
                3 -> {
                    image = mediaDtoAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }
                // No null check, so a JSON null or a missing key both leave action as null.
                4 -> action = actionDtoAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Checked in declaration order, so {"title":"t","image":{}} reports id as missing first.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (subtitle == null) {
            throw Util.missingProperty("subtitle", "subtitle", reader)
        }
        if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        }

        // Arguments are positional and must follow PodcastCarDto's constructor order.
        return PodcastCarDto(
            id,
            title,
            subtitle,
            image,
            action
        )
    }

    /**
     * Writes the five names in options order. A null value_ throws, and callers must use
     * nullSafe() to write nulls.
     */
    override fun toJson(writer: JsonWriter, value_: PodcastCarDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)

        writer.name("image")
        mediaDtoAdapter.toJson(writer, value_.image)

        writer.name("action")
        actionDtoAdapter.toJson(writer, value_.action)

        writer.endObject()
    }

    /**
     * Label returned when the adapter is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(PodcastCarDto)"
    }
}
