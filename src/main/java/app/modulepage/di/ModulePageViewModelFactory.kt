package app.modulepage.di

import modulepage2.ModulePageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ModulePageViewModelFactory :
    Function2<Scope, ParametersHolder, ModulePageViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ModulePageViewModel {
        // The first injected parameter must be the page url String; missing or wrongly typed
        // fails creation.
        val (modulePageUrl: String) = parameters
        return ModulePageViewModel(
            repository = scope.get(),
            podcastRepository = scope.get(),
            modulePageUrl = modulePageUrl
        )
    }
}
