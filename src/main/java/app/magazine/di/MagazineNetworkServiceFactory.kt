package app.magazine.di

import app.io.getService
import dk.fensanix.feature_magazine.data.network.MagazineNetworkService
import retrofit2.Retrofit

/**
 * magazineModule registers this under MagazineNetworkService as a singleton.
 */
object MagazineNetworkServiceFactory : (iw.b_2, fw.a_2) -> MagazineNetworkService {
  override fun invoke(scope: iw.b_2, parameters: fw.a_2): MagazineNetworkService {
    val restClient: Retrofit = scope.a(null, Retrofit::class, null)
    val magazineService = restClient.getService(MagazineNetworkService::class.java)

    return magazineService
  }
}
