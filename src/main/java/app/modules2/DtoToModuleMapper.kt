/*
 * Converts module DTOs to domain modules and drops each one whose safeUnwrap gives null, so the
 * output can be shorter.
 */
package app.modules2

import dk.fensanix.shared_entities.domain.modules.AllerModule
import dk.fensanix.shared_entities.dto.modules.AllerModuleDto

internal object DtoToModuleMapper : Function1<List<AllerModuleDto>, List<AllerModule>> {
    override fun invoke(moduleList: List<AllerModuleDto>): List<AllerModule> {
        return moduleList.mapNotNull { it.safeUnwrap() }
    }
}
