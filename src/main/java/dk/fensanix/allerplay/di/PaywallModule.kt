/*
 * Declares a Koin module of paywall, purchase and subscription singletons, each built on its first
 * request and reused after that. All entries but one construct a definition class with the Koin
 * scope and the parameters of the requesting get call. This lets those classes resolve their own
 * dependencies from the same container. Two entries expose one instance under two types, and the
 * banner adapter factory sits under a qualifier so it stays apart from other JsonAdapter.Factory
 * bindings.
 */
package dk.fensanix.allerplay.di

import app.paywall.AccountProvider
import app.paywall.OfferSource
import app.paywall.PaywallProvider
import app.paywall.PaywallRepository
import app.paywall.PurchaseService
import app.paywall.SubscriptionApi
import app.paywall.SubscriptionManager
import app.paywall.SubscriptionSession
import app.subscription.PurchaseCoordinator
import billing.domain.PurchaseDataRepositoryContract
import billing.domain.SubscriptionRepositoryContract
import billing.store.PurchaseDataStore
import billing.store.SubscriptionPreferences
import com.squareup.moshi.JsonAdapter
import dk.fensanix.feature_subscription.data.network.PaywallService
import dk.fensanix.feature_subscription.data.network.PurchaseDataSubmittingService
import dk.fensanix.feature_subscription.data.network.WebSubscriptionService
import download2.PurchaseDependencies
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import subscription2.PurchaseDataDependencies
import subscription3.PaywallRepositoryDefinition
import subscription3.PaywallServiceDefinition
import subscription3.PurchaseDataServiceDefinition
import subscription3.PurchaseRepositoryDefinition
import subscription3.PurchaseSubmitterDefinition
import subscription3.SubscriptionCacheDefinition
import subscription3.SubscriptionConfigDefinition
import subscription3.SubscriptionDataSourceDefinition
import subscription3.SubscriptionDatabaseDefinition
import subscription3.SubscriptionManagerDefinition
import subscription3.SubscriptionRouterDefinition
import subscription3.SubscriptionStateDefinition
import subscription3.SubscriptionStoreDefinition
import subscription3.SubscriptionSyncDefinition
import subscription3.WebSubscriptionDefinition
import subscription3.WebSubscriptionServiceDefinition

/**
 * The paywall and subscription bindings, one per definition in subscription3, each under the type
 * its users ask for. The subscription banner serializer is the JsonAdapter.Factory that the Moshi
 * registry asks for by the name "banner_subscription_adapter".
 */
val paywallModule = module {
    // this is the Koin scope, and it holds the parameters of the get call that first creates the
    // singleton. Later get calls reuse that instance and their parameters are not used.
    single<PaywallProvider> { PaywallRepositoryDefinition(this, it) }
    single<PaywallService> { PaywallServiceDefinition(this, it) }
    single<PurchaseDataSubmittingService> { PurchaseDataServiceDefinition(this, it) }
    single<PurchaseService> { PurchaseRepositoryDefinition(this, it) }
    single<SubscriptionManager> { PurchaseSubmitterDefinition(this, it) }
    // The one entry built from a resolved dependency. get() takes its type from the constructor
    // parameter, so a binding of that type must be loaded, or resolution fails on first use.
    single<PurchaseDependencies> { PurchaseDataDependencies(get()) }
    single<SubscriptionRepositoryContract> { SubscriptionCacheDefinition(this, it) }
    // The qualifier is part of the lookup key, so asking for JsonAdapter.Factory without this name
    // does not reach this instance.
    single<JsonAdapter.Factory>(named("banner_subscription_adapter")) { SubscriptionConfigDefinition(this, it) }
    single<PaywallRepository> { SubscriptionDataSourceDefinition(this, it) }
    single<PurchaseDataStore> { SubscriptionDatabaseDefinition(this, it) }
    // bind adds SubscriptionSession as a second key for the same singleton, so both types yield
    // one shared object; the instance must also be a SubscriptionSession.
    single<PurchaseCoordinator> { SubscriptionManagerDefinition(this, it) } bind SubscriptionSession::class
    single<SubscriptionApi> { SubscriptionRouterDefinition(this, it) }
    single<OfferSource> { SubscriptionStateDefinition(this, it) }
    single<SubscriptionPreferences> { SubscriptionStoreDefinition(this, it) }
    // With no type argument, the main key is SubscriptionSyncDefinition itself. bind adds
    // PurchaseDataRepositoryContract, so either type reaches the same instance.
    single { SubscriptionSyncDefinition(this, it) } bind PurchaseDataRepositoryContract::class
    single<AccountProvider> { WebSubscriptionDefinition(this, it) }
    single<WebSubscriptionService> { WebSubscriptionServiceDefinition(this, it) }
}
