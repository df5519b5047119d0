/*
 * Maps a HorizontalList to and from a JSON object through Moshi, delegating each field to an
 * adapter requested from the supplied Moshi in the constructor. fromJson walks the object's keys
 * once, matching them against options, then checks the required fields and builds the value;
 * toJson writes the same six keys in the same order. Id, itemMediaAspectRatio, visibleItemCount
 * and items are required, while tag and media may be null or absent. Each element of items is
 * converted by the adapter Moshi returns for HorizontalList.Item, the type handled by the item
 * adapter in this package.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import dk.fensanix.shared_entities.dto.MediaDto
import dk.fensanix.shared_entities.dto.SizeDto

class AllerModuleDto_HorizontalListJsonAdapter(moshi: Moshi) :
    JsonAdapter<AllerModuleDto.HorizontalList>() {

    /**
     * Each name's index is the number selectName returns, so this list and the when branches in
     * fromJson must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "tag",
        "media",
        "itemMediaAspectRatio",
        "visibleItemCount",
        "items"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * Nullable delegates for tag and media let a JSON null be stored instead of rejected.
     */
    private val nullableTagDtoAdapter: JsonAdapter<TagDto?> = moshi.adapter(
        TagDto::class.java,
        emptySet(),
        "tag",
    )

    private val nullableMediaDtoAdapter: JsonAdapter<MediaDto?> = moshi.adapter(
        MediaDto::class.java,
        emptySet(),
        "media",
    )

    private val sizeDtoAdapter: JsonAdapter<SizeDto> = moshi.adapter(
        SizeDto::class.java,
        emptySet(),
        "itemMediaAspectRatio",
    )

    /**
     * Reads visibleItemCount as a JSON number; Moshi's Int adapter fails on values that are not
     * whole numbers within Int range, such as 2.5 or 3000000000.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "visibleItemCount",
    )

    private val listOfItemAdapter: JsonAdapter<List<AllerModuleDto.HorizontalList.Item>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AllerModuleDto.HorizontalList.Item::class.java,
            ),
            emptySet(),
            "items",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${
        "AllerModuleDto.HorizontalList"
    })"

    /**
     * The Int? slot keeps a missing count distinct from 0: an absent visibleItemCount throws
     * missingProperty, while a present 0 passes through unchanged. Tag and media skip both null
     * checks, so leaving them out yields nulls. An error for a JSON null surfaces inside the loop,
     * before any later keys are read.
     */
    override fun fromJson(reader: JsonReader): AllerModuleDto.HorizontalList {
        var id: String? = null
        var tag: TagDto? = null
        var media: MediaDto? = null
        var itemMediaAspectRatio: SizeDto? = null
        var visibleItemCount: Int? = null
        var items: List<AllerModuleDto.HorizontalList.Item>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )

                1 -> tag = nullableTagDtoAdapter.fromJson(reader)
                2 -> media = nullableMediaDtoAdapter.fromJson(reader)
                3 -> itemMediaAspectRatio = sizeDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "itemMediaAspectRatio", "itemMediaAspectRatio", reader
                )

                4 -> visibleItemCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "visibleItemCount", "visibleItemCount", reader
                )

                5 -> items = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "items", "items", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value along with the name consumes the whole unknown entry,
                    // whatever its nesting, before the next key is examined.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so when both id and items are missing,
        // the error names id.
        return AllerModuleDto.HorizontalList(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            ),
            tag = tag,
            media = media,
            itemMediaAspectRatio = itemMediaAspectRatio ?: throw Util.missingProperty(
                "itemMediaAspectRatio",
                "itemMediaAspectRatio",
                reader
            ),
            visibleItemCount = visibleItemCount ?: throw Util.missingProperty(
                    "visibleItemCount", "visibleItemCount", reader
            ),
            items = items ?: throw Util.missingProperty(
                "items",
                "items",
                reader
            ),
        )
    }

    /**
     * A null HorizontalList is rejected here, and nullSafe() is the way to allow one. Tag and
     * media go through their nullable delegates, so null values are written as JSON null, subject
     * to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AllerModuleDto.HorizontalList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("tag")
        nullableTagDtoAdapter.toJson(writer, value_.tag)
        writer.name("media")
        nullableMediaDtoAdapter.toJson(writer, value_.media)
        writer.name("itemMediaAspectRatio")
        sizeDtoAdapter.toJson(writer, value_.itemMediaAspectRatio)
        writer.name("visibleItemCount")
        intAdapter.toJson(writer, value_.visibleItemCount)
        writer.name("items")
        listOfItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
