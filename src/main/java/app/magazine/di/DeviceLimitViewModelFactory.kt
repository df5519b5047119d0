package app.magazine.di

import app.content.store.ContentViewStore
import app.content2.RxContentService
import magazine.MagazineViewModel
import providers.SessionProvider

object DeviceLimitViewModelFactory : (iw.b_2, fw.a_2) -> MagazineViewModel {
  override fun invoke(scope: iw.b_2, parameters: fw.a_2): MagazineViewModel {
    // The id comes from the first creation parameter and must be a String.
    val id: String = parameters.a(0, String::class)

    return MagazineViewModel(
      id,
      scope.a(null, RxContentService::class, null),
      scope.a(null, ContentViewStore::class, null),
      scope.a(null, SessionProvider::class, null)
    )
  }
}
