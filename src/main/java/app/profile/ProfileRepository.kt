/*
 * Implements BrandApi over the profile network service, unwrapping responses and marking each
 * brand as selected when its id appears in the separately fetched brand preference.
 */
package app.profile

import dk.fensanix.feature_profile.data.network.ProfileService
import dk.fensanix.shared_entities.domain.Brand
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import profile.Profile
import profile.domain.BrandApi

class ProfileRepository(private val profileService: ProfileService) : BrandApi {
    override fun getProfile(): Single<Profile> = profileService.getProfile().map { it.unwrap() }

    override fun getBrands(): Single<List<Brand>> {
        // zip subscribes to both requests and emits only after both succeed; if either fails, the
        // combined Single fails.
        return Single.zip(
            profileService.getBrands(),
            profileService.getBrandPreference(),
            BiFunction { brands, brandPreference ->
                brands.map {
                    it.unwrap().copy(isSelected = brandPreference.contains(it.id))
                }
            }
        )
    }

    override fun updateBrands(selectedBrandIds: List<String>): Completable {
        return profileService.updateBrands(selectedBrandIds)
    }
}
