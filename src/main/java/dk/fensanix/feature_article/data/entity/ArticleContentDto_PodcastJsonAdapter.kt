/*
 * Reads and writes the Podcast variant of ArticleContentDto as a JSON object of twelve keys. The
 * nine keys from "id" through "episodeId" are required and rejected when null. "action",
 * "seriesName" and "categoryName" may be absent or null and pass through as null. fromJson gathers
 * values into nullable locals in whatever order the keys arrive and validates presence only after
 * the object ends. toJson writes all twelve keys in the order of jsonOptions, and nested MediaDto,
 * LayerColorsDto and ActionDto values go through adapters taken from the constructor's Moshi
 * instance.
 */
package dk.fensanix.feature_article.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.LayerColorsDto
import dk.fensanix.shared_entities.dto.MediaDto

class ArticleContentDto_PodcastJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleContentDto.Podcast>() {
    /**
     * The index in this list equals the selectName result that the when branches switch on:
     * "approxDuration" is 5, "seriesName" is 10 and "categoryName" is 11. Adding a key means
     * appending it here and adding a branch with the matching number.
     */
    private val jsonOptions = JsonReader.Options.of(
        "id",
        "media",
        "iconColors",
        "title",
        "subtitle",
        "approxDuration",
        "description",
        "accentColor",
        "episodeId",
        "action",
        "seriesName",
        "categoryName"
    )

    /**
     * Covers the seven required string fields, from id through episodeId.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val mediaAdapter = moshi.adapter<MediaDto>(MediaDto::class.java, emptySet(), "media")
    private val layerColorsAdapter = moshi.adapter<LayerColorsDto>(LayerColorsDto::class.java, emptySet(), "iconColors")
    private val actionAdapter = moshi.adapter<ActionDto>(ActionDto::class.java, emptySet(), "action")
    /**
     * Obtained by the same call as stringAdapter. Only its callers differ: they store whatever it
     * returns, null included, without a check.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "seriesName")

    override fun fromJson(reader: JsonReader): ArticleContentDto.Podcast {
        // A null here means the key has not been seen yet. A repeated key simply replaces the
        // earlier value.
        var id: String? = null
        var media: MediaDto? = null
        var iconColors: LayerColorsDto? = null
        var title: String? = null
        var subtitle: String? = null
        var approxDuration: String? = null
        var description: String? = null
        var accentColor: String? = null
        var episodeId: String? = null
        var action: ActionDto? = null
        var seriesName: String? = null
        var categoryName: String? = null

        // beginObject throws if the next token is not an object, so a top-level array or string
        // fails before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(jsonOptions)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Every required branch throws unexpectedNull as soon as its value reads as null.
                // An input with "episodeId": null therefore stops at that key, even if later keys
                // are valid.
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
                    iconColors = layerColorsAdapter.fromJson(reader)
                    if (iconColors == null) {
                        throw Util.unexpectedNull("iconColors", "iconColors", reader)
                    }
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                4 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    if (subtitle == null) {
                        throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    }
                }
                5 -> {
                    approxDuration = stringAdapter.fromJson(reader)
                    if (approxDuration == null) {
                        throw Util.unexpectedNull("approxDuration", "approxDuration", reader)
                    }
                }
                6 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                7 -> {
                    accentColor = stringAdapter.fromJson(reader)
                    if (accentColor == null) {
                        throw Util.unexpectedNull("accentColor", "accentColor", reader)
                    }
                }
                8 -> {
                    episodeId = stringAdapter.fromJson(reader)
                    if (episodeId == null) {
                        throw Util.unexpectedNull("episodeId", "episodeId", reader)
                    }
                }
                // The three branches from here on have no null check: an absent or null action,
                // seriesName or categoryName stays null, and the constructor accepts that.
                9 -> {
                    action = actionAdapter.fromJson(reader)
                }
                10 -> {
                    seriesName = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace, so the missing-property checks below run only against a
        // fully read object.
        reader.endObject()

        // The Elvis checks run top to bottom. When several required keys are absent, the first one
        // listed is the one reported; for example, "id" is reported before "episodeId".
        return ArticleContentDto.Podcast(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            media = media ?: throw Util.missingProperty("media", "media", reader),
            iconColors = iconColors ?: throw Util.missingProperty("iconColors", "iconColors", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            approxDuration = approxDuration ?: throw Util.missingProperty("approxDuration", "approxDuration", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            accentColor = accentColor ?: throw Util.missingProperty("accentColor", "accentColor", reader),
            episodeId = episodeId ?: throw Util.missingProperty("episodeId", "episodeId", reader),
            action = action,
            seriesName = seriesName,
            categoryName = categoryName
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleContentDto.Podcast?) {
        // Null input throws instead of writing JSON null; wrap the adapter with nullSafe when the
        // value may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("media")
        mediaAdapter.toJson(writer, value_.media)
        writer.name("iconColors")
        layerColorsAdapter.toJson(writer, value_.iconColors)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("approxDuration")
        stringAdapter.toJson(writer, value_.approxDuration)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("accentColor")
        stringAdapter.toJson(writer, value_.accentColor)
        writer.name("episodeId")
        stringAdapter.toJson(writer, value_.episodeId)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        // The optional fields always get a key; the value written for a null string is up to
        // nullableStringAdapter.
        writer.name("seriesName")
        nullableStringAdapter.toJson(writer, value_.seriesName)
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleContentDto.Podcast)"
}
