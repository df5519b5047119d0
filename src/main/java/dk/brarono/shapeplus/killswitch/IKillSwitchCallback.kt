/*
 * Receives kill switch transitions. Every method has an empty default, so implementers override
 * only the events they need.
 */
package dk.brarono.shapeplus.killswitch

import dk.brarono.shapeplus.killswitch.common.entities.KillSwitchState

interface IKillSwitchCallback {
    fun onKillSwitchEngaged(killSwitchState: KillSwitchState.Engaged) {}
    fun onKillSwitchUpdated(killSwitchState: KillSwitchState.Engaged) {}
    fun onKillSwitchDisengaged(killSwitchState: KillSwitchState.Disengaged) {}
}
