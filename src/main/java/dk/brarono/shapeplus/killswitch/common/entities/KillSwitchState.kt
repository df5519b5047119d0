package dk.brarono.shapeplus.killswitch.common.entities

import dk.brarono.shapeplus.killswitch.data.entities.KillMessageEntity

/**
 * What the last status poll said: nothing yet, disengaged, or engaged with the message to show.
 * Engaged states are equal when their messages are equal.
 */
sealed class KillSwitchState {
    object Empty : KillSwitchState()
    object Disengaged : KillSwitchState()
    data class Engaged(val killMessage: KillMessageEntity) : KillSwitchState()
}
