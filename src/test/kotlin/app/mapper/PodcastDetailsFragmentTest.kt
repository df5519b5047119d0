package app.mapper

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.appreview.di.appReviewModule
import app.contentview.di.ContentViewModule
import app.di.modules.DiModules
import app.di2.databaseModule
import app.paywall.OfferSource
import app.paywall.SubscriptionApi
import app.resources18.ResourceIds
import app.session.di.sessionModule
import app.testing.MockServerSetup
import app.util3.Some
import banner.bannerSerializer
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dalnolia.ProfileModules
import dk.fensanix.allerplay.R
import dk.fensanix.allerplay.host.AndroidKeyStoreProvider
import dk.fensanix.core_ui.di.coreUiModule
import dk.fensanix.feature_modules.data.adapter.accessoryAdapterFactory
import dk.fensanix.feature_modules.data.adapter.bannerItemAdapterFactor
import dk.fensanix.feature_modules.data.adapter.mediaAdapterFactory
import dk.fensanix.feature_modules.data.adapter.mixedHorizontalListItemAdapterFactory
import dk.fensanix.feature_modules.data.adapter.moduleAdapterFactory
import dk.fensanix.feature_podcast_core.data.dto.PodcastDetailsDto
import dk.fensanix.feature_podcast_core.platform.service.PodcastService
import dk.fensanix.shared_entities.dto.ActionDto
import dk.fensanix.shared_entities.dto.actionDtoAdapterFactory
import download.repository.RemoteDownloadService
import favourite.injection.FavouriteModule
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import podcast.PodcastNavigation
import podcast.dao.PodcastQueueDao
import podcast.fixtures.PodcastFixtures
import podcast.injection.PodcastModule
import podcast.repository.PlaybackRepository
import reload.ReloadBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import viewmodel.ViewModelModules
import java.lang.reflect.Proxy

