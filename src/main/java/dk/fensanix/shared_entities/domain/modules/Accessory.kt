/*
 * Closed set of accessory variants, each carrying an optional action.
 */
package dk.fensanix.shared_entities.domain.modules

import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Icon

sealed class Accessory {
    data class Local(val icon: Icon, val action: Action?): Accessory()
    /**
     * Carries only a progress id string, not a progress value.
     */
    data class PlayerProgress(val progressId: String, val action: Action?): Accessory()

}
