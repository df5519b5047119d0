/*
 * Converts each BrandDto to a Brand with unwrap, keeping list order and size, so an empty list
 * maps to an empty list.
 */
package app.search

import dk.fensanix.shared_entities.domain.Brand
import dk.fensanix.shared_entities.dto.BrandDto

object BrandListMapper : (List<BrandDto>) -> List<Brand> {
    override fun invoke(brands: List<BrandDto>): List<Brand> = brands.map { it.unwrap() }
}
