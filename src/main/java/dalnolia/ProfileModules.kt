/*
 * Wires a Koin module of three singletons in a chain: a preferences-backed settings store, a
 * toggle store built on it, and a stateful toggle store built on that toggle store.
 */
package dalnolia

import app.preferences.PreferencesSettingsStore
import app.settings.SettingsStore
import app.settings2.PlaybackSettingsRepository
import app.toggle.ToggleStore
import app.toggle.ToggleStoreWithState
import org.koin.dsl.module
import repository.ProfileRepository

object ProfileModules {

    val profileModule = module {
        single<SettingsStore> {
            PreferencesSettingsStore(
                context = get(),
                name = "profile_preferences"
            )
        }
        single<ToggleStore> { ProfileRepository(get<SettingsStore>()) }
        single<ToggleStoreWithState> { PlaybackSettingsRepository(get<ToggleStore>()) }
    }
}
