/*
 * Holds a section list as parsed from JSON and converts it to the domain AllerSectionList by
 * unwrapping its pagination and then each section, keeping the list order.
 */
package dk.fensanix.shared_entities.dto.modules

import dk.fensanix.shared_entities.domain.modules.AllerPagination
import dk.fensanix.shared_entities.domain.modules.AllerSectionList
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionListDto(val pagination: PaginationDto,
                          val sections: List<SectionDto>) {

    fun unwrap(): AllerSectionList {
        val unwrappedPagination: AllerPagination = pagination.unwrap()
        return AllerSectionList(
                unwrappedPagination,
                sections.map(SectionDto::unwrap))
    }
}
