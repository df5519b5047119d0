package app.modules2

import app.module2.ModuleRepository
import ar.m_2
import dk.fensanix.feature_module_page.data.network.ModulePageService

class ModulePageRepository(
    private val service: ModulePageService
) : ModuleRepository {
    /**
     * Passes the service call to m_2 together with the mapper that turns module DTOs into domain
     * modules.
     */
    override fun getContinueModule() = m_2(
        service.getContinueModule(),
        DtoToModuleMapper
    )

    override fun getModulePage(url: String) = m_2(
        service.getModulePage(url),
        ModulePageDtoMapper
    )
}
