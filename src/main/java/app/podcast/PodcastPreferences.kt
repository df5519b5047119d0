/*
 * A preference store named podcast_preferences that also provides the Moshi adapter used to parse
 * the stored current episode.
 */
package app.podcast

import android.content.Context
import app.prefs.PreferenceStore
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import converters.ActionTypeHolder
import converters.MediaTypeHolder
import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode

class PodcastPreferences(context: Context) : PreferenceStore(context, "podcast_preferences") {
    /**
     * The adapter is built on first access and then reused. The media and action adapters are
     * added before the Kotlin reflection factory, so they take precedence for those types.
     */
    val episodeAdapter: JsonAdapter<PodcastEpisode> by lazy {
        Moshi.Builder()
                .add(MediaTypeHolder.mediaAdapter)
                .add(ActionTypeHolder.actionAdapter)
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(PodcastEpisode::class.java)
    }
}
