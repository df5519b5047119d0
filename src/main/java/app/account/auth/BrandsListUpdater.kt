/*
 * Copies a brand list into the view model's selectedBrands field, then emits it on brandsSubject.
 */
package app.account.auth

import dk.fensanix.shared_entities.domain.Brand

class BrandsListUpdater(private val owner: BrandSelectionViewModel) :
  (List<Brand>) -> Unit {

  override fun invoke(brands: List<Brand>) {
    owner.selectedBrands = brands
    owner.brandsSubject.onNext(brands)
  }
}
