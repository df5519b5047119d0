package app.podcast.episode

import podcast.model.AudioControlButtonState

/**
 * Predicate that matches a button state whose episode id equals the id given at construction.
 */
internal class IsEpisodeById(
  private val episodeId: String
) : (AudioControlButtonState) -> Boolean {
  override fun invoke(it: AudioControlButtonState): Boolean {
    return it.episodeId == episodeId
  }
}
