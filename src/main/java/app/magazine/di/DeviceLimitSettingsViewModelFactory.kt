/*
 * Koin definition that builds a MagazineDetailsViewModel. It takes an id from the call's
 * parameters, then looks up a content service, a view store and a session provider in the same
 * scope.
 */
package app.magazine.di

import app.content.store.ContentViewStore
import app.content2.RxContentService
import magazine.details.MagazineDetailsViewModel
import providers.SessionProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeviceLimitSettingsViewModelFactory : (Scope, ParametersHolder) -> MagazineDetailsViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): MagazineDetailsViewModel {
    // Callers must pass the id as a String at index 0 of the parameters.
    val id: String = parameters.get<String>(0)

    return MagazineDetailsViewModel(
      id,
      scope.get<RxContentService>(),
      scope.get<ContentViewStore>(),
      scope.get<SessionProvider>()
    )
  }
}
