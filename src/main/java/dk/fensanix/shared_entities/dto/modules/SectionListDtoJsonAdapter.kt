/*
 * Reads and writes SectionListDto as a JSON object with the keys pagination and sections, handing
 * each value to an adapter taken from the Moshi instance at construction. Reading accepts the keys
 * in any order and skips unknown ones, but fails if either key is absent or null; writing emits
 * both keys in a fixed order.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SectionListDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SectionListDto>() {

    /**
     * The indexes of these names are the branches in fromJson: 0 is pagination and 1 is sections.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pagination", "sections")

    private val paginationDtoAdapter: JsonAdapter<PaginationDto> = moshi.adapter(PaginationDto::class.java, emptySet(), "pagination")
    /**
     * Built for the parameterized type List<SectionDto>, so each element goes through the
     * SectionDto adapter Moshi supplies.
     */
    private val listOfSectionDtoAdapter: JsonAdapter<List<SectionDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, SectionDto::class.java), emptySet(), "sections")

    override fun fromJson(reader: JsonReader): SectionListDto {
        reader.beginObject()

        var pagination: PaginationDto? = null
        var sections: List<SectionDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip both the name and its value
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that appears twice keeps its last value, because each branch simply
                // overwrites its variable.
                0 -> pagination = paginationDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pagination", "pagination", reader)
                1 -> sections = listOfSectionDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sections", "sections", reader)
            }
        }
        reader.endObject()
        // These checks catch keys that never appeared; an explicit JSON null for either key has
        // already thrown inside the loop.
        if (pagination == null) throw Util.missingProperty("pagination", "pagination", reader)
        if (sections == null) throw Util.missingProperty("sections", "sections", reader)
        return SectionListDto(pagination, sections)
    }

    override fun toJson(writer: JsonWriter, value_: SectionListDto?) {
        if (value_ == null) {
            // A null value is rejected here instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        paginationDtoAdapter.toJson(writer, value_.pagination)
        writer.name("sections")
        listOfSectionDtoAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SectionListDto)"
}
