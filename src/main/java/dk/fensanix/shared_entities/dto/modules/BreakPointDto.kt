/*
 * Holds one breakpoint as read from JSON and converts it into the domain AllerBreakPoint.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.domain.modules.AllerBreakPoint

@JsonClass(generateAdapter = true)
public data class BreakPointDto(
    val availableColumns: Int,
    val order: Int,
    val placement: Int?,
) {
    /**
     * Copies all three fields unchanged, and a null placement stays null.
     */
    public fun unwrap(): AllerBreakPoint {
        return AllerBreakPoint(
            availableColumns = availableColumns,
            order = order,
            placement = placement,
        )
    }
}
