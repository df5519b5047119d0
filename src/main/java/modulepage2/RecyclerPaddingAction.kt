/*
 * Sets the list's top padding to the header height plus the default explore spacing. It turns off
 * clipToPadding so items scroll under the header, then scrolls up by the same amount.
 */
package modulepage2

import dk.fensanix.feature_modules.ui.spacing.provider.ModuleSpacingProvider
import gj.ModulePageBinding

class RecyclerPaddingAction(
    private val binding: ModulePageBinding,
    private val viewModel: ModulePageFragment
) : () -> Unit {


    override fun invoke() {
        val paddingTop = binding.header.height + ModuleSpacingProvider.DEFAULT_EXPLORE_SPACING

        binding.moduleView.apply {
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                paddingTop,
                recyclerView.paddingRight,
                recyclerView.paddingBottom
            )
            recyclerView.clipToPadding = false
            // An empty list has no scroll position to shift, so pageOffset grows only when
            // children exist.
            if (recyclerView.childCount > 0) {
                viewModel.viewModel.pageOffset += paddingTop
            }
            recyclerView.scrollBy(0, -paddingTop)
        }
    }
}
