/*
 * Handles brand onboarding. Selections go to OnboardingService, while loading, saving and the
 * enabled flag are delegated to BrandsModel. getBrands combines the brand catalogue with the
 * user's stored preference ids.
 */
package app.auth2

import app.account.BrandsModel
import app.account.BrandsPresenter
import dk.fensanix.feature_auth.data.network.OnboardingService
import dk.fensanix.shared_entities.domain.Brand
import dk.fensanix.shared_entities.dto.BrandDto
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

internal class OnboardingRepository(
    private val onboardingService: OnboardingService,
    private val brandPreferences: BrandsModel,
) : BrandsPresenter {

    override fun saveSelection(list: List<String>): Completable =
        onboardingService.updateBrands(list)

    override fun brandSelectionEnabled(): Observable<Boolean> =
        brandPreferences.brandsFlow()

    override fun loadBrands(): Completable =
        brandPreferences.loadBrands()

    override fun saveBrands(): Completable =
        brandPreferences.saveBrands()

    override fun getBrands(): Single<List<Brand>> {
        val brands = onboardingService.getBrands()
        val brandPrefs = onboardingService.getBrandPreference()
        // zip waits for both requests and fails if either fails; the merged list keeps the
        // catalogue's order.
        return Single.zip(brands, brandPrefs, BrandMerger)
    }

}

// Marks each brand as selected when its id is among the user's preferred brands
private object BrandMerger : BiFunction<List<BrandDto>, List<String>, List<Brand>> {
    /**
     * For catalogue [a, b, c] and preferences [c, x], only c comes back selected, and x matches no
     * brand and is ignored; contains scans the preference list once per brand.
     */
    override fun apply(brands: List<BrandDto>, brandPreference: List<String>): List<Brand> {
        return brands.map { brand ->
            val isSelected = brandPreference.contains(brand.id)
            val brandDomainObject = brand.unwrap()
            brandDomainObject.copy(isSelected = isSelected)
        }
    }
}
