/*
 * Starts a Koin container with the app's session, database, profile, content-view and podcast
 * modules, plus a Retrofit and Moshi pair aimed at a local MockWebServer, and then drives the
 * PlaybackRepository it resolves. setUp installs the key store provider and starts the server
 * before Koin starts, and tearDown stops Koin so the next test can call startKoin again. Each test
 * first writes episode rows through the Room DAO and then calls playEpisode on an IO thread while
 * pumping the Robolectric main looper. Afterwards it reads the current episode, the stored
 * progress, the queue and the recorded service start.
 */
package app.podcast.episode

import android.app.Application
import android.os.Looper
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.contentview.di.ContentViewModule
import app.di2.databaseModule
import app.podcast.db.PodcastEpisodeDb
import app.session.di.sessionModule
import app.util3.Some
import com.squareup.moshi.Moshi
import dk.fensanix.feature_modules.data.adapter.mediaAdapterFactory
import dk.fensanix.shared_entities.dto.actionDtoAdapterFactory
import dalnolia.ProfileModules
import dk.fensanix.allerplay.host.AndroidKeyStoreProvider
import dk.fensanix.feature_podcast_core.platform.service.PodcastService
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import podcast.dao.PodcastEpisodeDao
import podcast.domain.EpisodeRepository
import podcast.domain.PlayerRepository
import podcast.domain.PodcastCatalog
import podcast.domain.PodcastRepository
import podcast.domain.StreamResolver
import podcast.injection.PodcastModule
import podcast.model.PlayProgressState
import podcast.repository.PlaybackRepository
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The app-wide podcast playback as PodcastModule builds it: the app asks Koin for the
 * PlaybackRepository (RootViewModel, PodcastService, the play action handler) and plays an episode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackRepositoryTest {
    /**
     * JUnit builds a new instance for every test, so each test gets its own server, started in
     * setUp and shut down in tearDown.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // Runs before Koin starts, so the session definitions resolved later find the provider in
        // place, as in the other tests that build the session's storage.
        AndroidKeyStoreProvider.install()
        server.start()
        // The API client's Retrofit and Moshi (appModule in the app), pointed at a local server.
        val api = module {
            // Koin singles are created on first use, so the get<Moshi>() inside resolves the Moshi
            // single below even though it is declared after this one.
            single<Retrofit> {
                Retrofit.Builder().baseUrl(server.url("/"))
                    .addConverterFactory(MoshiConverterFactory.create(get<Moshi>()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
            }
            // The app's media and action adapter factories let Moshi parse the polymorphic media
            // and action objects in API responses.
            single<Moshi> { Moshi.Builder().add(mediaAdapterFactory).add(actionDtoAdapterFactory).build() }
        }
        // startKoin installs the container globally and throws if one is already running, which is
        // why tearDown must stop it.
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                api, sessionModule, databaseModule, ProfileModules.profileModule,
                ContentViewModule.contentViewModule, PodcastModule.podcastModule
            )
        }
    }

    @After
    fun tearDown() {
        // Stops Koin before shutting down the server, so no Koin single is left holding a Retrofit
        // aimed at a closed server.
        stopKoin()
        server.shutdown()
    }

    /**
     * Builds a stored episode row whose texts, audio URL, image and PodcastDetails action are all
     * derived from the id. The duration is the value later used for progress; for example, 1800 at
     * position 0.5 gives 900.
     */
    private fun storedEpisode(id: String, duration: Int) = PodcastEpisodeDb(
        id, "Episode $id", "Subtitle", "Morning Show", "News", "About $id", "30 min", "2026-12-01T08:00:00",
        null, duration, "http://cdn/$id.mp3", Media.Image("http://cdn/$id.png", null), "Season 1", 3,
        "series-1", null, null, null, null, "", false, Action.PodcastDetails(id, null), null
    )

    @Test
    fun playingAnEpisodeMakesItCurrentAtItsPositionAndStartsThePodcastService() {
        // Returns the container started in setUp; the test resolves everything from it, as the app
        // does.
        val koin = GlobalContext.get()
        // Every podcast definition the app's screens and the podcast service ask for resolves.
        koin.get<PlayerRepository>()
        koin.get<PodcastCatalog>()
        koin.get<PodcastRepository>()
        koin.get<StreamResolver>()
        // This is the same instance the app's screens and service receive, because PodcastModule
        // defines the repository in this container.
        val playback = koin.get<PlaybackRepository>()
        // Nobody is logged in: the session's logged-out state has stopped the podcast service once.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices()
        // blockingAwait ensures the row is stored before playEpisode looks it up.
        koin.get<PodcastEpisodeDao>().insertEpisodes(arrayListOf(storedEpisode("ep-1", 1800)))
            .subscribeOn(Schedulers.io()).blockingAwait()

        // As the app does it: the work on a background thread, the player commands on the main one.
        val played = playback.playEpisode("ep-1", 0.5f).subscribeOn(Schedulers.io()).test()
        // The test runs on Robolectric's main looper thread, so commands that playEpisode posts to
        // the main thread run only when the looper is idled. The loop therefore alternates 20 ms
        // waits with idling until the Completable finishes; without the idling, it would never
        // finish.
        while (!played.await(20, TimeUnit.MILLISECONDS)) shadowOf(Looper.getMainLooper()).idle()
        // Fails if playEpisode ended with an error instead of completing.
        played.assertComplete()

        // The first emission is the current episode wrapped in an optional; the cast to Some fails
        // if nothing is current.
        val current = playback.observeEpisodes().subscribeOn(Schedulers.io()).blockingFirst()
        assertEquals("ep-1", (current as Some).value.id)
        // Half of 1800 seconds is stored as the episode's progress.
        assertEquals(
            PlayProgressState.PlayingState(900, 50),
            koin.get<EpisodeRepository>().getEpisodeState("ep-1").subscribeOn(Schedulers.io()).blockingGet()
        )
        // The list was cleared before playing, so the first start recorded after that is the one
        // playEpisode caused.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(PodcastService::class.java.name, started.component!!.className)
        // The extra defaults to false here, so the assertion holds only if the start intent asks
        // for playback as soon as the player is ready.
        assertTrue(started.getBooleanExtra("INITIAL_PLAY_WHEN_READY", false))
    }

    /**
     * Plays an episode with a null position and uses the same wait-and-idle loop as the first
     * test.
     */
    private fun play(playback: PlaybackRepository, episodeId: String) {
        val played = playback.playEpisode(episodeId, null).subscribeOn(Schedulers.io()).test()
        while (!played.await(20, TimeUnit.MILLISECONDS)) shadowOf(Looper.getMainLooper()).idle()
        played.assertComplete()
    }

    /**
     * The session's logged-out stop is not cleared here, because this test never inspects started
     * services.
     */
    @Test
    fun whenAnEpisodeEndsTheNextQueuedOneBecomesCurrentAndTheEndedOneCountsAsListened() {
        val koin = GlobalContext.get()
        val playback = koin.get<PlaybackRepository>()
        val episodes = koin.get<EpisodeRepository>()
        koin.get<PodcastEpisodeDao>().insertEpisodes(arrayListOf(storedEpisode("ep-1", 1800), storedEpisode("ep-2", 600)))
            .subscribeOn(Schedulers.io()).blockingAwait()
        // ep-1 is played first, so it is current before ep-2 is added to the queue.
        play(playback, "ep-1")
        episodes.addToQueue("ep-2").subscribeOn(Schedulers.io()).blockingAwait()

        // blockingAwait returns only once this Completable completes. The assertions below
        // therefore see the state it leaves, and the test hangs if it never completes.
        playback.observeQueueChanges().subscribeOn(Schedulers.io()).blockingAwait()

        assertEquals("ep-2", (playback.observeEpisodes().subscribeOn(Schedulers.io()).blockingFirst() as Some).value.id)
        // ep-2 moved from the queue to current, so the queue holds nothing.
        assertTrue(episodes.observeQueue().subscribeOn(Schedulers.io()).blockingFirst().isEmpty())
        // The expected idle state carries 1800, the duration ep-1 was stored with.
        assertEquals(
            PlayProgressState.IdleState(1800),
            episodes.getEpisodeState("ep-1").subscribeOn(Schedulers.io()).blockingGet()
        )
    }
}
