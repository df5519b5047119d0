/*
 * Converts a JSON object with media and title to ArticleContentDto.Gallery.GalleryItem and back.
 * fromJson reads keys in any order into locals, skips keys it does not know and throws if either
 * value is null or absent. toJson writes media then title through the same delegate adapters.
 */
package dk.fensanix.feature_article.data.entity

import dk.fensanix.shared_entities.dto.MediaDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleContentDto_Gallery_GalleryItemJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleContentDto.Gallery.GalleryItem>() {
    val options: JsonReader.Options = JsonReader.Options.of("media", "title")

    val mediaDtoAdapter: JsonAdapter<MediaDto> = moshi.adapter<MediaDto>(MediaDto::class.java,
            emptySet(), "media")

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): ArticleContentDto.Gallery.GalleryItem {
        var media: MediaDto? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is media and index 1 is title, following their order in options; an unlisted
            // key such as "caption" gives -1 and is skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> media = mediaDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("media", "media", reader)
                1 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
            }
        }
        reader.endObject()
        // Both properties are required: for {"media":{}} the loop finishes and title is still
        // null, so missingProperty is thrown here.
        return ArticleContentDto.Gallery.GalleryItem(
                media = media ?: throw Util.missingProperty("media", "media", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleContentDto.Gallery.GalleryItem?) {
        // The null check runs before anything is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("media")
        mediaDtoAdapter.toJson(writer, value_.media)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleContentDto.Gallery.GalleryItem)"
}
