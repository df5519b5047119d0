package app.modulepage.di

import modulepage2.ModulePageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ModulePageViewModelFactory :
    Function2<Scope, ParametersHolder, ModulePageViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ModulePageViewModel {
        // The first injected parameter must be the page id String; missing or wrongly typed fails
        // creation.
        val (pageId: String) = parameters
        return ModulePageViewModel(
            pageLoader = scope.get(),
            findArticlesReadUseCase = scope.get(),
            pageId = pageId
        )
    }
}
