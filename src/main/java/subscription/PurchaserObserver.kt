package subscription

import dk.fensanix.feature_subscription.domain.entity.Purchaser

/**
 * Keeps the purchaser fetched when the subscription screen opens in the screen's view model.
 */
class PurchaserObserver(private val viewModel: ScreenViewModel) : (Purchaser) -> Unit {
    override fun invoke(purchaser: Purchaser) {
        viewModel.purchaser.value = purchaser
    }
}
