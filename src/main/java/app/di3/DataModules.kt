package app.di3

import app.events2.CastStateTrackerApi
import app.events2.EventSink
import org.koin.dsl.module

/**
 * Holds the player-ownership and Cast-state bindings, both as singletons under the root scope.
 */
object DataModules {
    val dataModule =
        module {
            // Singletons are also created eagerly when the module is created at start
            single<EventSink>(definition = CoreStoreFactory())
            single<CastStateTrackerApi>(definition = SettingsStoreFactory())
        }
}
