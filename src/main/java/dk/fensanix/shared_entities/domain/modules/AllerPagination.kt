/*
 * Implements Pagination with a single nullable next-page URL.
 */
package dk.fensanix.shared_entities.domain.modules

import sections.Pagination

data class AllerPagination(
    override val nextPageUrl: String?
) : Pagination
