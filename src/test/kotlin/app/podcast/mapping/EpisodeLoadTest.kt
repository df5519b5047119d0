/*
 * Serves one canned episode JSON from a MockWebServer and builds the app's PodcastNetworkService
 * on Retrofit with the app's Moshi adapter factories. It then maps the response through
 * EpisodeDtoMapper. The test checks the request path and that the audio URL, duration, media and
 * both actions come out of the mapping, with favourite data defaulting when the JSON has none.
 */
package app.podcast.mapping

import android.app.Application
import com.squareup.moshi.Moshi
import dk.fensanix.feature_modules.data.adapter.mediaAdapterFactory
import dk.fensanix.feature_podcast_core.data.network.PodcastNetworkService
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import dk.fensanix.shared_entities.dto.actionDtoAdapterFactory
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * An episode as the app loads it: podcast/episode/{id} through the podcast API, mapped to the
 * domain episode the player and the Room tables use.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EpisodeLoadTest {

    /**
     * JUnit creates a new instance for every test, so the server is never shared; there is no
     * setUp because the test enqueues and starts it itself.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        // Shuts down the server the test started.
        server.shutdown()
    }

    @Test
    fun anEpisodeFromTheApiBecomesAPlayableDomainEpisode() {
        // Responses may be queued before start; the single queued body answers the first request.
        server.enqueue(
            MockResponse().setBody(
                """{"id":"ep-9","name":"Ninth","subtitle":"Sub","seriesName":"Morning Show","categoryName":null,
                "description":"About it","approxDuration":"45 min","duration":2700,"publishingDate":"2026-12-01",
                "producedBy":null,"media":{"type":"image","url":"http://cdn/ep-9.png","blurHash":null},
                "audioUrl":"http://cdn/ep-9.mp3","seasonName":"Season 2","episodeNumber":9,"seriesId":"series-4",
                "action":null,"linkedVideoUrl":null,"linkedVideoMedia":null,"shareAction":null,"perspective":null}"""
            )
        )
        server.start()
        // These are the same factories the app registers; they turn the "media" object with type
        // "image" into Media.Image.
        val moshi = Moshi.Builder().add(mediaAdapterFactory).add(actionDtoAdapterFactory).build()
        val service = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(PodcastNetworkService::class.java)

        // EpisodeDtoMapper is passed as the mapping function, and blockingGet rethrows any
        // network, parse or mapping error.
        val episode = service.getEpisode("ep-9").map(EpisodeDtoMapper).blockingGet()

        // With a base URL of "/", the service's relative path resolves to this absolute request
        // path.
        assertEquals("/podcast/episode/ep-9", server.takeRequest().path)
        assertEquals("http://cdn/ep-9.mp3", episode.audioTrack.audioUrl)
        // The JSON's duration of 2700 passes through the mapping unchanged.
        assertEquals(2700, episode.audioTrack.duration)
        assertEquals(Media.Image("http://cdn/ep-9.png", null), episode.media)
        // The JSON's "action" is null, yet the episode action is PodcastDetails carrying the id,
        // so the mapping builds it from the episode id.
        assertEquals(Action.PodcastDetails("ep-9", null), episode.episodeAction)
        // The series action is built from "seriesId", here series-4.
        assertEquals(Action.TordaRexById("series-4"), episode.seriesAction)
        // Missing favourite data reads as not a favourite.
        assertEquals("", episode.favouriteUrl)
        // The JSON has no favourite fields, so isFavourite comes out false.
        assertFalse(episode.isFavourite)
    }
}
