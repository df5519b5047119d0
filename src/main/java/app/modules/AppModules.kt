package app.modules

import app.analytics.ExtendableSessionListener
import app.di5.ServiceDefinition
import app.events.SignalRelayContract
import org.koin.dsl.module

val cacheModule = module {
        // Bound under the contract type, so injection must ask for SignalRelayContract, not
        // SignalRelay.
        single<SignalRelayContract>(definition = SingletonFactory)
        // The analytics sink; the start adds it to Analytics.listeners.
        single<ExtendableSessionListener>(definition = ServiceDefinition)
}
