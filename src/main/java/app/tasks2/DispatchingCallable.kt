/*
 * Runs one task chosen by kind, casting target and argument to the types that kind expects. Kind 0
 * returns p_2.b's result for a Lottie view. Kind 1 seeks playback to the episode's track position.
 * Any other kind edits the JSON list of recent searches. Both of these return Unit.
 */
package app.tasks2

import com.airbnb.lottie.LottieAnimationView
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode
import app.podcast.episode.PlaybackViewModel
import podcast.model.PlaybackEvent
import search.history.SearchHistoryStore
import java.util.concurrent.Callable
import app.tasks2.p_2

// Runs one of several small tasks, picked by kind.
class DispatchingCallable(val kind: Int, val target: Any, val argument: Any) : Callable<Any> {
    override fun call(): Any {
        when (kind) {
            0 -> {
                val view = target as LottieAnimationView
                val source = argument as String
                // With y_3 set, the third argument is "asset_" plus the source, so "intro" gives
                // "asset_intro"; otherwise it is null.
                return if (view.y_3)
                    p_2.b(view.context, source, "asset_" + source)
                else
                    p_2.b(view.context, source, null)
            }
            1 -> {
                val episode = target as PodcastEpisode
                val viewModel = argument as PlaybackViewModel
                // Converts seconds to milliseconds, so 90 becomes 90000.
                viewModel.playerController.send(PlaybackEvent.SeekTo(episode.audioTrack.seconds * 1000))
                return Unit
            }
        }
        // Removes the query from the stored recent searches.
        val store = target as SearchHistoryStore
        val query = argument as String
        val mutable = ArrayList<String>()
        val current = store.getString("recent_searches", null)
        // A missing key or a JSON null both end up as an empty list.
        var list: List<String>? = if (current == null) null else store.moshi.value.fromJson(current) as List<String>?
        if (list == null) list = emptyList()
        mutable.addAll(list)
        // Drops only the first match; if the query is absent, the unchanged list is still written
        // back.
        mutable.remove(query)
        store.putString("recent_searches", store.moshi.value.toJson(mutable))
        return Unit
    }
}
