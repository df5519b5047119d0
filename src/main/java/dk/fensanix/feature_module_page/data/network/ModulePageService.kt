/*
 * Declares Retrofit GET calls that load a module page from a caller-supplied URL and a module list
 * from a fixed relative path.
 */
package dk.fensanix.feature_module_page.data.network

import dk.fensanix.feature_module_page.data.entity.ModulePageDto
import dk.fensanix.shared_entities.dto.modules.AllerModuleDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface ModulePageService {
    @GET
    fun getModulePage(@Url url: String): Single<ModulePageDto>

    @GET("continue-module")
    fun getContinueModule(): Single<List<AllerModuleDto>>
}
