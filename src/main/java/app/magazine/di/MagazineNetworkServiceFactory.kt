/*
 * Creates the MagazineNetworkService singleton by passing its interface class to getService on the
 * container's Retrofit instance. The parameters are ignored.
 */
package app.magazine.di

import app.io.getService
import dk.fensanix.feature_magazine.data.network.MagazineNetworkService
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MagazineNetworkServiceFactory : (Scope, ParametersHolder) -> MagazineNetworkService {
  override fun invoke(scope: Scope, parameters: ParametersHolder): MagazineNetworkService {
    val restClient: Retrofit = scope.get<Retrofit>()
    val magazineService = restClient.getService(MagazineNetworkService::class.java)

    return magazineService
  }
}
