package profile.domain

import dk.fensanix.shared_entities.domain.Brand
import io.reactivex.Completable
import io.reactivex.Single
import profile.Profile

/** What the profile screens ask for: the profile, the brands to choose from, the choice. */
interface BrandRepository {
    fun getProfile(): Single<Profile>

    val brands: Single<List<Brand>>

    fun saveBrands(selectedBrandIds: List<String>): Completable
}
