package dk.fensanix.feature_magazine.data.dto

import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.modules.SectionDto
import json.adapters.b0_2
import json.adapters.l_2
import json.adapters.p_2
import json.adapters.u_2
import json.adapters.y_2
import n8.c

class MagazineDetailsDtoJsonAdapter(
    moshi: y_2
) : l_2<MagazineDetailsDto>() {
    /**
     * The index of each name here is the branch number matched in fromJson, so the order must stay
     * in step with it.
     */
    private val options: p_2.a_2 = p_2.a_2.a("magazine", "seriesAction",
            "relatedContent")

    private val magazineDtoAdapter: l_2<MagazineDto> = moshi.c(MagazineDto::class.java,
            emptySet(), "magazine")

    private val actionDtoAdapter: l_2<ActionDto?> = moshi.c(ActionDto::class.java,
            emptySet(), "seriesAction")

    private val nullableListOfSectionDtoAdapter: l_2<List<SectionDto>?> =
            moshi.c(b0_2.d(List::class.java, SectionDto::class.java),
            emptySet(), "relatedContent")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("MagazineDetailsDto").append(')') }

    override fun fromJson(reader: p_2): MagazineDetailsDto {
        var magazine: MagazineDto? = null
        var seriesAction: ActionDto? = null
        var relatedContent: List<SectionDto>? = null
        reader.b()
        while (reader.e()) {
            when (reader.D(options)) {
                // A magazine that is present but null is rejected at once.
                0 -> magazine = magazineDtoAdapter.fromJson(reader) ?:
                        throw c.l("magazine", "magazine", reader)
                // A null or missing seriesAction or relatedContent stays null and is accepted.
                1 -> seriesAction = actionDtoAdapter.fromJson(reader)
                2 -> relatedContent = nullableListOfSectionDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.M()
                    reader.X()
                }
            }
        }
        reader.d()
        // A magazine key that never appeared is rejected only after the whole object has been
        // read.
        return MagazineDetailsDto(
                magazine = magazine ?: throw c.g("magazine", "magazine", reader),
                seriesAction = seriesAction,
                relatedContent = relatedContent)
    }

    /**
     * All three names are always written, and each value goes to its adapter even when it is null.
     */
    override fun toJson(writer: u_2, value: MagazineDetailsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("magazine")
        magazineDtoAdapter.toJson(writer, value.magazine)
        writer.g("seriesAction")
        actionDtoAdapter.toJson(writer, value.seriesAction)
        writer.g("relatedContent")
        nullableListOfSectionDtoAdapter.toJson(writer, value.relatedContent)
        writer.e()
    }
}
