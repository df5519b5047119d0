package app.podcast.episode

import io.reactivex.Observable
import podcast.model.AudioControlButtonState

/**
 * Returns one of two streams that were built beforehand, by flag. Neither stream is created or
 * subscribed here.
 */
internal class SelectByCurrentFlag(
  private val ifCurrent: Observable<AudioControlButtonState>,
  private val ifOther: Observable<AudioControlButtonState>
) : (Boolean) -> Observable<AudioControlButtonState> {
  override fun invoke(requestedEpisodeIsCurrent: Boolean): Observable<AudioControlButtonState> =
    if (requestedEpisodeIsCurrent) {
      ifCurrent
    } else {
      ifOther
    }
}
