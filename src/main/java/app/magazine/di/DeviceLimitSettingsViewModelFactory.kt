package app.magazine.di

import app.content.store.ContentViewStore
import app.content2.RxContentService
import magazine.details.MagazineDetailsViewModel
import providers.SessionProvider

/**
 * magazineModule registers this under MagazineDetailsViewModel as a factory.
 */
object DeviceLimitSettingsViewModelFactory : (iw.b_2, fw.a_2) -> MagazineDetailsViewModel {
  override fun invoke(scope: iw.b_2, parameters: fw.a_2): MagazineDetailsViewModel {
    // The id must be supplied as the first creation parameter, typed String.
    val id: String = parameters.a(0, String::class)

    return MagazineDetailsViewModel(
      id,
      scope.a(null, RxContentService::class, null),
      scope.a(null, ContentViewStore::class, null),
      scope.a(null, SessionProvider::class, null)
    )
  }
}
