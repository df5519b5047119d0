package profile.di

import app.account.AccountSummaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileSummaryViewModelDefinition :
        (Scope, ParametersHolder) -> AccountSummaryViewModel {
    override fun invoke(koinScope: Scope, parametersHolder: ParametersHolder): AccountSummaryViewModel {
        // Four dependencies, each resolved by type; any one left unregistered makes creation throw
        // at runtime.
        return AccountSummaryViewModel(
                koinScope.get(),
                koinScope.get(),
                koinScope.get(),
                koinScope.get()
        )
    }
}
