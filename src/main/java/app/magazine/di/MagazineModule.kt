package app.magazine.di

import app.content2.ContentService
import app.content2.RxContentService
import dk.fensanix.feature_magazine.data.network.MagazineNetworkService
import org.koin.core.module.Module
import org.koin.dsl.module

val magazineModule: Module = module {
  // Singletons
  single<MagazineNetworkService>(definition = MagazineNetworkServiceFactory)

  // Store
  single<ContentService>(definition = MagazineRepositoryFactory)
  // RxContentService gets its own singleton, separate from the ContentService entry.
  single<RxContentService>(definition = MagazineStoreFactory)
}
