package subscription.ui

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object SubscriptionModuleDefinition : (Module) -> Unit {
    override operator fun invoke(module: Module) {
        module.run {
            // viewModel definitions give one instance per ViewModelStoreOwner, kept across
            // configuration changes.
            this.viewModel(
                    definition = SubscriptionViewModelFactory
            )

            this.viewModel(
                    definition = ContentViewModelFactory
            )
        }
    }
}
