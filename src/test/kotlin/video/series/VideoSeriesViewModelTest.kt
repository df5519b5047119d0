package video.series

import android.app.Application
import app.actions.ActionHandler
import app.actions.VideoSeriesEpisodeItemFactory
import app.mock2.SampleData
import app.testing.MockServerSetup
import bus.ActionBus
import dk.fensanix.shared_entities.domain.Action
import navigation.NavDestination
import navigationhost.NavigatorHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTestRule
import testing.waitFor
import video.VideoEpisode
import videoroutes.VideoDestination

/**
 * The video series page's view model, as subscriptionModule builds it, loads the series from the
 * app's mock API: its header and its seasons with one item per episode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoSeriesViewModelTest {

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

    @get:Rule val screen = ScreenTestRule(module { single<ActionHandler> { ActionHandler { dispatched.add(it) } } })

    @Before
    fun setUp() {
        ActionBus.navigators.add(navigator)
    }

    @After
    fun tearDown() {
        ActionBus.navigators.remove(navigator)
    }

    private fun loadedViewModel(): VideoSeriesViewModel {
        val viewModel = screen.koin.get<VideoSeriesViewModel> {
            parametersOf(MockServerSetup.url + "videoSeries/12345")
        }
        // Each read of seriesState before the series has come starts a load, so it is read once.
        val state = viewModel.seriesState
        waitFor { state.value != null }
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
        waitFor(seconds = 5) { navigated.any { it is VideoDestination.Playlist } }

        assertEquals(tapped.videoUrl, (dispatched.single() as Action.VideoPlay).url)
        val playlist = navigated.filterIsInstance<VideoDestination.Playlist>().single()
        assertEquals(episodes.map { it.videoUrl }, playlist.items.map { it.url })
        assertEquals(tapped.videoUrl, playlist.items[playlist.index].url)
    }
}
