/*
 * Data-class implementation of BreakPoint in which only placement is nullable.
 */
package dk.fensanix.shared_entities.domain.modules

import sections.BreakPoint

data class AllerBreakPoint(
    override val availableColumns: Int,
    override val order: Int,
    override val placement: Int?
) : BreakPoint
