package app.account2

import accountdeletion.AccountDeletionRouter.resolveAccountDeletionTarget
import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import bus.ActionBus
import navigation.Destination

class PurchaserHandler(private val viewModel: AccountViewModel) : (Purchaser) -> Unit {

    override operator fun invoke(purchaser: Purchaser) {
        viewModel.setState(ScreenState.Ready)

        // The state is already Ready when the target is posted. The target is resolved from the
        // stored profile and this purchaser: a store subscription is ended in the store first;
        // without one (the web account page) the account is deleted in the app.
        val target = resolveAccountDeletionTarget(viewModel.profile, purchaser)
        ActionBus.post(if (target is Destination.ExternalLink) Destination.DeleteAccount else target)
    }
}
