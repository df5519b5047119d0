package profile.domain

import dk.fensanix.shared_entities.domain.Brand
import io.reactivex.Completable
import io.reactivex.Single
import profile.Profile

/** The profile API: the user's profile, the brands with the user's preference, and its update. */
interface BrandApi {
    fun getProfile(): Single<Profile>

    fun getBrands(): Single<List<Brand>>

    fun updateBrands(selectedBrandIds: List<String>): Completable
}
