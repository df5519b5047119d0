/*
 * Hands each brand-repository call straight to the brand API, with no caching, mapping or error
 * handling of its own.
 */
package profile.data

import profile.domain.BrandApi
import profile.domain.BrandRepository

class BrandRepositoryImpl(private val api: BrandApi) : BrandRepository {
    override fun getProfile() = api.getProfile()

    /**
     * A getter, not a stored value, so every read of brands calls getBrands again.
     */
    override val brands get() = api.getBrands()

    override fun saveBrands(selectedBrandIds: List<String>) = api.updateBrands(selectedBrandIds)
}
