/*
 * Reads and writes ContentViewRequestDto, translating between the Kotlin property contentViews and
 * the JSON key viewedContentIds. The list's elements go through whatever adapter the supplied
 * Moshi resolves for ContentView. fromJson refuses a null or absent list and silently skips any
 * other keys.
 */
package dk.fensanix.feature_content_view.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import dk.fensanix.feature_content_view.domain.entity.ContentView

/**
 * [JsonAdapter] for [ContentViewRequestDto]
 */
@Suppress("DEPRECATION")
internal class ContentViewRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContentViewRequestDto>() {

    /**
     * Options hold the JSON name, not the property name, so renaming the key means changing it
     * here and in toJson.
     */
    private val options = JsonReader.Options.of("viewedContentIds")

    private val contentViewsAdapter = moshi.adapter<List<ContentView>>(
        Types.newParameterizedType(List::class.java, ContentView::class.java), emptySet(),
        "contentViews"
    )

    override fun fromJson(reader: JsonReader): ContentViewRequestDto {
        var contentViews: List<ContentView>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contentViews =
                    contentViewsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contentViews",
                        "viewedContentIds", reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentViewRequestDto(
            contentViews = contentViews
                ?: throw Util.missingProperty("contentViews", "viewedContentIds", reader)
        )
    }

    /**
     * Writing always produces exactly one key, even when the list is empty, which gives
     * {"viewedContentIds":[]}.
     */
    override fun toJson(writer: JsonWriter, value_: ContentViewRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("viewedContentIds")
        contentViewsAdapter.toJson(writer, value_.contentViews)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContentViewRequestDto)"

}
