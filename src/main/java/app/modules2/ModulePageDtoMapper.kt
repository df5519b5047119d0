/*
 * Builds a module page from its DTO by unwrapping the section list and the banner. The banner is
 * unwrapped only if present, and a null banner stays null.
 */
package app.modules2

import dk.fensanix.feature_module_page.data.entity.ModulePageDto
import modulepage.AllerModulePage

internal object ModulePageDtoMapper : Function1<ModulePageDto, AllerModulePage> {
    override fun invoke(dto: ModulePageDto): AllerModulePage {
        return AllerModulePage(
            sectionList = dto.sectionList.unwrap(),
            banner = dto.banner?.unwrap()
        )
    }
}
