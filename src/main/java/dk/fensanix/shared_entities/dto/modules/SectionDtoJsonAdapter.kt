/*
 * Converts SectionDto to and from a JSON object with the keys "id", "breakpoints" and "modules",
 * all of which are required and must not be null. The JSON key "breakpoints" is stored in the
 * Kotlin property breakPoints, so both spellings appear in error calls. fromJson reads the keys in
 * any order, skips unknown ones, and after endObject throws for the first required value that
 * never arrived. toJson writes the three keys in the order they appear in options, using the list
 * adapters built in the constructor.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SectionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SectionDto>() {

    /**
     * Indices 0, 1 and 2 of this list drive the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "breakpoints", "modules")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * newParameterizedType builds List<BreakPointDto>, so Moshi supplies a list adapter that uses
     * BreakPointDto's adapter for each element.
     */
    private val listOfBreakPointDtoAdapter: JsonAdapter<List<BreakPointDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BreakPointDto::class.java), emptySet(), "breakPoints")

    private val listOfAllerModuleDtoAdapter: JsonAdapter<List<AllerModuleDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AllerModuleDto::class.java), emptySet(), "modules")

    /**
     * The capacity of 32 is 21 prefix characters, 10 for the type name and 1 parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SectionDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SectionDto {
        var id: String? = null
        var breakPoints: List<BreakPointDto>? = null
        var modules: List<AllerModuleDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    breakPoints = listOfBreakPointDtoAdapter.fromJson(reader)
                    if (breakPoints == null) {
                        // The first argument is the Kotlin property name and the second is the
                        // JSON key, which is why they differ in case.
                        throw Util.unexpectedNull("breakPoints", "breakpoints", reader)
                    }
                }

                2 -> {
                    modules = listOfAllerModuleDtoAdapter.fromJson(reader)
                    if (modules == null) {
                        throw Util.unexpectedNull("modules", "modules", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key that was present with a null value has already thrown inside the loop, so these
        // checks only catch keys that were absent.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (breakPoints == null) {
            throw Util.missingProperty("breakPoints", "breakpoints", reader)
        }
        if (modules == null) {
            throw Util.missingProperty("modules", "modules", reader)
        }

        return SectionDto(id = id, breakPoints = breakPoints, modules = modules)
    }

    override fun toJson(writer: JsonWriter, `value`: SectionDto?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, `value`.id)
        // The list is written under the JSON spelling "breakpoints", so the output can be read
        // back by fromJson.
        writer.name("breakpoints")
        listOfBreakPointDtoAdapter.toJson(writer, `value`.breakPoints)
        writer.name("modules")
        listOfAllerModuleDtoAdapter.toJson(writer, `value`.modules)
        writer.endObject()
    }
}
