/*
 * Turns a brand list into tag items, each with its own click listener, and submits them to the
 * fragment's brand adapter; a null list submits nothing.
 */
package search.ui2

import app.search.brand.BrandTagItem
import dk.fensanix.shared_entities.domain.Brand

class BrandListMapper(val fragment: SearchFragment): (List<Brand>?) -> Unit {
    override fun invoke(list: List<Brand>?) {
        list?.map { brand -> BrandTagItem(brand, BrandFilterListener(fragment)) }?.let { fragment.brandsAdapter.submitList(it) }
    }
}
