package app.collection

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.collection.di.collectionModule
import app.collection.tiles.CollectionFragment
import app.contentview.di.ContentViewModule
import app.di.modules.DiModules
import app.di2.databaseModule
import app.history.HistoryMockDispatcher
import app.history2.HistoryFragment
import app.navigation.TabLauncher
import app.resources8.SheetLauncher
import app.root.RootFragment
import app.session.di.sessionModule
import app.testing.MockServerSetup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dalnolia.ProfileModules
import di.actions.ActionModule
import dk.fensanix.allerplay.R
import dk.fensanix.allerplay.host.AndroidKeyStoreProvider
import dk.fensanix.core_ui.di.coreUiModule
import dk.fensanix.feature_modules.di.featureModulesSharedModule
import dk.fensanix.shared_entities.domain.AllerTab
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import podcast.injection.PodcastModule
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The Collection tab as MainNavigator builds it (a RootFragment whose TabLauncher opens the tab's
 * first page) over the app's mock server: its sections and newest-episode tabs, and its history
 * page emptied by the delete button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectionTabTest {

    private val network = module {
        single {
            val builder = Moshi.Builder()
            listOf("module_adapter", "horizontal_list_item_adapter", "media_adapter", "action_adapter",
                "accessory_adapter", "banner_item_adapter", "collection_items_adapter")
                .forEach { builder.add(get<JsonAdapter.Factory>(named(it))) }
            builder.add(KotlinJsonAdapterFactory()).build()
        }
        single {
            Retrofit.Builder()
                .baseUrl(MockServerSetup.url)
                .addConverterFactory(MoshiConverterFactory.create(get<Moshi>()).asLenient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
    }

    private lateinit var activity: FragmentActivity
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java)
    private val root = RootFragment()

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(network, featureModulesSharedModule, ActionModule.actionModule, databaseModule,
                DiModules.appModule, PodcastModule.podcastModule, coreUiModule, collectionModule, sessionModule,
                ProfileModules.profileModule, ContentViewModule.contentViewModule)
        }
        activity = controller.setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        root.onCreatedCallback = TabLauncher(AllerTab.COLLECTION, root)
        activity.supportFragmentManager.beginTransaction().add(container.id, root).commitNow()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        HistoryMockDispatcher.cleared = false
        stopKoin()
    }

    private fun texts(view: View, into: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView && view.isShown) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
        return into
    }

    /** Runs the main looper (the mock server answers after 1.5 s) until [done] or 20 s. */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            activity.window.decorView.run {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 4000)
            }
        }
    }

    @Test
    fun theCollectionTabShowsItsSectionsAndNewestEpisodeTabs() {
        val allTab = activity.getString(R.string.collection_latest_episodes_section_tabs_all_episodes)
        waitUntil { texts(activity.window.decorView).contains("Podcasts du følger") }

        val shown = texts(activity.window.decorView)
        assertEquals(1, root.childFragmentManager.fragments.filterIsInstance<CollectionFragment>().size)
        assertTrue(shown.toString(), shown.containsAll(listOf(allTab, "Podcasts du følger")))
    }

    @Test
    fun deletingTheHistoryEmptiesTheHistoryPage() {
        // The history card of the tab's banner opens the page over the tab (MainNavigator, HistoryPage).
        SheetLauncher.show(root.childFragmentManager, openMinimized = true)
        waitUntil { texts(activity.window.decorView).contains("I dag") }
        val history = root.childFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()

        history.binding.toolbar.menuImageButton.performClick()
        waitUntil { history.viewModel.pageState.value?.frames?.isEmpty() == true }

        assertEquals(View.VISIBLE, history.binding.emptyView.visibility)
        assertTrue(texts(history.requireView()).none { it == "I dag" || it == "I går" })
    }
}
