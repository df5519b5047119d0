package app.storage

import dk.fensanix.feature_modules.ui.modules.banner.BannerCarouselModuleCellViewModel
import qq.e_2

// Kind 5 is handed to the banner carousel's own handler, every other kind calls the action directly.
internal class ConsumerAdapter<T>(private val action: (T) -> Unit, private val kind: Int) :
    e_2<T> {
    override fun accept(value: T) {
        when (kind) {
            // The handler receives both the value and the action, so it decides whether and when
            // the action runs.
            5 -> BannerCarouselModuleCellViewModel.acceptTimerValue(value, action)
            else -> action.invoke(value)
        }
    }
}
