/*
 * Builds a CompleteViewModel from the scope's SessionProvider and PlaybackRepository. Unlike the
 * other view model factories it reads no parameters, so callers pass no id.
 */
package app.magazine.di

import complete.CompleteViewModel
import podcast.repository.PlaybackRepository
import providers.SessionProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MagazineViewModelFactory : (Scope, ParametersHolder) -> CompleteViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): CompleteViewModel {
    return CompleteViewModel(
      scope.get<SessionProvider>(),
      scope.get<PlaybackRepository>(),
    )
  }
}
