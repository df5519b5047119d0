package app.magazine.di

import complete.CompleteViewModel
import playback.PlaybackRepository
import providers.SessionProvider

object MagazineViewModelFactory : (iw.b_2, fw.a_2) -> CompleteViewModel {
  override fun invoke(scope: iw.b_2, parameters: fw.a_2): CompleteViewModel {
    // Takes no creation parameters. magazineModule registers this under CompleteViewModel.
    return CompleteViewModel(
      scope.a(null, SessionProvider::class, null),
      scope.a(null, PlaybackRepository::class, null),
    )
  }
}
