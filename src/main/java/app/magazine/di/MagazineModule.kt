package app.magazine.di

import app.content2.ContentService
import app.content2.RxContentService
import app.io.buildModule
import complete.CompleteViewModel
import dk.fensanix.feature_magazine.data.network.MagazineNetworkService
import magazine.MagazineViewModel
import magazine.details.MagazineDetailsViewModel

val magazineModule: ew.a_2 = buildModule {
  // Every definition in this module uses this root qualifier.
  val rootQualifier: gw.b_2 = hw.b_2.c

  // Singletons, also queued for eager creation when the module asks for it
  val networkServiceFactory = androidx.compose.foundation.a_2.c(
    aw.a_2(rootQualifier, MagazineNetworkService::class, null, MagazineNetworkServiceFactory, aw.c.Singleton),
    this
  )
  // Read once here, then reused for all three singleton definitions below.
  val createdAtStart = this.a
  if (createdAtStart) {
    this.c.add(networkServiceFactory)
  }

  // Store
  val contentServiceFactory = androidx.compose.foundation.a_2.c(
    aw.a_2(rootQualifier, ContentService::class, null, MagazineRepositoryFactory, aw.c.Singleton),
    this
  )
  if (createdAtStart) {
    this.c.add(contentServiceFactory)
  }
  // RxContentService gets its own singleton, separate from the ContentService entry.
  val rxContentServiceFactory = androidx.compose.foundation.a_2.c(
    aw.a_2(rootQualifier, RxContentService::class, null, MagazineStoreFactory, aw.c.Singleton),
    this
  )
  if (createdAtStart) {
    this.c.add(rxContentServiceFactory)
  }

  // View models, created anew for each request
  androidx.compose.foundation.b_2.e(
    aw.a_2(rootQualifier, MagazineViewModel::class, null, DeviceLimitViewModelFactory, aw.c.Factory),
    this
  )

  // Factory definitions are never added to this.c, unlike the singletons above.
  androidx.compose.foundation.b_2.e(
    aw.a_2(rootQualifier, MagazineDetailsViewModel::class, null, DeviceLimitSettingsViewModelFactory, aw.c.Factory),
    this
  )

  androidx.compose.foundation.b_2.e(
    aw.a_2(rootQualifier, CompleteViewModel::class, null, MagazineViewModelFactory, aw.c.Factory),
    this
  )
}