/**
 * The podcast episode page, opened as MainNavigator opens it (PodcastNavigation.openEpisode), shows
 * the episode from the app's mock server; its play, queue, download and favourite buttons do their
 * work.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PodcastDetailsFragmentTest {

    class HostActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            setTheme(R.style.Theme_AllerPlay)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = ResourceIds.content })
        }
    }

    // The review component asks the paywall only when feedback is sent, which this page never does.
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("${method.name} is not used by the episode page")
        } as T

    private val received = mutableListOf<String>()

    // An episode of the fixtures with a favourite URL and its audio on this machine's server.
    private val ownEpisode = object : MockServerSetup.MockResponder {
        override fun respond(request: RecordedRequest): MockResponse? {
            val path = request.path ?: return null
            return when {
                path.endsWith("podcast/episodeDetails/own_01") -> {
                    val episode = PodcastFixtures.episodes[0].copy(
                        id = "own_01",
                        favouriteUrl = MockServerSetup.url + "favourites/podcast/own_01",
                        audioUrl = MockServerSetup.url + "audio/own_01.mp3",
                    )
                    val details = PodcastDetailsDto(episode, ActionDto.TordaRex("12345", "podcast/serie/123"), emptyList())
                    MockResponse().setBody(GlobalContext.get().get<Moshi>().adapter(PodcastDetailsDto::class.java).toJson(details))
                }
                path.startsWith("/favourites/") || path.startsWith("/audio/") -> {
                    received += "${request.method} $path"
                    MockResponse().setResponseCode(200)
                }
                else -> null
            }
        }
    }

    private lateinit var controller: ActivityController<HostActivity>

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        MockServerSetup.responders.add(0, ownEpisode)
        val api = module {
            single<Moshi> {
                Moshi.Builder().add(moduleAdapterFactory).add(mixedHorizontalListItemAdapterFactory).add(mediaAdapterFactory)
                    .add(accessoryAdapterFactory).add(bannerItemAdapterFactor).add(actionDtoAdapterFactory)
                    .add(bannerSerializer.value).add(KotlinJsonAdapterFactory()).build()
            }
            single<Retrofit> {
                Retrofit.Builder().baseUrl(MockServerSetup.url)
                    .addConverterFactory(MoshiConverterFactory.create(get<Moshi>()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
            }
            single { ReloadBus() }
            single { unused<SubscriptionApi>() }
            single { unused<OfferSource>() }
        }
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            allowOverride(true)
            modules(
                coreUiModule, sessionModule, databaseModule, ProfileModules.profileModule,
                ContentViewModule.contentViewModule, appReviewModule, PodcastModule.podcastModule,
                ViewModelModules.viewModelModule, DiModules.appModule, FavouriteModule.favouriteModule, api
            )
        }
        controller = Robolectric.buildActivity(HostActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        stopKoin()
        MockServerSetup.responders.remove(ownEpisode)
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openEpisode(id: String): PodcastDetailsFragment {
        val fragmentManager = controller.get().supportFragmentManager
        PodcastNavigation.openEpisode(fragmentManager, id, null)
        shadowOf(Looper.getMainLooper()).idle()
        val page = fragmentManager.findFragmentById(ResourceIds.content) as PodcastDetailsFragment
        waitFor { page.viewModel.contentLiveData.value != null }
        return page
    }

    private fun PodcastDetailsFragment.view(id: Int): View = requireView().findViewById(id)

    @Test
    fun theEpisodePageShowsTheEpisode() {
        val page = openEpisode("wake_up_01")

        val episode = PodcastFixtures.episodes[0]
        assertEquals(episode.name, (page.view(R.id.collapsedToolbarTitle) as TextView).text.toString())
        assertEquals(episode.name, page.getHeaderBinding()!!.title.text.toString())
        assertEquals("${episode.seriesName}\n${episode.subtitle}", page.getHeaderBinding()!!.subtitle.text.toString())
        assertEquals(episode.description, (page.view(R.id.itemDescription) as TextView).text.toString())
    }

    @Test
    fun thePlayButtonPlaysTheEpisode() {
        val page = openEpisode("wake_up_02")

        page.getHeaderBinding()!!.playButton.performClick()
        val playback = GlobalContext.get().get<PlaybackRepository>()
        waitFor {
            (playback.observeEpisodes().subscribeOn(Schedulers.io()).blockingFirst() as? Some)?.value?.id == "wake_up_02"
        }

        assertEquals("wake_up_02", (playback.observeEpisodes().subscribeOn(Schedulers.io()).blockingFirst() as Some).value.id)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(PodcastService::class.java.name, started.component!!.className)
    }

    @Test
    fun theQueueButtonAddsTheEpisodeToTheQueueAndTakesItOut() {
        val page = openEpisode("wake_up_03")
        val queue = GlobalContext.get().get<PodcastQueueDao>()
        fun queued() = queue.getQueue().subscribeOn(Schedulers.io()).blockingFirst().map { it.queueItem.episodeId }

        page.view(R.id.addToQueueButton).performClick()
        waitFor { page.viewModel.inQueueState.value == true }
        assertEquals(listOf("wake_up_03"), queued())

        // The throttled listener takes the next click only after its pause.
        Thread.sleep(1_100)
        page.view(R.id.addToQueueButton).performClick()
        waitFor { page.viewModel.inQueueState.value == false }
        assertEquals(emptyList<String>(), queued())
    }

    @Test
    fun theDownloadButtonDownloadsTheEpisodeAudio() {
        // The device is online: its network reaches the internet.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val page = openEpisode("own_01")

        page.view(R.id.downloadButton).performClick()
        val downloads = GlobalContext.get().get<RemoteDownloadService>()
        waitFor { downloads.getDownload("own_01").subscribeOn(Schedulers.io()).blockingGet() is Some }

        val download = (downloads.getDownload("own_01").subscribeOn(Schedulers.io()).blockingGet() as Some).value
        assertEquals(MockServerSetup.url + "audio/own_01.mp3", download.url)
    }

    @Test
    fun theFavouriteButtonSavesTheEpisodeAsFavourite() {
        val page = openEpisode("own_01")

        page.view(R.id.favouriteButton).performClick()
        waitFor { "POST /favourites/podcast/own_01" in received }

        assertTrue(received.contains("POST /favourites/podcast/own_01"))
        assertEquals(true, page.viewModel.favouriteLiveData.value)
    }
}
