/*
 * Builds the MagazineRepositoryImpl that the module registers as ContentService, wrapping the
 * MagazineNetworkService from the container. Because it is declared with single, each container
 * holds one repository.
 */
package app.magazine.di

import dk.fensanix.feature_magazine.data.network.MagazineNetworkService
import feature.magazine.mapper.MagazineRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MagazineRepositoryFactory: (Scope, ParametersHolder) -> MagazineRepositoryImpl {
  override fun invoke(scope: Scope, parameters: ParametersHolder): MagazineRepositoryImpl {
    val magazineNetworkService: MagazineNetworkService = scope.get<MagazineNetworkService>()
    val magazineRepository = MagazineRepositoryImpl(magazineNetworkService)

    return magazineRepository
  }
}
