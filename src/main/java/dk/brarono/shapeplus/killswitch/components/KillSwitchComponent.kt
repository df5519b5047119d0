package dk.brarono.shapeplus.killswitch.components

import dk.brarono.shapeplus.core.common.entities.AppData
import dk.brarono.shapeplus.killswitch.common.entities.KillSwitchState
import dk.brarono.shapeplus.killswitch.data.remote.KillSwitchApi
import io.reactivex.Single

/**
 * Asks the status server about this app (platform, package name, version name) and turns the
 * answer into a kill switch state.
 */
class KillSwitchComponent {
    private val api = KillSwitchApi()

    fun getStatus(appData: AppData): Single<KillSwitchState> =
        api.getKillSwitchStatus(appData.platform, appData.packageName, appData.versionName)
            .map { if (it.engaged) KillSwitchState.Engaged(it) else KillSwitchState.Disengaged }
}
