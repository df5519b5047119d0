package app.modules2

import app.module2.ModuleRepository
import dk.fensanix.feature_module_page.data.network.ModulePageService

class ModulePageRepository(
    private val service: ModulePageService
) : ModuleRepository {
    /**
     * Maps the service call's result with the mapper that turns module DTOs into domain modules.
     */
    override fun getContinueModule() = service.getContinueModule().map(DtoToModuleMapper)

    override fun getModulePage(url: String) = service.getModulePage(url).map(ModulePageDtoMapper)
}
