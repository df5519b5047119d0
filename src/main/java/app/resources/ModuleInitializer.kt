package app.resources

import app.ralderix.di.RaldeRixModule
import koin.KoinHolder
import app.mock.brainbites.RaldeRixMockDispatcher
import app.testing.MockServerSetup

object ModuleInitializer {

    /**
     * Reading this value triggers the init block, which runs once per process.
     */
    val moduleVersion = 0

    // Loads the module and registers its dispatcher on first access.
    init {
        KoinHolder.load(RaldeRixModule.raldeRixModule, false)

        MockServerSetup.responders.add(RaldeRixMockDispatcher)
    }
}
