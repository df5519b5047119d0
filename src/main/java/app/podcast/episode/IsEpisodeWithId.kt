package app.podcast.episode

import podcast.model.AudioControlButtonState

/**
 * Predicate, private to this file, that matches a button state by exact episode id.
 */
private class IsEpisodeWithId(
  private val episodeId: String
) : (AudioControlButtonState) -> Boolean {
  override fun invoke(it: AudioControlButtonState): Boolean {
    return it.episodeId == episodeId
  }
}
