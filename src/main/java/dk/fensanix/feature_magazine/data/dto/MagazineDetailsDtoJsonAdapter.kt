/*
 * Reads and writes MagazineDetailsDto with Moshi, handing each of the three JSON names to a child
 * adapter fetched once from the Moshi instance. fromJson accepts fields in any order, skips
 * unknown names and builds the object only after the closing brace, failing if magazine is null or
 * absent. toJson writes all three names in a fixed order.
 */
package dk.fensanix.feature_magazine.data.dto

import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.modules.SectionDto
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MagazineDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MagazineDetailsDto>() {
    /**
     * Positions in this list are the 0, 1 and 2 that selectName returns in fromJson, so reordering
     * names means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("magazine", "seriesAction",
            "relatedContent")

    private val magazineDtoAdapter: JsonAdapter<MagazineDto> = moshi.adapter(MagazineDto::class.java,
            emptySet(), "magazine")

    /**
     * Declared nullable so that a JSON null for seriesAction yields null instead of an error.
     */
    private val actionDtoAdapter: JsonAdapter<ActionDto?> = moshi.adapter(ActionDto::class.java,
            emptySet(), "seriesAction")

    private val nullableListOfSectionDtoAdapter: JsonAdapter<List<SectionDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SectionDto::class.java),
            emptySet(), "relatedContent")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("MagazineDetailsDto").append(')') }

    override fun fromJson(reader: JsonReader): MagazineDetailsDto {
        var magazine: MagazineDto? = null
        var seriesAction: ActionDto? = null
        var relatedContent: List<SectionDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A magazine that is present but null fails here with unexpectedNull, while an
                // absent one fails later with missingProperty.
                0 -> magazine = magazineDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("magazine", "magazine", reader)
                // If a name appears twice, the later value overwrites the earlier one.
                1 -> seriesAction = actionDtoAdapter.fromJson(reader)
                2 -> relatedContent = nullableListOfSectionDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so unknown structured
                    // fields are skipped safely.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MagazineDetailsDto(
                magazine = magazine ?: throw Util.missingProperty("magazine", "magazine", reader),
                seriesAction = seriesAction,
                relatedContent = relatedContent)
    }

    override fun toJson(writer: JsonWriter, value: MagazineDetailsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("magazine")
        magazineDtoAdapter.toJson(writer, value.magazine)
        writer.name("seriesAction")
        // Null optional values go through the writer, so whether the name appears with null
        // depends on the writer's serializeNulls setting.
        actionDtoAdapter.toJson(writer, value.seriesAction)
        writer.name("relatedContent")
        nullableListOfSectionDtoAdapter.toJson(writer, value.relatedContent)
        writer.endObject()
    }
}
