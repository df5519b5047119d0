/*
 * Converts CollectionItemDto.MagazineItem to and from a JSON object with Moshi's streaming reader
 * and writer. Adapters for String, MediaDto and ActionDto are fetched once in the constructor and
 * reused in both directions. fromJson collects keys into local slots in any order and validates
 * them after the object closes, and toJson writes the seven keys in a fixed order. Compared with
 * the Article adapter, it has no subtitle and adds an optional readButtonAction. id, title,
 * generalSubtitle and media are required.
 */
package dk.fensanix.feature_collection.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

class CollectionItemDto_MagazineItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionItemDto.MagazineItem>() {

    /**
     * Indices 0 to 6 here are the branch numbers in fromJson, with readButtonAction at 5. Changing
     * this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "generalSubtitle",
        "media",
        "action",
        "readButtonAction",
        "favouriteUrl"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val mediaDtoAdapter: JsonAdapter<MediaDto> =
        moshi.adapter(MediaDto::class.java, emptySet(), "media")

    /**
     * Both action and readButtonAction share this adapter, and both accept null.
     */
    private val actionDtoAdapter: JsonAdapter<ActionDto?> =
        moshi.adapter(ActionDto::class.java, emptySet(), "action")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "favouriteUrl")

    override fun fromJson(reader: JsonReader): CollectionItemDto.MagazineItem? {
        var id: String? = null
        var title: String? = null
        var generalSubtitle: String? = null
        var media: MediaDto? = null
        var action: ActionDto? = null
        var readButtonAction: ActionDto? = null
        var favouriteUrl: String? = null

        reader.beginObject()
        // Each selectName result picks a slot. A result of -1 means the key is not in options, and
        // it is discarded with its value. A later duplicate key replaces the earlier value. An
        // explicit null on a required key throws at once, before the rest of the object is read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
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
                    generalSubtitle = stringAdapter.fromJson(reader)
                    if (generalSubtitle == null) {
                        throw Util.unexpectedNull("generalSubtitle", "generalSubtitle", reader)
                    }
                }
                3 -> {
                    media = mediaDtoAdapter.fromJson(reader)
                    if (media == null) {
                        throw Util.unexpectedNull("media", "media", reader)
                    }
                }
                // For action and readButtonAction, an absent key and an explicit null both leave
                // the slot null.
                4 -> action = actionDtoAdapter.fromJson(reader)
                5 -> readButtonAction = actionDtoAdapter.fromJson(reader)
                6 -> favouriteUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // These checks run after endObject, so the order of keys in the JSON does not matter. The
        // first absent key, in the order id, title, generalSubtitle, media, is the one reported.
        // For example, {"id":"x"} fails on title.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (title == null) throw Util.missingProperty("title", "title", reader)
        if (generalSubtitle == null) {
            throw Util.missingProperty("generalSubtitle", "generalSubtitle", reader)
        }
        if (media == null) throw Util.missingProperty("media", "media", reader)

        return CollectionItemDto.MagazineItem(
            id = id,
            title = title,
            generalSubtitle = generalSubtitle,
            media = media,
            action = action,
            readButtonAction = readButtonAction,
            favouriteUrl = favouriteUrl,
        )
    }

    /**
     * A null value throws NullPointerException; wrap the adapter with nullSafe() to write JSON
     * null instead. Both ActionDto fields are written through the same adapter.
     */
    override fun toJson(writer: JsonWriter, value: CollectionItemDto.MagazineItem?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("generalSubtitle")
        stringAdapter.toJson(writer, value.generalSubtitle)

        writer.name("media")
        mediaDtoAdapter.toJson(writer, value.media)

        writer.name("action")
        actionDtoAdapter.toJson(writer, value.action)

        writer.name("readButtonAction")
        actionDtoAdapter.toJson(writer, value.readButtonAction)

        writer.name("favouriteUrl")
        nullableStringAdapter.toJson(writer, value.favouriteUrl)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(CollectionItemDto.MagazineItem)"
}
