/*
 * Consumer that sends kind 4 values, with the action, through
 * BannerCarouselModuleCellViewModel.invokeCallback, and passes any other value directly to the
 * action.
 */
package listeners

import dk.fensanix.feature_modules.ui.modules.banner.BannerCarouselModuleCellViewModel

class BannerCallbackConsumer(
    val action: (Any?) -> Unit,
    val kind: Int
) : qq.e_2<Any> {
    override fun accept(t: Any) {
        when (kind) {
            4 -> BannerCarouselModuleCellViewModel.invokeCallback(t, action)
            else -> action(t)
        }
    }
}
