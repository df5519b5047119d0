package search

import android.app.Application
import android.os.Bundle
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.resources17.SearchNavigation
import app.testing.MockServerSetup
import com.google.android.material.tabs.TabLayout
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import di.actions.ActionModule
import dk.fensanix.allerplay.R
import dk.fensanix.feature_modules.di.featureModulesSharedModule
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import podcast.domain.PlayerRepository
import podcast.model.AudioControlButtonState
import podcast.model.ContentLocator
import podcast.model.PodcastDetails
import podcast.model.PodcastQueueActionResult
import podcast.model.TordaRex
import reload.ReloadBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import search.di.SearchModules
import search.ui2.SearchFragment

/**
 * The search tab as the tab's root opens it (SearchNavigation), answered by the app's own search
 * fixture (mock.search.SearchResultDispatcher on MockServerSetup).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchTabTest {

    class HostActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_AllerPlay)
            super.onCreate(savedInstanceState)
            // The container the app's fragment helpers show screens in.
            setContentView(FrameLayout(this).apply { id = R.id.content })
        }
    }

    /** The result rows ask the player for each podcast episode's button state; no episode plays here. */
    private val player = object : PlayerRepository {
        override fun getDetailsById(episodeId: String): Single<PodcastDetails> = Single.never()
        override fun getDetailsByUrl(pageUrl: String): Single<PodcastDetails> = Single.never()
        override fun loadDetails(initialData: ContentLocator): Single<TordaRex> = Single.never()
        override fun resolveAudioUrl(audioUrl: String): Single<String> = Single.never()
        override fun observeProgress(episodeId: String): Observable<AudioControlButtonState> = Observable.never()
        override fun fetchUrl(episodeId: String): Completable = Completable.never()
        override fun observeQueueState(episodeId: String): Observable<Boolean> = Observable.never()
        override fun togglePlayback(episodeId: String): Completable = Completable.never()
        override fun toggleQueue(episodeId: String): Single<PodcastQueueActionResult> = Single.never()
    }

    private lateinit var controller: ActivityController<HostActivity>

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(SearchModules.searchModule, ActionModule.actionModule, featureModulesSharedModule, module {
                single { ReloadBus() }
                single<PlayerRepository> { player }
                // The app's Moshi factories for search results (app/di4/AdapterRegistryDefinition).
                single<Moshi> {
                    Moshi.Builder()
                        .add(get<JsonAdapter.Factory>(named("module_adapter")))
                        .add(get<JsonAdapter.Factory>(named("horizontal_list_item_adapter")))
                        .add(get<JsonAdapter.Factory>(named("banner_item_adapter")))
                        .add(get<JsonAdapter.Factory>(named("media_adapter")))
                        .add(get<JsonAdapter.Factory>(named("action_adapter")))
                        .add(get<JsonAdapter.Factory>(named("accessory_adapter")))
                        .add(get<JsonAdapter.Factory>(named("search_result_adapter")))
                        .add(KotlinJsonAdapterFactory())
                        .build()
                }
                single<Retrofit> {
                    Retrofit.Builder()
                        .baseUrl(MockServerSetup.url)
                        .addConverterFactory(MoshiConverterFactory.create(get<Moshi>()).asLenient())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                }
            })
        }
        controller = Robolectric.buildActivity(HostActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        stopKoin()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun typingAQueryShowsTheResultsInOneTabPerKind() {
        val activity = controller.get()
        SearchNavigation.onNavigateToSearch(activity.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.content) as SearchFragment
        val view = fragment.requireView()
        // The view model subscribes to its query stream on the io scheduler.
        waitFor { fragment.viewModel.queryRelay.hasObservers() }

        view.findViewById<EditText>(R.id.searchField).setText("natur")
        val tabs = view.findViewById<TabLayout>(R.id.searchFilterTabs)
        waitFor { tabs.tabCount > 0 }

        // All first, then one tab per kind in the order the kinds first appear in the results.
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        val names = listOf(
            R.string.search_filter_all, R.string.search_filter_article, R.string.search_filter_podcast,
            R.string.search_filter_video, R.string.search_filter_perspective, R.string.search_filter_ralderix
        ).map(activity::getString)
        assertEquals(names, titles)

        // The All page lists every result, the fixture's first article first.
        val pager = view.findViewById<ViewPager2>(R.id.searchResultsPager)
        val pages = pager.getChildAt(0) as RecyclerView
        waitFor { pages.childCount > 0 && (pages.getChildAt(0) as RecyclerView).childCount > 0 }
        val allPage = pages.getChildAt(0) as RecyclerView
        assertEquals(20, allPage.adapter!!.itemCount)
        assertEquals("Fermenter dig til et længere liv", allPage.getChildAt(0).findViewById<TextView>(R.id.title).text.toString())
        assertTrue(view.findViewById<RecyclerView>(R.id.recentSearchesList).visibility != android.view.View.VISIBLE)
    }

    @Test
    fun typingPartOfABrandsNameOffersItsTag() {
        val activity = controller.get()
        SearchNavigation.onNavigateToSearch(activity.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.content) as SearchFragment
        // The search loads the brands (apistubs' brands.json) as it opens.
        waitFor { fragment.viewModel.repository.brandList != null }

        fragment.requireView().findViewById<EditText>(R.id.searchField).setText("two")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Brand Two"), fragment.viewModel.brands.value!!.map { it.name })
        assertEquals(1, fragment.requireView().findViewById<RecyclerView>(R.id.brandTags).adapter!!.itemCount)
    }
}
