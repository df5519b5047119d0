/*
 * Opens podcast episode pages through PodcastNavigation on the screen rule's activity. It checks
 * the header text and what the play, queue, download and favourite buttons change. Each test waits
 * until the page's view model has content, then clicks and polls the repositories and DAO taken
 * from Koin, reading their Rx streams on the IO scheduler. A custom responder serves a made-up
 * episode, own_01, whose favourite and audio URLs point back at the mock server. It records the
 * method and path of those calls.
 */
package app.mapper

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.resources18.ResourceIds
import app.testing.MockServerSetup
import app.util3.Some
import com.squareup.moshi.Moshi
import dk.fensanix.allerplay.R
import dk.fensanix.feature_podcast_core.data.dto.PodcastDetailsDto
import dk.fensanix.feature_podcast_core.platform.service.PodcastService
import dk.fensanix.shared_entities.dto.ActionDto
import download.repository.RemoteDownloadService
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import podcast.PodcastNavigation
import podcast.dao.PodcastQueueDao
import podcast.fixtures.PodcastFixtures
import podcast.repository.PlaybackRepository
import testing.ScreenTestRule
import testing.waitFor

/**
 * The podcast episode page, opened as MainNavigator opens it (PodcastNavigation.openEpisode), shows
 * the episode from the app's mock server; its play, queue, download and favourite buttons do their
 * work.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PodcastDetailsFragmentTest {

    /**
     * Method and path of each favourite or audio request the responder answered, such as "POST
     * /favourites/podcast/own_01". It is filled on the mock server's thread and polled from the
     * test thread.
     */
    private val received = mutableListOf<String>()

    // An episode of the fixtures with a favourite URL and its audio on this machine's server.
    private val ownEpisode: MockServerSetup.MockResponder = object : MockServerSetup.MockResponder {
        // Answers only the own_01 details path and favourite or audio paths; anything else gets
        // null.
        override fun respond(request: RecordedRequest): MockResponse? {
            // A request without a path gets null from here.
            val path = request.path ?: return null
            return when {
                // endsWith matches the episode path whatever prefix comes before it.
                path.endsWith("podcast/episodeDetails/own_01") -> {
                    // Copies the first fixture episode, so its texts stay the fixture's while the
                    // id and both URLs point at this server.
                    val episode = PodcastFixtures.episodes[0].copy(
                        id = "own_01",
                        favouriteUrl = MockServerSetup.url + "favourites/podcast/own_01",
                        audioUrl = MockServerSetup.url + "audio/own_01.mp3",
                    )
                    // The body is serialized with the Moshi taken from Koin, wrapping the episode
                    // with a series action and no related items.
                    val details = PodcastDetailsDto(episode, ActionDto.TordaRex("12345", "podcast/serie/123"), emptyList())
                    MockResponse().setBody(screen.koin.get<Moshi>().adapter(PodcastDetailsDto::class.java).toJson(details))
                }
                // Favourite and audio calls get an empty 200 and are recorded; the recorded path
                // starts with a slash, as MockWebServer request paths do.
                path.startsWith("/favourites/") || path.startsWith("/audio/") -> {
                    received += "${request.method} $path"
                    MockResponse().setResponseCode(200)
                }
                else -> null
            }
        }
    }

    @get:Rule val screen = ScreenTestRule(responders = listOf(ownEpisode))

    /**
     * Opens the page, then runs the main looper so the fragment transaction completes. It takes
     * the fragment from the content container, where the cast fails the test if something else is
     * shown. It returns only after the view model has content.
     */
    private fun openEpisode(id: String): PodcastDetailsFragment {
        val fragmentManager = screen.activity.supportFragmentManager
        PodcastNavigation.openEpisode(fragmentManager, id, null)
        shadowOf(Looper.getMainLooper()).idle()
        val page = fragmentManager.findFragmentById(ResourceIds.content) as PodcastDetailsFragment
        waitFor { page.viewModel.contentLiveData.value != null }
        return page
    }

    /**
     * Finds a view in the page's root view; requireView throws if the page has no view.
     */
    private fun PodcastDetailsFragment.view(id: Int): View = requireView().findViewById(id)

    @Test
    fun theEpisodePageShowsTheEpisode() {
        val page = openEpisode("wake_up_01")

        val episode = PodcastFixtures.episodes[0]
        assertEquals(episode.name, (page.view(R.id.collapsedToolbarTitle) as TextView).text.toString())
        assertEquals(episode.name, page.getHeaderBinding()!!.title.text.toString())
        // The header subtitle puts series name and episode subtitle on two lines.
        assertEquals("${episode.seriesName}\n${episode.subtitle}", page.getHeaderBinding()!!.subtitle.text.toString())
        assertEquals(episode.description, (page.view(R.id.itemDescription) as TextView).text.toString())
    }

    @Test
    fun thePlayButtonPlaysTheEpisode() {
        val page = openEpisode("wake_up_02")

        page.getHeaderBinding()!!.playButton.performClick()
        val playback = screen.koin.get<PlaybackRepository>()
        // The service starts on the main thread after the episode became the current one.
        waitFor {
            (playback.observeEpisodes().subscribeOn(Schedulers.io()).blockingFirst() as? Some)?.value?.id == "wake_up_02" &&
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null
        }

        // observeEpisodes emits an optional current episode; Some with id wake_up_02 shows that
        // the click made this episode current.
        assertEquals("wake_up_02", (playback.observeEpisodes().subscribeOn(Schedulers.io()).blockingFirst() as Some).value.id)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        // The wait only peeked at the started service; nextStartedService now takes that same
        // intent, whose component names the service class.
        assertEquals(PodcastService::class.java.name, started.component!!.className)
    }

    @Test
    fun theQueueButtonAddsTheEpisodeToTheQueueAndTakesItOut() {
        val page = openEpisode("wake_up_03")
        val queue = screen.koin.get<PodcastQueueDao>()
        // Takes the queue's first emission and keeps only the episode ids.
        fun queued() = queue.getQueue().subscribeOn(Schedulers.io()).blockingFirst().map { it.queueItem.episodeId }

        page.view(R.id.addToQueueButton).performClick()
        waitFor { page.viewModel.inQueueState.value == true }
        // The first click adds exactly this episode.
        assertEquals(listOf("wake_up_03"), queued())

        // The throttled listener takes the next click only after its pause.
        Thread.sleep(1_100)
        page.view(R.id.addToQueueButton).performClick()
        waitFor { page.viewModel.inQueueState.value == false }
        // The second click removes the same episode, leaving the queue empty.
        assertEquals(emptyList<String>(), queued())
    }

    @Test
    fun theDownloadButtonDownloadsTheEpisodeAudio() {
        val page = openEpisode("own_01")

        page.view(R.id.downloadButton).performClick()
        val downloads = screen.koin.get<RemoteDownloadService>()
        // The download record is polled until the lookup for own_01 returns Some.
        waitFor { downloads.getDownload("own_01").subscribeOn(Schedulers.io()).blockingGet() is Some }

        val download = (downloads.getDownload("own_01").subscribeOn(Schedulers.io()).blockingGet() as Some).value
        // The record's URL is the audioUrl the responder gave the episode.
        assertEquals(MockServerSetup.url + "audio/own_01.mp3", download.url)
    }

    @Test
    fun theFavouriteButtonSavesTheEpisodeAsFavourite() {
        val page = openEpisode("own_01")

        page.view(R.id.favouriteButton).performClick()
        // The favourite request reaches the server on another thread, so the test waits until the
        // responder has recorded it.
        waitFor { "POST /favourites/podcast/own_01" in received }

        assertTrue(received.contains("POST /favourites/podcast/own_01"))
        // The view model's favourite state is true once the request has been made.
        assertEquals(true, page.viewModel.favouriteLiveData.value)
    }
}
