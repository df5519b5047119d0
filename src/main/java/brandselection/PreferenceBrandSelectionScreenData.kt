/*
 * Holds the brand list, the button's enabled flag and spinner visibility.
 */
package brandselection

import dk.fensanix.shared_entities.domain.Brand

data class PreferenceBrandSelectionScreenData(
    val brands: List<Brand>,
    val buttonEnabled: Boolean,
    val showSpinner: Boolean
)
