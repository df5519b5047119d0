package video.series

import android.app.Application
import android.os.Looper
import app.actions.VideoSeriesEpisodeItemFactory
import app.mock2.SampleData
import app.testing.MockServerSetup
import banner.bannerSerializer
import bus.ActionBus
import com.squareup.moshi.Moshi
import app.actions.ActionHandler
import dk.fensanix.shared_entities.domain.Action
import navigation.NavDestination
import navigationhost.NavigatorHost
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dk.fensanix.core_ui.di.coreUiModule
import dk.fensanix.feature_modules.data.adapter.accessoryAdapterFactory
import dk.fensanix.feature_modules.data.adapter.bannerItemAdapterFactor
import dk.fensanix.feature_modules.data.adapter.mediaAdapterFactory
import dk.fensanix.feature_modules.data.adapter.mixedHorizontalListItemAdapterFactory
import dk.fensanix.feature_modules.data.adapter.moduleAdapterFactory
import dk.fensanix.shared_entities.dto.actionDtoAdapterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import subscription.ui.subscriptionModule
import video.VideoEpisode
import videoroutes.VideoDestination

/**
 * The video series page's view model, as subscriptionModule builds it, loads the series from the
 * app's mock API: its header and its seasons with one item per episode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoSeriesViewModelTest {

    // The app's Moshi adapters (app/di4/AdapterRegistryDefinition) and its Retrofit on the mock server.
    private val network = module {
        single {
            Moshi.Builder()
                .add(moduleAdapterFactory)
                .add(mixedHorizontalListItemAdapterFactory)
                .add(mediaAdapterFactory)
                .add(actionDtoAdapterFactory)
                .add(accessoryAdapterFactory)
                .add(bannerItemAdapterFactor)
                .add(bannerSerializer.value)
                .add(KotlinJsonAdapterFactory())
                .build()
        }
        single {
            Retrofit.Builder()
                .baseUrl(MockServerSetup.url)
                .addConverterFactory(MoshiConverterFactory.create(get<Moshi>()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
    }

    // What the view model hands to the app's action handler (the player, in the app).
    private val dispatched = ArrayList<Action>()

    // The navigator on top of ActionBus, as the app's screens register theirs.
    private val navigated = ArrayList<NavDestination>()
    private val navigator = object : NavigatorHost {
        override fun navigateTo(destination: NavDestination) {
            navigated.add(destination)
        }

        override fun navigateBack() = Unit
    }

    @Before
    fun setUp() {
        ActionBus.navigators.add(navigator)
        startKoin { modules(network, coreUiModule, subscriptionModule, module { single<ActionHandler> { ActionHandler { dispatched.add(it) } } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        ActionBus.navigators.remove(navigator)
    }

    private fun loadedViewModel(): VideoSeriesViewModel {
        val viewModel = GlobalContext.get().get<VideoSeriesViewModel> {
            parametersOf(MockServerSetup.url + "videoSeries/12345")
        }
        val state = viewModel.seriesState
        val deadline = System.currentTimeMillis() + 20_000
        while (state.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return viewModel
    }

    @Test
    fun theSeriesPageShowsItsSeasonsAndEpisodes() {
        val series = loadedViewModel().seriesState.value
        assertNotNull(series)

        val sample = SampleData.seriesSample.value
        assertEquals(sample.title, (series!!.header as VideoSeriesHeader).name)
        assertEquals(sample.seasons.map { it.name }, series.seasons.map { it.name })
        assertEquals(sample.seasons.map { it.episodes.size }, series.seasons.map { it.items.size })
        assert(series.seasons.first().items.all { it is VideoSeriesEpisodeItemFactory })
    }

    @Test
    fun playingAnEpisodeOpensThePlaylistOfTheSeriesAtItsUrl() {
        val viewModel = loadedViewModel()
        val episodes: List<VideoEpisode> = viewModel.pendingItems.flatMap { it.episodes }
        val tapped = episodes.last()

        viewModel.handle(VideoSeriesViewModel.toPlayActions(viewModel.seriesState.value, listOf(tapped)).single())
        val deadline = System.currentTimeMillis() + 5_000
        while (navigated.none { it is VideoDestination.Playlist } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(tapped.videoUrl, (dispatched.single() as Action.VideoPlay).url)
        val playlist = navigated.filterIsInstance<VideoDestination.Playlist>().single()
        assertEquals(episodes.map { it.videoUrl }, playlist.items.map { it.url })
        assertEquals(tapped.videoUrl, playlist.items[playlist.index].url)
    }
}
