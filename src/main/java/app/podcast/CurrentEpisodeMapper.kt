package app.podcast

import com.google.android.gms.internal.measurement.g9_2
import io.reactivex.Maybe

class CurrentEpisodeMapper(val owner: PodcastPreferences) : (String) -> Maybe<Any> {

    override fun invoke(currentEpisodeJson: String): Maybe<Any> {
        // An empty string means no stored episode and gives the same result as a failed parse.
        return if (currentEpisodeJson.isEmpty()) {
            Maybe.just<Any>(sp.f.a)
        } else {
            // An unreadable stored episode is cleared and reported as absent
            val currentEpisode: Any = try {
                g9_2.m(owner.episodeAdapter.fromJson(currentEpisodeJson))
            } catch (e: Exception) {
                rw.a_2.a.d(e, "Error parsing current episode JSON: $currentEpisodeJson")
                // Clearing it sends later reads down the empty branch instead of failing again.
                owner.putString("current_episode", "")
                sp.f.a
            }
            Maybe.just(currentEpisode).onErrorReturnItem(sp.f.a)
        }
    }
}
