/*
 * Registers the module page's dependencies with Koin: a Retrofit service, a repository and a page
 * loader as shared singletons, plus the view model, each built by its own factory object.
 */
package app.modulepage.di

import app.module2.ModulePageLoader
import app.module2.ModuleRepository
import dk.fensanix.feature_module_page.data.network.ModulePageService
import modulepage2.ModulePageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val modulePageModule = module(moduleDeclaration = Definition)

internal object Definition : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        with(module) {
            // Singles are created lazily on first lookup, so this order need not follow dependency
            // order.
            single<ModulePageService>(definition = ModulePageServiceFactory)
            single<ModuleRepository>(definition = ModulePageRepositoryFactory)
            single<ModulePageLoader>(definition = PageDataSourceFactory)

            // A new view model per owner; the caller supplies the page url as a parameter.
            viewModel<ModulePageViewModel>(
                definition = ModulePageViewModelFactory
            )
        }
    }
}
