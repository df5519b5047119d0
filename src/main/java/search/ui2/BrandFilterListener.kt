/*
 * Handles a tap on a brand tag: it looks up the brand by id, makes it the selected brand, and
 * re-runs the current query filtered by that brand.
 */
package search.ui2

import app.search.brand.BrandTagItem

class BrandFilterListener(val fragment: SearchFragment) : BrandTagItem.BrandTagClickListener {
    override fun onClick(brandId: String) {
        fragment.viewModel.apply {
            val brand =
                this.repository
                    .brandList
                    ?.firstOrNull { it.id == brandId }
            // An id that matches no loaded brand, or a brand list that is null, changes nothing
            // except clearing the field.
            brand?.let {
                selectedBrand.value = it
                // A search is re-emitted only when a query already exists; otherwise only the
                // selection changes.
                searchQuery?.let { query -> queryRelay.onNext(SearchQueryData(query, it.id)) }
            }
        }
        fragment.binding.searchField.text.clear()
    }
}
