package dk.fensanix.shared_entities.dto.modules

import json.adapters.b0_2
import json.adapters.l_2
import json.adapters.p_2
import json.adapters.u_2
import json.adapters.y_2
import n8.c

class SectionListDtoJsonAdapter(
        moshi: y_2
) : l_2<SectionListDto>() {

    /**
     * The when branches below use 0 for pagination and 1 for sections, matching this name order.
     */
    private val options: p_2.a_2 = p_2.a_2.a("pagination", "sections")

    private val paginationDtoAdapter: l_2<PaginationDto> = moshi.c(PaginationDto::class.java, emptySet(), "pagination")
    private val listOfSectionDtoAdapter: l_2<List<SectionDto>> = moshi.c(b0_2.d(List::class.java, SectionDto::class.java), emptySet(), "sections")

    override fun fromJson(reader: p_2): SectionListDto {
        reader.b()

        var pagination: PaginationDto? = null
        var sections: List<SectionDto>? = null
        while (reader.e()) {
            when (reader.D(options)) {
                -1 -> {
                    // Unknown name: skip both the name and its value
                    reader.M()
                    reader.X()
                }
                // A key present with a null value throws here, separately from the missing-key
                // checks after the loop.
                0 -> pagination = paginationDtoAdapter.fromJson(reader)
                        ?: throw c.l("pagination", "pagination", reader)
                1 -> sections = listOfSectionDtoAdapter.fromJson(reader)
                        ?: throw c.l("sections", "sections", reader)
            }
        }
        reader.d()
        // Both fields are required, so an absent key fails instead of building a partial object.
        if (pagination == null) throw c.g("pagination", "pagination", reader)
        if (sections == null) throw c.g("sections", "sections", reader)
        return SectionListDto(pagination, sections)
    }

    override fun toJson(writer: u_2, value_: SectionListDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.g("pagination")
        paginationDtoAdapter.toJson(writer, value_.pagination)
        writer.g("sections")
        listOfSectionDtoAdapter.toJson(writer, value_.sections)
        writer.e()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SectionListDto)"
}
