package app.magazine.di

import dk.fensanix.feature_magazine.data.network.MagazineNetworkService
import feature.magazine.mapper.MagazineRepositoryImpl

/**
 * magazineModule registers this under ContentService, not MagazineRepositoryImpl.
 */
object MagazineRepositoryFactory: (iw.b_2, fw.a_2) -> MagazineRepositoryImpl {
  override fun invoke(scope: iw.b_2, parameters: fw.a_2): MagazineRepositoryImpl {
    val magazineNetworkService: MagazineNetworkService = scope.a(null, MagazineNetworkService::class, null)
    val magazineRepository = MagazineRepositoryImpl(magazineNetworkService)

    return magazineRepository
  }
}
