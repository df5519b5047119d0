package dk.fensanix.core_ui.di

import org.koin.dsl.module
import reload.ReloadBus

/**
 * The one ReloadBus of the app: every BaseViewModel resolves it when it is constructed, so a
 * reload request reaches all of them.
 */
val coreUiModule = module {
    single { ReloadBus() }
}
