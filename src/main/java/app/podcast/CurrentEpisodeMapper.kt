/*
 * Maps the stored current-episode JSON string to a Maybe that always emits exactly one Resource.
 * An empty string gives None, and a successfully parsed episode gives Some.
 */
package app.podcast

import app.util3.None
import app.util3.Resource
import app.util3.Some
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import io.reactivex.Maybe
import timber.log.Timber

class CurrentEpisodeMapper(val owner: PodcastPreferences) : (String) -> Maybe<Resource<PodcastEpisode>> {

    override fun invoke(currentEpisodeJson: String): Maybe<Resource<PodcastEpisode>> {
        return if (currentEpisodeJson.isEmpty()) {
            Maybe.just(None)
        } else {
            // An unreadable stored episode is cleared and reported as absent
            val currentEpisode: Resource<PodcastEpisode> = try {
                // fromJson can return null, for example for the JSON literal null, and the elvis
                // operator turns that into None.
                owner.episodeAdapter.fromJson(currentEpisodeJson)?.let { Some(it) } ?: None
            } catch (e: Exception) {
                Timber.d(e, "Error parsing current episode JSON: $currentEpisodeJson")
                owner.putString("current_episode", "")
                None
            }
            Maybe.just(currentEpisode).onErrorReturnItem(None)
        }
    }
}
