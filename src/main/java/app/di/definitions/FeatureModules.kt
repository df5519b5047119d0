/*
 * Registers the auth and onboarding data layer and the screens' view models with Koin, so other
 * code resolves them by type. Data-layer bindings are singletons: most use definition objects, and
 * two build their implementation inline from other bindings. View models are resolved per owner.
 * Some of them take arguments from the caller at resolve time.
 */
package app.di.definitions

import app.account.AccountApi
import app.account.AccountRepository
import app.account.BrandsModel
import app.account.BrandsPresenter
import app.account.BrandsView
import app.account.EmailApi
import app.account.LoginApi
import app.account.PasswordApi
import app.account.PasswordResetApi
import app.account.PasswordResetRepository
import app.account.SessionApi
import app.account.auth.AccountRepositoryImpl
import app.account.auth.PasswordChangerImpl
import dk.fensanix.feature_auth.data.network.AuthService
import dk.fensanix.feature_auth.data.network.OnboardingService
import app.auth3.CheckMailViewModel
import app.auth3.LoadingViewModel
import app.auth3.ResetPasswordViewModel
import app.compose.effects.WelcomeViewModel
import app.startup.AccountViewModel
import deeplink.DeepLinkDestination
import feature.auth.password.ChangePasswordPresenter
import onboarding.brands.BrandSelectionViewModel
import signup.SignupViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

// Singletons for the auth data layer, factories for the screens' view models.
val authModule = module {
    // Each binding is registered under the explicit type argument only, so consumers must request
    // that interface, for example get<AuthService>(), not the implementing class.
    single<AuthService>(definition = AuthServiceDefinition)
    single<OnboardingService>(definition = OnboardingServiceDefinition)
    single<AccountRepository>(definition = AuthRepositoryDefinition)
    single<PasswordResetRepository>(definition = AccountRepositoryDefinition)
    single<PasswordApi>(definition = LoginRepositoryDefinition)
    single<SessionApi>(definition = ChangePasswordRepositoryDefinition)
    single<PasswordResetApi>(definition = PasswordResetRepositoryDefinition)
    single<EmailApi>(definition = EmailLoginRepositoryDefinition)
    // The three get() calls resolve constructor arguments by type when this singleton is first
    // requested. Because of that, declaration order inside the module does not matter.
    single<AccountApi> { AccountRepositoryImpl(get(), get(), get()) }
    single<LoginApi> { PasswordChangerImpl(get(), get()) }
    single<BrandsModel>(definition = BrandPreferencesDefinition)
    single<BrandsPresenter>(definition = OnboardingRepositoryDefinition)
    single<BrandsView>(definition = BrandsRepositoryDefinition)

    // View model factories give each ViewModelStoreOwner its own instance, which survives
    // configuration changes. Callers pass the deep link's uri and flag, the check-mail email and
    // the reset url through parametersOf.
    viewModel<DeepLinkDestination>(definition = DeepLinkDestinationDefinition)
    viewModel<AccountViewModel>(definition = AccountViewModelDefinition)
    viewModel<LoadingViewModel>(definition = LoadingViewModelDefinition)
    viewModel<CheckMailViewModel>(definition = CheckMailViewModelDefinition)
    viewModel<ResetPasswordViewModel>(definition = ResetPasswordViewModelDefinition)
    viewModel<ChangePasswordPresenter>(definition = ChangePasswordPresenterDefinition)
    viewModel<SignupViewModel>(definition = SignupViewModelDefinition)
    viewModel<WelcomeViewModel>(definition = WelcomeViewModelDefinition)
    viewModel<BrandSelectionViewModel>(definition = BrandSelectionViewModelDefinition)
    // The first constructor argument comes from the caller's parametersOf values, so every caller
    // must supply it. The other two are resolved from the container by type. With no type
    // argument, the binding is registered under the inferred NotificationPromptViewModel type.
    viewModel { params ->
        app.notifications.NotificationPromptViewModel(params.get(), get(), get())
    }
}
