/*
 * Converts ArticleEpisodeDto to and from JSON with Moshi, handing each field to an adapter built
 * once in the constructor. Reading goes key by key: matched keys fill local variables, and unknown
 * keys are skipped. Required fields are checked twice: an explicit JSON null fails at once, and a
 * missing key fails only after the object is closed. Writing emits all six keys in a fixed order.
 */
package dk.fensanix.feature_article_series.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.PerspectiveEmbeddedDto

class ArticleEpisodeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleEpisodeDto>() {

    /**
     * The order here sets the indexes selectName returns, so it must match the branches 0 to 5 in
     * fromJson.
     */
    private val options = JsonReader.Options.of(
        "id",
        "name",
        "subtitle",
        "media",
        "perspective",
        "action",
    )

    /**
     * One String adapter is shared by id, name and subtitle; the "id" argument only names the
     * property in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val mediaAdapter: JsonAdapter<MediaDto> = moshi.adapter(MediaDto::class.java, emptySet(), "media")

    /**
     * Declared nullable, so perspective and action accept a JSON null without throwing.
     */
    private val perspectiveAdapter: JsonAdapter<PerspectiveEmbeddedDto?> =
        moshi.adapter(PerspectiveEmbeddedDto::class.java, emptySet(), "perspective")
    private val actionAdapter: JsonAdapter<ActionDto?> =
        moshi.adapter(ActionDto::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): ArticleEpisodeDto {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var subtitle: String? = null
        var media: MediaDto? = null
        var perspective: PerspectiveEmbeddedDto? = null
        var action: ActionDto? = null

        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. If a key appears twice, the later
            // value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A key that is present with a null value is rejected here as unexpectedNull,
                    // unlike a key that is absent.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    if (subtitle == null) {
                        throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    }
                }
                3 -> {
                    media = mediaAdapter.fromJson(reader)
                    if (media == null)
                        throw Util.unexpectedNull(
                            "media",
                            "media",
                            reader
                        )
                }
                4 -> {
                    perspective = perspectiveAdapter.fromJson(reader)
                }
                5 -> {
                    action = actionAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys and their values, including nested objects, are consumed so the
                    // reader stays aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // These checks run after endObject, so a required key that never appeared gives
        // missingProperty rather than unexpectedNull.
        if (id == null)
            throw Util.missingProperty("id", "id", reader)
        if (name == null)
            throw Util.missingProperty("name", "name", reader)
        if (subtitle == null)
            throw Util.missingProperty("subtitle", "subtitle", reader)
        if (media == null)
            throw Util.missingProperty("media", "media", reader)
        return ArticleEpisodeDto(id, name, subtitle, media, perspective, action)
    }

    override fun toJson(writer: JsonWriter, value_: ArticleEpisodeDto?) {
        // A null root value is refused; callers that need nulls must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("media")
        mediaAdapter.toJson(writer, value_.media)
        // Nullable fields are still passed to their adapters when null; whether a null is written
        // depends on the writer's settings.
        writer.name("perspective")
        perspectiveAdapter.toJson(writer, value_.perspective)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ArticleEpisodeDto)"
    }
}
