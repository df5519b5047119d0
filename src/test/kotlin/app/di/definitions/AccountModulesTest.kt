/*
 * Starts a global Koin container from the account, session, paywall and profile modules plus a
 * Retrofit built with only a base URL. It then resolves each listed type by its class, and one
 * JsonAdapter.Factory by name. A definition that is missing, or whose construction throws, fails
 * the test from inside koin.get. Koin is stopped after each test because only one global context
 * can run at a time.
 */
package app.di.definitions

import android.app.Application
import app.account.AccountApi
import app.account.AccountRepository
import app.account.BrandsModel
import app.account.BrandsPresenter
import app.account.EmailApi
import app.account.LoginApi
import app.account.PasswordApi
import app.account.PasswordResetApi
import app.account.PasswordResetRepository
import app.account.SessionApi
import app.paywall.AccountProvider
import app.paywall.OfferSource
import app.paywall.PaywallRepository
import app.paywall.PurchaseService
import app.paywall.SubscriptionApi
import app.paywall.SubscriptionManager
import app.paywall.SubscriptionSession
import app.session.di.sessionModule
import app.settings.SettingsStore
import app.toggle.ToggleStore
import app.toggle.ToggleStoreWithState
import com.squareup.moshi.JsonAdapter
import dalnolia.ProfileModules
import dk.fensanix.allerplay.di.paywallModule
import dk.fensanix.allerplay.host.AndroidKeyStoreProvider
import dk.fensanix.feature_auth.data.network.AuthService
import dk.fensanix.feature_auth.data.network.OnboardingService
import dk.fensanix.feature_profile.data.network.ProfileService
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import profile.di.ProfileModuleHolder
import profile.domain.BrandApi
import profile.domain.BrandRepository
import retrofit2.Retrofit

/**
 * The account part's Koin modules, as AllerPlayApp loads them, give every data-layer type they
 * declare once the API client (app/di4's Retrofit) is there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountModulesTest {

    @After
    fun tearDown() {
        // Without stopKoin, the next startKoin in this process would throw because a global Koin
        // is already running.
        stopKoin()
    }

    @Test
    fun everyDeclaredServiceAndRepositoryResolves() {
        // Installed before Koin starts, so it is in place before any definition is created.
        AndroidKeyStoreProvider.install()
        val api = module {
            // No converter or call adapter is added and no request is ever sent; this test only
            // needs services to be created from it.
            single<Retrofit> { Retrofit.Builder().baseUrl("http://127.0.0.1/").build() }
        }
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(authModule, sessionModule, paywallModule, ProfileModules.profileModule, ProfileModuleHolder.profileModule, api)
        }
        val koin = GlobalContext.get()
        // get<Any>(it) looks each type up by its KClass, so a type bound only under a qualifier or
        // as another type would not be found this way.
        listOf(
            AuthService::class, OnboardingService::class, AccountRepository::class, PasswordResetRepository::class,
            PasswordApi::class, SessionApi::class, PasswordResetApi::class, EmailApi::class, AccountApi::class,
            LoginApi::class, BrandsModel::class, BrandsPresenter::class,
            SubscriptionApi::class, SubscriptionSession::class, SubscriptionManager::class, PurchaseService::class,
            PaywallRepository::class, OfferSource::class, AccountProvider::class,
            SettingsStore::class, ToggleStore::class, ToggleStoreWithState::class,
            ProfileService::class, BrandApi::class, BrandRepository::class,
        ).forEach { koin.get<Any>(it) }
        // This factory is looked up by its qualifier name rather than by its type.
        koin.get<JsonAdapter.Factory>(named("banner_subscription_adapter"))
    }
}
