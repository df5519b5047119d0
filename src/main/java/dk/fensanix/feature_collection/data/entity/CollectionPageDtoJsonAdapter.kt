/*
 * Reads and writes CollectionPageDto as a JSON object with two keys, handing each list to a Moshi
 * list adapter built from its element type. Both keys are required and neither may be null. The
 * individual elements are converted by whatever adapters the Moshi instance holds for SectionDto
 * and CollectionItemDto.
 */
package dk.fensanix.feature_collection.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import dk.fensanix.shared_entities.dto.modules.SectionDto

public class CollectionPageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionPageDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sections", "collectionItems")

    /**
     * Types.newParameterizedType keeps the element type, so the list adapter converts each entry
     * through Moshi's SectionDto adapter.
     */
    private val sectionsAdapter: JsonAdapter<List<SectionDto>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            SectionDto::class.java), setOf(), "sections")
    private val collectionItemsAdapter: JsonAdapter<List<CollectionItemDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CollectionItemDto::class.java), setOf(),
            "collectionItems")

    /**
     * An empty list [] is accepted for either key; only a null or an absent key fails.
     */
    public override fun fromJson(reader: JsonReader): CollectionPageDto {
        var result: CollectionPageDto? = null
        reader.beginObject()
        var sections: List<SectionDto>? = null
        var collectionItems: List<CollectionItemDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are consumed along with their values so the loop can reach
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sections = sectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections",
                        "sections", reader)
                1 -> collectionItems = collectionItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectionItems",
                        "collectionItems", reader)
            }
        }
        reader.endObject()
        // sections is checked before collectionItems, so when both are missing the error names
        // sections.
        result = CollectionPageDto(
                sections = sections ?: throw Util.missingProperty("sections", "sections", reader),
                collectionItems = collectionItems ?: throw Util.missingProperty("collectionItems", "collectionItems",
                        reader)
        )
        return result
    }

    /**
     * A null page is rejected; wrap with nullSafe() to allow one.
     */
    public override fun toJson(writer: JsonWriter, value_: CollectionPageDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sections")
        sectionsAdapter.toJson(writer, value_.sections)
        writer.name("collectionItems")
        collectionItemsAdapter.toJson(writer, value_.collectionItems)
        writer.endObject()
    }

    /**
     * 39 equals 21 for "GeneratedJsonAdapter(", plus 17 for "CollectionPageDto", plus 1 for ")".
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CollectionPageDto").append(')')
        }
}
