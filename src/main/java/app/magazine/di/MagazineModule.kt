/*
 * Registers the magazine feature with Koin. The network service, the repository and the store are
 * singletons chained so that each one resolves the one before it. Three view models are built by
 * the factory objects.
 */
package app.magazine.di

import app.content2.ContentService
import app.content2.RxContentService
import complete.CompleteViewModel
import magazine.MagazineViewModel
import magazine.details.MagazineDetailsViewModel
import dk.fensanix.feature_magazine.data.network.MagazineNetworkService
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val magazineModule: Module = module {
  // Singletons
  single<MagazineNetworkService>(definition = MagazineNetworkServiceFactory)

  // Store
  single<ContentService>(definition = MagazineRepositoryFactory)
  // Resolving RxContentService first resolves ContentService, which resolves
  // MagazineNetworkService from Retrofit.
  single<RxContentService>(definition = MagazineStoreFactory)

  // View models, created anew for each request
  viewModel<MagazineDetailsViewModel>(definition = DeviceLimitSettingsViewModelFactory)
  // CompleteViewModel reads no parameters, unlike the other two view models, which need an id.
  viewModel<CompleteViewModel>(definition = MagazineViewModelFactory)
  viewModel<MagazineViewModel>(definition = DeviceLimitViewModelFactory)
}
