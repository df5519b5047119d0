/*
 * Clears the audio entry of a piece of article content by updating it to null in the audio
 * repository.
 */
package app.podcast.episode

import io.reactivex.Completable
import podcast.model.ArticleContent

internal class ClearEpisodeDownload(
  private val owner: PlayerRepositoryImpl,
  private val content: ArticleContent
) : (ArticleContent) -> Completable {
  override fun invoke(it: ArticleContent): Completable {
    // This uses the content given at construction, not the invoke argument, so both the id and the
    // update come from `content`.
    return owner.audioRepository.update(content.getId(), null)
  }
}
