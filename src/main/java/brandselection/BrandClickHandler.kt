/*
 * Toggles the clicked brand's selection in the view model's state and enables the button only when
 * some flag differs from the loaded list.
 */
package brandselection

import dk.fensanix.shared_entities.domain.Brand

class BrandClickHandler(
    private val viewModel: BrandSelectionViewModel
) : (Brand) -> Unit {
    override fun invoke(brand: Brand) {
        val mutableState = viewModel.mutableState
        val currentBrands = mutableState.value?.brands

        // Matches by equality, so every entry equal to the clicked brand flips; a null brand list
        // ends the click unchanged.
        val updatedBrands = currentBrands?.map {
            when (it) {
                brand -> it.copy(isSelected = !it.isSelected)
                else -> it
            }
        } ?: return

        // The button is enabled only when the selection differs from the loaded brands
        val buttonEnabled = viewModel.brands?.zip(updatedBrands) { existing, updated ->
            existing.isSelected == updated.isSelected
        }?.all { it }?.not() ?: false

        mutableState.value = mutableState.value?.copy(
            brands = updatedBrands,
            buttonEnabled = buttonEnabled
        )
    }
}
