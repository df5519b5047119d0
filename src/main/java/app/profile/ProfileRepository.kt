package app.profile

import ar.m_2
import dk.fensanix.feature_profile.data.network.ProfileService
import dk.fensanix.shared_entities.domain.Brand
import io.reactivex.v_2
import profile.ProfileDataSource

class ProfileRepository(private val profileService: ProfileService) : ProfileDataSource {
    override fun getProfile() = m_2(profileService.getProfile()) { it.unwrap() }

    override fun getBrands(): v_2<List<Brand>> {
        return v_2.n(
            profileService.getBrands(),
            profileService.getBrandPreference()
        ) { brands, brandPreference ->
            brands.map {
                // A brand is marked preferred only if its id appears in the preference result. An
                // empty preference list leaves every brand unpreferred.
                it.unwrap().copy(isPreferred = brandPreference.contains(it.id))
            }
        }
    }

    override fun updateBrands(selectedBrandIds: ArrayList<String>): io.reactivex.b_2 {
        return profileService.updateBrands(selectedBrandIds)
    }
}
