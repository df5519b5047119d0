/*
 * Converts one JSON object to and from CollectionItemDto.VideoEpisode with Moshi's streaming
 * reader and writer. The constructor asks the Moshi instance once for a delegate adapter per value
 * type, and every fromJson and toJson call reuses them. fromJson walks the object's keys a single
 * time, matching each against the fixed options table and parking the value in a local variable.
 * It builds the episode only after the closing brace, so keys may come in any order. toJson writes
 * all ten keys back in one fixed order.
 */
package dk.fensanix.feature_collection.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

public class CollectionItemDto_VideoEpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionItemDto.VideoEpisode>() {
    /**
     * The position of each name here is the index selectName returns, "id" as 0 through
     * "favouriteUrl" as 9, and the when branches below rely on it; inserting a name mid-list
     * shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subtitle", "description",
            "generalSubtitle", "generalDescription", "media", "action", "playButtonAction", "favouriteUrl")

    /**
     * Despite its "id" label, this one adapter serves all six required text fields; because it is
     * typed non-null, each use pairs it with an explicit null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")
    private val mediaAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java, setOf(), "media")
    /**
     * Shared by action and playButtonAction, both of which are allowed to be null.
     */
    private val actionAdapter: JsonAdapter<ActionDto?> = moshi.adapter(ActionDto::class.java, setOf(), "action")
    private val favouriteUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
            "favouriteUrl")

    /**
     * If a key repeats, the later value wins, because each branch simply reassigns its local
     * variable.
     */
    public override fun fromJson(reader: JsonReader): CollectionItemDto.VideoEpisode {
        var result: CollectionItemDto.VideoEpisode? = null
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var generalSubtitle: String? = null
        var generalDescription: String? = null
        var media: MediaDto? = null
        var action: ActionDto? = null
        var playButtonAction: ActionDto? = null
        var favouriteUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for a key outside options; both the name and its whole
                    // value, nested objects or arrays included, are skipped so unknown keys do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required key fails right here, while an absent key is only
                // caught after the loop: {"id": null} throws in this branch, and {} throws at the
                // constructor call below.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle",
                        reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                4 -> generalSubtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("generalSubtitle",
                        "generalSubtitle", reader)
                5 -> generalDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("generalDescription",
                        "generalDescription", reader)
                6 -> media = mediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("media", "media", reader)
                // Optional fields keep a JSON null as null and stay null when the key is absent.
                7 -> action = actionAdapter.fromJson(reader)
                8 -> playButtonAction = actionAdapter.fromJson(reader)
                9 -> favouriteUrl = favouriteUrlAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The elvis checks run in argument order, so with both "id" and "media" missing the error
        // names "id".
        result = CollectionItemDto.VideoEpisode(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                generalSubtitle = generalSubtitle ?: throw Util.missingProperty("generalSubtitle",
                        "generalSubtitle", reader),
                generalDescription = generalDescription ?: throw Util.missingProperty("generalDescription",
                        "generalDescription", reader),
                media = media ?: throw Util.missingProperty("media", "media", reader),
                action = action,
                playButtonAction = playButtonAction,
                favouriteUrl = favouriteUrl
        )
        return result
    }

    /**
     * A null episode is rejected up front; callers holding a value that may be null must wrap this
     * adapter with nullSafe(). The names of the optional fields are written even when their values
     * are null, and the writer's null settings decide whether those pairs appear.
     */
    public override fun toJson(writer: JsonWriter, value_: CollectionItemDto.VideoEpisode?) {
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
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("generalSubtitle")
        stringAdapter.toJson(writer, value_.generalSubtitle)
        writer.name("generalDescription")
        stringAdapter.toJson(writer, value_.generalDescription)
        writer.name("media")
        mediaAdapter.toJson(writer, value_.media)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("playButtonAction")
        actionAdapter.toJson(writer, value_.playButtonAction)
        writer.name("favouriteUrl")
        favouriteUrlAdapter.toJson(writer, value_.favouriteUrl)
        writer.endObject()
    }

    /**
     * Capacity 52 is the exact length: 21 characters for "GeneratedJsonAdapter(", 30 for the type
     * name and 1 for ")".
     */
    public override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("CollectionItemDto.VideoEpisode").append(')')
        }
}
