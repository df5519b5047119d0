/*
 * Koin definition for MagazineViewModel: it reads the String id from parameter 0, then takes
 * RxContentService, ContentViewStore and SessionProvider from the scope, in constructor order.
 */
package app.magazine.di

import app.content.store.ContentViewStore
import app.content2.RxContentService
import magazine.MagazineViewModel
import providers.SessionProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeviceLimitViewModelFactory : (Scope, ParametersHolder) -> MagazineViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): MagazineViewModel {
    val id: String = parameters.get<String>(0)

    return MagazineViewModel(
      id,
      scope.get<RxContentService>(),
      scope.get<ContentViewStore>(),
      scope.get<SessionProvider>()
    )
  }
}
