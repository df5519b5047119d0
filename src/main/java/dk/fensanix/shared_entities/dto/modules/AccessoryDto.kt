/*
 * Defines the accessory payloads as they arrive over JSON and turns each into its domain Accessory
 * through unwrap. Local carries an icon and PlayerProgress carries a progress id, and each may
 * carry an optional action that is unwrapped only when present. Unknown stands for anything that
 * matches neither kind.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.domain.modules.Accessory
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.IconDto

sealed class AccessoryDto {
    abstract fun unwrap(): Accessory?

    @JsonClass(generateAdapter = true)
    data class Local(
        val icon: IconDto,
        val action: ActionDto?
    ) : AccessoryDto() {
        override fun unwrap(): Accessory.Local {
            return Accessory.Local(
                icon = icon.unwrap(),
                action = action?.unwrap()
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class PlayerProgress(
        val progressId: String,
        val action: ActionDto?
    ) : AccessoryDto() {
        override fun unwrap(): Accessory.PlayerProgress {
            return Accessory.PlayerProgress(
                progressId = progressId,
                action = action?.unwrap()
            )
        }
    }

    object Unknown : AccessoryDto() {
        /**
         * Unknown has no domain counterpart, so callers of unwrap on the base type must handle a
         * null result.
         */
        override fun unwrap(): Accessory? = null
    }
}
