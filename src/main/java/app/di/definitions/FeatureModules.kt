package app.di.definitions

import app.account.AccountRepository
import app.session.AuthService2
import app.account.BrandsModel
import app.account.BrandsPresenter
import app.account.BrandsView
import app.account.EmailApi
import app.account.LoginApi
import app.account.PasswordApi
import app.account.PasswordResetApi
import app.account.PasswordResetRepository
import app.account.SessionApi
import app.account.AccountApi
import app.account.auth.AccountRepositoryImpl
import accountdata.AuthService2Impl
import accountdata.BrandsPresenterImpl
import accountdata.BrandsService
import accountdata.BrandsUI
import accountdata.EmailApiImpl
import accountdata.LoginApiImpl
import app.account.auth.PasswordChangerImpl
import accountdata.PasswordResetRepositoryImpl
import accountdata.PasswordResetService
import onboarding.brands.BrandSelectionViewModel
import deeplink.DeepLinkDestination
import dk.fensanix.feature_auth.data.network.AuthService
import dk.fensanix.feature_auth.data.network.OnboardingService
import notifications.NotificationsViewModel
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import feature.auth.password.ChangePasswordPresenter
import feature.auth.password.SearchViewModel
import app.auth3.CheckMailViewModel
import app.auth3.LoadingViewModel
import app.auth3.ResetPasswordViewModel
import signup.SignupViewModel
import app.startup.AccountViewModel
import app.compose.effects.WelcomeViewModel

// Singletons for the auth data layer, factories for the screens' view models.
val authModule = module {
    // Each single is built on first request and shared after that; a bare get() is resolved by its
    // parameter type.
    single<AuthService> { AuthService(get()) }
    single<OnboardingService> { OnboardingService() }
    // The explicit type argument fixes which binding fills the second parameter.
    single<PasswordApi> { AccountApi(get(), get<AuthService>(), get()) }
    single<AccountRepository> { AccountRepositoryImpl(get(), get()) }
    single<SessionApi> { PasswordChangerImpl(get(), get()) }
    single<PasswordResetApi> { PasswordResetService(get()) }
    single<BrandsView> { BrandsUI(get(), get()) }
    single<BrandsPresenter> { BrandsPresenterImpl(get<AccountRepository>(), get(), get()) }
    single<BrandsModel> { BrandsService(get<SessionApi>(), get()) }
    single<EmailApi> { EmailApiImpl(get()) }
    single<LoginApi> { LoginApiImpl(get()) }
    single<PasswordResetRepository> { PasswordResetRepositoryImpl(get()) }
    single<AuthService2> { AuthService2Impl(get()) }

    // Callers must supply pageUrl through parametersOf. It may be null and is passed on unchanged
    // as the fourth argument.
    viewModel { (pageUrl: String?) ->
        DeepLinkDestination(
            get(),
            get(),
            get(),
            pageUrl,
        )
    }
    // View model factories give each ViewModelStoreOwner its own instance, which survives
    // configuration changes.
    viewModel { AccountViewModel(get(), get(), get(), get()) }
    viewModel { LoadingViewModel() }
    viewModel { CheckMailViewModel() }
    viewModel { ResetPasswordViewModel() }
    viewModel { ChangePasswordPresenter(get(), get()) }
    viewModel { SearchViewModel(get()) }
    viewModel { SignupViewModel(get(), get(), get()) }
    viewModel { OnboardingViewModel(get()) }
    viewModel { NotificationsViewModel(get()) }
    viewModel { WelcomeViewModel(get(), get(), get(), get()) }
    viewModel { BrandSelectionViewModel(get()) }
}
