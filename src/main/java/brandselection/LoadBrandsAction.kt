/*
 * Exposes the view model's brand load as a no-argument retry callback.
 */
package brandselection

class LoadBrandsAction(
    private val viewModel: BrandSelectionViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.loadBrands()
    }
}
