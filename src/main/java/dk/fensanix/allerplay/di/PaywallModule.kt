package dk.fensanix.allerplay.di

import com.squareup.moshi.JsonAdapter
import org.koin.core.qualifier.named
import org.koin.dsl.module
import subscription3.MockPreferencesDefinition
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
 * The paywall and subscription bindings, one per definition in subscription3. The subscription
 * banner serializer is the JsonAdapter.Factory that the Moshi registry asks for by the name
 * "banner_subscription_adapter".
 */
val paywallModule = module {
    single { MockPreferencesDefinition(this, it) }
    single { PaywallRepositoryDefinition(this, it) }
    single { PaywallServiceDefinition(this, it) }
    single { PurchaseDataServiceDefinition(this, it) }
    single { PurchaseRepositoryDefinition(this, it) }
    single { PurchaseSubmitterDefinition(this, it) }
    single { SubscriptionCacheDefinition(this, it) }
    single<JsonAdapter.Factory>(named("banner_subscription_adapter")) { SubscriptionConfigDefinition(this, it) }
    single { SubscriptionDataSourceDefinition(this, it) }
    single { SubscriptionDatabaseDefinition(this, it) }
    single { SubscriptionManagerDefinition(this, it) }
    single { SubscriptionRouterDefinition(this, it) }
    single { SubscriptionStateDefinition(this, it) }
    single { SubscriptionStoreDefinition(this, it) }
    single { SubscriptionSyncDefinition(this, it) }
    single { WebSubscriptionDefinition(this, it) }
    single { WebSubscriptionServiceDefinition(this, it) }
}
