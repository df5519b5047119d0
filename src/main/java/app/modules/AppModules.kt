package app.modules

import app.events.SignalRelayContract
import org.koin.dsl.module

val cacheModule = module {
        // Bound under the contract type, so injection must ask for SignalRelayContract, not
        // SignalRelay.
        single<SignalRelayContract>(definition = SingletonFactory)
}
