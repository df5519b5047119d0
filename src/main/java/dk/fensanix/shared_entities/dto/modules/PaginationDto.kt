/*
 * Holds the optional next-page URL and copies it into an AllerPagination.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonClass

import dk.fensanix.shared_entities.domain.modules.AllerPagination

@JsonClass(generateAdapter = true)
data class PaginationDto(
    val nextPageUrl: String?,
) {
    fun unwrap(): AllerPagination = AllerPagination(nextPageUrl = nextPageUrl)
}
