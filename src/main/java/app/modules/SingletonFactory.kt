/*
 * Koin definition that builds a SignalRelay each time Koin invokes it.
 */
package app.modules

import app.events.SignalRelay
import app.events.SignalRelayContract
import org.koin.core.definition.Definition

val SingletonFactory: Definition<SignalRelayContract> = { SignalRelay() }
