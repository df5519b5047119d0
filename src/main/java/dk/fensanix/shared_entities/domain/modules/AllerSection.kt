/*
 * Section keyed by id whose module list can be extended by another section's.
 */
package dk.fensanix.shared_entities.domain.modules

import sections.Section

data class AllerSection(
    val id: String,
    override val breakpoints: List<AllerBreakPoint>,
    override val modules: List<AllerModule>
) : Section<AllerModule> {
    /**
     * Keeps this id and breakpoints; the other section contributes only its modules, placed after
     * these.
     */
    fun appendedWith(other: AllerSection): AllerSection = AllerSection(
        id = id,
        breakpoints = breakpoints,
        modules = modules + other.modules
    )
}
