/*
 * Converts CollectionItemDto.RaldeRix to and from a JSON object using Moshi's streaming reader and
 * writer, with adapters fetched once in the constructor. fromJson collects values into nullable
 * locals, and the constructor call then turns any required local that is still null into an error.
 * toJson emits all seven keys in options order. The null checks are written as Elvis expressions,
 * so each branch assigns and validates in a single step.
 */
package dk.fensanix.feature_collection.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

/**
 * Adapter for CollectionItemDto.RaldeRix. It uses the same keys and rules as the Article adapter:
 * id, title, subtitle, generalSubtitle and media are required, while action and favouriteUrl are
 * optional.
 */
class CollectionItemDto_RaldeRixJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionItemDto.RaldeRix>() {

    /**
     * Index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "subtitle",
        "generalSubtitle",
        "media",
        "action",
        "favouriteUrl"
    )

    /**
     * One String adapter reads all four required string keys, even though its lookup is labelled
     * "id".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java, emptySet(), "media")
    private val actionDtoAdapter: JsonAdapter<ActionDto?> = moshi.adapter(ActionDto::class.java, emptySet(), "action")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "favouriteUrl")

    override fun fromJson(reader: JsonReader): CollectionItemDto.RaldeRix? {
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var generalSubtitle: String? = null
        var media: MediaDto? = null
        var action: ActionDto? = null
        var favouriteUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks a key that is not listed in options. Its name and value are skipped, and
            // the loop moves on to the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws unexpectedNull right away. A missing key is only
                // caught at construction below.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                3 -> generalSubtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("generalSubtitle", "generalSubtitle", reader)
                4 -> media = mediaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media", reader)
                // These keys are optional: absent and null both leave the value null, and a
                // repeated key overwrites the earlier one.
                5 -> action = actionDtoAdapter.fromJson(reader)
                6 -> favouriteUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Named arguments are evaluated in written order. If several required keys are absent, the
        // error names the first of id, title, subtitle, generalSubtitle and media. For example,
        // {"id":"r"} fails on title.
        return CollectionItemDto.RaldeRix(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            generalSubtitle = generalSubtitle ?: throw Util.missingProperty("generalSubtitle", "generalSubtitle", reader),
            media = media ?: throw Util.missingProperty("media", "media", reader),
            action = action,
            favouriteUrl = favouriteUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: CollectionItemDto.RaldeRix?) {
        // Writing a null item is refused; callers wrap the adapter with nullSafe() to emit JSON
        // null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("title"); stringAdapter.toJson(writer, value.title)
        writer.name("subtitle"); stringAdapter.toJson(writer, value.subtitle)
        writer.name("generalSubtitle"); stringAdapter.toJson(writer, value.generalSubtitle)
        writer.name("media"); mediaDtoAdapter.toJson(writer, value.media)
        writer.name("action"); actionDtoAdapter.toJson(writer, value.action)
        writer.name("favouriteUrl"); nullableStringAdapter.toJson(writer, value.favouriteUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CollectionItemDto.RaldeRix)"
}
