/*
 * Converts the MediaContent variant of ArticleContentDto to and from a JSON object with four keys,
 * all of them required. fromJson reads the object's keys in one pass and matches each against
 * jsonOptions by index. It hands each value to the adapter for that field's type and builds the
 * result only after the object is closed. toJson writes the same four keys in a fixed order. The
 * nested adapters come from the Moshi instance passed to the constructor, so MediaDto and SizeDto
 * are encoded by whatever that instance provides for them.
 */
package dk.fensanix.feature_article.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.SizeDto

class ArticleContentDto_MediaContentJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleContentDto.MediaContent>() {
    /**
     * selectName returns the position of the matching key in this list, so "accentColor" yields 2.
     * The list must stay in step with the numbered when branches in fromJson.
     */
    private val jsonOptions = JsonReader.Options.of("id", "media", "accentColor", "aspectRatio")

    /**
     * The third argument only labels the lookup; this one adapter also reads and writes
     * accentColor.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val mediaAdapter = moshi.adapter<MediaDto>(MediaDto::class.java, emptySet(), "media")
    private val sizeAdapter = moshi.adapter<SizeDto>(SizeDto::class.java, emptySet(), "aspectRatio")

    override fun fromJson(reader: JsonReader): ArticleContentDto.MediaContent {
        var id: String? = null
        var media: MediaDto? = null
        var accentColor: String? = null
        var aspectRatio: SizeDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for any of these keys throws unexpectedNull at that key,
            // naming both the property and the JSON key, instead of being reported later as
            // missing.
            when (reader.selectName(jsonOptions)) {
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> media = mediaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("media", "media", reader)
                2 -> accentColor = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accentColor", "accentColor", reader)
                3 -> aspectRatio = sizeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("aspectRatio", "aspectRatio", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Runs after endObject, so a key absent from the object, such as an input without
        // "aspectRatio", fails here with missingProperty.
        return ArticleContentDto.MediaContent(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            media = media ?: throw Util.missingProperty("media", "media", reader),
            accentColor = accentColor ?: throw Util.missingProperty("accentColor", "accentColor", reader),
            aspectRatio = aspectRatio ?: throw Util.missingProperty("aspectRatio", "aspectRatio", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleContentDto.MediaContent?) {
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
        writer.name("aspectRatio")
        sizeAdapter.toJson(writer, value_.aspectRatio)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleContentDto.MediaContent)"
}
