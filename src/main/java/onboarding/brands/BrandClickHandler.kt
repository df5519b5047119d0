package onboarding.brands

import dk.fensanix.shared_entities.domain.Brand

/** Forwards a brand click to [onBrandClick] only while [enabled] is true. */
class BrandClickHandler(
    val enabled: Boolean,
    private val onBrandClick: (brand: Brand) -> Unit
) : (Brand) -> Unit {
    /**
     * Implementing the function type lets an instance be passed wherever a Brand callback is
     * expected.
     */
    override fun invoke(brand: Brand) {
        if (enabled) onBrandClick(brand)
    }
}
