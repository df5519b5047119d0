package app.history2

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.collection.di.collectionModule
import app.contentview.di.ContentViewModule
import app.di.modules.DiModules
import app.di2.databaseModule
import app.resources8.SheetLauncher
import app.root.RootFragment
import app.session.di.sessionModule
import app.testing.MockServerSetup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import di.actions.ActionModule
import dalnolia.ProfileModules
import dk.fensanix.allerplay.R
import dk.fensanix.allerplay.host.AndroidKeyStoreProvider
import dk.fensanix.core_ui.di.coreUiModule
import dk.fensanix.feature_modules.di.featureModulesSharedModule
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The collection tab's history sheet, opened through SheetLauncher as the tab launcher does, shows
 * the history the app's mock server serves, one header per time frame.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistorySheetTest {

    // The app's network module gives Retrofit; its Moshi takes the named adapters of the modules.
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

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(network, featureModulesSharedModule, ActionModule.actionModule, databaseModule,
                DiModules.appModule, PodcastModule.podcastModule, coreUiModule, collectionModule, sessionModule,
                ProfileModules.profileModule, ContentViewModule.contentViewModule)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun texts(view: View, id: Int, into: MutableList<String>) {
        if (view.id == id && view is TextView) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), id, into)
    }

    @Test
    fun theHistorySheetShowsEachTimeFrame() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        // The collection tab's root fragment opens the sheet once it is created (TabLauncher).
        val root = RootFragment()
        root.onCreatedCallback = { SheetLauncher.show(root.childFragmentManager, openMinimized = false) }
        activity.supportFragmentManager.beginTransaction().add(container.id, root).commitNow()

        val headers = mutableListOf<String>()
        val deadline = System.currentTimeMillis() + 20_000
        while (headers.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            val decor = activity.window.decorView
            decor.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
            )
            decor.layout(0, 0, 1080, 4000)
            texts(decor, R.id.titleView, headers)
        }

        assertEquals(1, root.childFragmentManager.fragments.filterIsInstance<HistoryFragment>().size)
        assertEquals(listOf("I dag", "I går"), headers)
        controller.pause().stop().destroy()
    }
}
