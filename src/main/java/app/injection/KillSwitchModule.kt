/*
 * Registers the single KillSwitchTracker object with Koin under two interfaces, so both lookups
 * return that object.
 */
package app.injection

import android.app.Application
import app.killswitch.KillSwitchTracker
import dk.brarono.shapeplus.killswitch.IKillSwitchCallback
import org.koin.dsl.module

internal object KillSwitchModule {
    val killSwitchModule = module {
        single<IKillSwitchCallback> { KillSwitchTracker }
        single<Application.ActivityLifecycleCallbacks> { KillSwitchTracker }
    }
}
