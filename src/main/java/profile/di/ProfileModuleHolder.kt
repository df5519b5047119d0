/*
 * Assembles the Koin module for profile networking, brand data and view models, with each binding
 * built by a separate definition object. The declaration runs inside the module call, so every
 * registration exists once profileModule is initialized.
 */
package profile.di

import app.account2.AccountViewModel
import app.account2.AccountViewModel2
import brandselection.BrandSelectionViewModel
import dk.fensanix.feature_profile.data.network.ProfileService
import feature.profile.ui.SettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import profile.domain.BrandApi
import profile.domain.BrandRepository
import profile2.ProfileViewModel

object ProfileModuleHolder {

    val profileModule = module(moduleDeclaration = ProfileModuleDefinition)

    private object ProfileModuleDefinition : (Module) -> Unit {
        override fun invoke(module: Module) {
            // Singles are created on first request and then shared by every consumer in the Koin
            // container.
            module.single<ProfileService>(definition = ProfileServiceDefinition)
            module.single<BrandApi>(definition = ProfileRepositoryDefinition)
            module.single<BrandRepository>(definition = ProfileRepositoryImplDefinition)
            // viewModel entries give each ViewModel owner its own instance, kept for that owner's
            // lifetime.
            module.viewModel<ProfileViewModel>(definition = ProfileViewModelDefinition)
            module.viewModel<SettingsViewModel>(definition = ProfileSettingsViewModelDefinition)
            // Definition names differ from the types they bind: the edit definition builds
            // AccountViewModel, summary builds AccountViewModel2, and notes builds
            // BrandSelectionViewModel.
            module.viewModel<AccountViewModel>(definition = ProfileEditViewModelDefinition)
            module.viewModel<AccountViewModel2>(definition = ProfileSummaryViewModelDefinition)
            module.viewModel<BrandSelectionViewModel>(definition = ProfileNotesViewModelDefinition)
        }
    }
}
