/*
 * Maps a JSON section to AllerSection. Each breakpoint is unwrapped, and modules whose safeUnwrap
 * returns null are dropped from the result.
 */
package dk.fensanix.shared_entities.dto.modules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import dk.fensanix.shared_entities.domain.modules.AllerSection

@JsonClass(generateAdapter = true)
data class SectionDto(
    val id: String,
    @Json(name = "breakpoints")
    val breakPoints: List<BreakPointDto>,
    val modules: List<AllerModuleDto>,
) {
    fun unwrap(): AllerSection = AllerSection(
        id = id,
        breakpoints = breakPoints.map { it.unwrap() },
        modules = modules.mapNotNull { it.safeUnwrap() },
    )
}
