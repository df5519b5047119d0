/*
 * Maps the Perspective variant of ArticleContentDto to and from a JSON object of ten keys, every
 * one of which except "action" must be present and non-null. fromJson keeps one nullable local per
 * field and fills them as keys arrive, in any order. It skips keys it does not know and checks for
 * absent fields only once the object is closed. toJson emits all ten keys in the order of
 * jsonOptions. String, Boolean, MediaDto and ActionDto values are delegated to adapters looked up
 * from the constructor's Moshi instance.
 */
package dk.fensanix.feature_article.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.MediaDto

class ArticleContentDto_PerspectiveJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleContentDto.Perspective>() {
    /**
     * selectName returns the index of the matching entry, so "title" yields 4 and "action" yields
     * 9. Reordering this list means renumbering the when branches to match. The key
     * "hasBrainbites" is spelled with a lowercase b, unlike the Kotlin property hasBrainBites.
     */
    private val jsonOptions = JsonReader.Options.of(
        "id",
        "media",
        "accentColor",
        "overline",
        "title",
        "hasArticles",
        "hasPodcasts",
        "hasVideos",
        "hasBrainbites",
        "action"
    )

    /**
     * Shared by all four string fields (id, accentColor, overline and title); the "id" argument
     * only labels the lookup.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val mediaAdapter = moshi.adapter<MediaDto>(MediaDto::class.java, emptySet(), "media")
    /**
     * One Boolean adapter serves all four has-flags.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet<Annotation>(), "hasArticles")
    private val actionAdapter = moshi.adapter<ActionDto>(ActionDto::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): ArticleContentDto.Perspective {
        // A null here means the key has not been read yet. If a key appears twice, the later value
        // overwrites the earlier one.
        var id: String? = null
        var media: MediaDto? = null
        var accentColor: String? = null
        var overline: String? = null
        var title: String? = null
        var hasArticles: Boolean? = null
        var hasPodcasts: Boolean? = null
        var hasVideos: Boolean? = null
        var hasBrainBites: Boolean? = null
        var action: ActionDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(jsonOptions)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each required field is checked right after it is read. A JSON null such as
                // "title": null therefore fails at that key with unexpectedNull rather than later
                // as a missing property.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    media = mediaAdapter.fromJson(reader)
                    if (media == null) {
                        throw Util.unexpectedNull("media", "media", reader)
                    }
                }
                2 -> {
                    accentColor = stringAdapter.fromJson(reader)
                    if (accentColor == null) {
                        throw Util.unexpectedNull("accentColor", "accentColor", reader)
                    }
                }
                3 -> {
                    overline = stringAdapter.fromJson(reader)
                    if (overline == null) {
                        throw Util.unexpectedNull("overline", "overline", reader)
                    }
                }
                4 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                5 -> {
                    hasArticles = booleanAdapter.fromJson(reader)
                    if (hasArticles == null) {
                        throw Util.unexpectedNull("hasArticles", "hasArticles", reader)
                    }
                }
                6 -> {
                    hasPodcasts = booleanAdapter.fromJson(reader)
                    if (hasPodcasts == null) {
                        throw Util.unexpectedNull("hasPodcasts", "hasPodcasts", reader)
                    }
                }
                7 -> {
                    hasVideos = booleanAdapter.fromJson(reader)
                    if (hasVideos == null) {
                        throw Util.unexpectedNull("hasVideos", "hasVideos", reader)
                    }
                }
                8 -> {
                    hasBrainBites = booleanAdapter.fromJson(reader)
                    if (hasBrainBites == null) {
                        // Passes the property name hasBrainBites and the JSON key hasBrainbites
                        // separately, so the error can name both spellings.
                        throw Util.unexpectedNull("hasBrainBites", "hasBrainbites", reader)
                    }
                }
                // No null check: action is optional, so both an absent key and a JSON null leave
                // it null in the result.
                9 -> {
                    action = actionAdapter.fromJson(reader)
                }

            }
        }
        reader.endObject()

        // Any required key that never appeared throws missingProperty here, after the reader has
        // consumed the whole object.
        return ArticleContentDto.Perspective(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            media = media ?: throw Util.missingProperty("media", "media", reader),
            accentColor = accentColor ?: throw Util.missingProperty("accentColor", "accentColor", reader),
            overline = overline ?: throw Util.missingProperty("overline", "overline", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            hasArticles = hasArticles ?: throw Util.missingProperty("hasArticles", "hasArticles", reader),
            hasPodcasts = hasPodcasts ?: throw Util.missingProperty("hasPodcasts", "hasPodcasts", reader),
            hasVideos = hasVideos ?: throw Util.missingProperty("hasVideos", "hasVideos", reader),
            hasBrainBites = hasBrainBites ?: throw Util.missingProperty("hasBrainBites", "hasBrainbites", reader),
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleContentDto.Perspective?) {
        // Writing a null Perspective is refused outright; a caller that may hold null has to use
        // the nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("media")
        mediaAdapter.toJson(writer, value_.media)
        writer.name("accentColor")
        stringAdapter.toJson(writer, value_.accentColor)
        writer.name("overline")
        stringAdapter.toJson(writer, value_.overline)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("hasArticles")
        booleanAdapter.toJson(writer, value_.hasArticles)
        writer.name("hasPodcasts")
        booleanAdapter.toJson(writer, value_.hasPodcasts)
        writer.name("hasVideos")
        booleanAdapter.toJson(writer, value_.hasVideos)
        // Written with the same lowercase-b key that fromJson matches, so output from toJson reads
        // back into the same flag.
        writer.name("hasBrainbites")
        booleanAdapter.toJson(writer, value_.hasBrainBites)
        writer.name("action")
        // The "action" key is always written; what appears for a null action is left to
        // actionAdapter.
        actionAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleContentDto.Perspective)"
}
