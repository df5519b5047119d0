/*
 * Converts JSON objects to ArticleContentDto.Gallery and back. The three keys are matched by their
 * index in options, and each value is read through a delegate adapter from the Moshi instance. The
 * items list is decoded element by element through the GalleryItem adapter that Moshi resolves for
 * the list type. All three properties are required, so the Gallery is built only when every one
 * was present and non-null.
 */
package dk.fensanix.feature_article.data.entity

import dk.fensanix.shared_entities.dto.LayerColorsDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticleContentDto_GalleryJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleContentDto.Gallery>() {
    val options: JsonReader.Options = JsonReader.Options.of("id", "items",
            "accentColors")

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * The parameterized List<GalleryItem> type makes Moshi return a list adapter that converts
     * each array element with the adapter for GalleryItem.
     */
    val itemsAdapter: JsonAdapter<List<ArticleContentDto.Gallery.GalleryItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ArticleContentDto.Gallery.GalleryItem::class.java), emptySet(), "items")

    val layerColorsDtoAdapter: JsonAdapter<LayerColorsDto> =
            moshi.adapter<LayerColorsDto>(LayerColorsDto::class.java, emptySet(), "accentColors")

    override fun fromJson(reader: JsonReader): ArticleContentDto.Gallery {
        var id: String? = null
        var items: List<ArticleContentDto.Gallery.GalleryItem>? = null
        var accentColors: LayerColorsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                // An empty array gives an empty list, which passes the check; only an explicit
                // null throws here.
                1 -> items = itemsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
                2 -> accentColors = layerColorsDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accentColors", "accentColors",
                        reader)
            }
        }
        // The object is closed first so the reader is past the closing brace; then any key never
        // seen, such as items in {"id":"g","accentColors":{}}, throws missingProperty.
        reader.endObject()
        return ArticleContentDto.Gallery(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                items = items ?: throw Util.missingProperty("items", "items", reader),
                accentColors = accentColors ?: throw Util.missingProperty("accentColors", "accentColors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleContentDto.Gallery?) {
        // Nothing is written when the value is null, because the throw happens before beginObject.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("items")
        // The list is written as a JSON array, with each element going through the GalleryItem
        // adapter.
        itemsAdapter.toJson(writer, value_.items)
        writer.name("accentColors")
        layerColorsDtoAdapter.toJson(writer, value_.accentColors)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleContentDto.Gallery)"
}
