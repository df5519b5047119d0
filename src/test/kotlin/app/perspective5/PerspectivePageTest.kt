package app.perspective5

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.appreview.di.appReviewModule
import app.contentview.di.ContentViewModule
import app.decor.ContentListAdapter
import app.di2.databaseModule
import app.model2.PerspectiveContent
import app.paywall.OfferSource
import app.paywall.SubscriptionApi
import app.perspective.PerspectiveAdapters
import app.resources18.ResourceIds
import app.session.di.sessionModule
import app.testing.MockServerSetup
import app.ui2.showFragment
import banner.bannerSerializer
import bus.ActionBus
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
import dk.fensanix.shared_entities.dto.actionDtoAdapterFactory
import feature.perspective.PerspectiveNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import perspective.PerspectiveInfo
import perspective2.PerspectiveModules
import podcast.injection.PodcastModule
import reload.ReloadBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import viewmodel.ViewModelModules
import java.lang.reflect.Proxy

/**
 * The perspective page, opened with the arguments MainNavigator gives it, loads its page from the
 * app's own server (PerspectiveMockDispatcher) and shows the header and one row per entry; a
 * content type in the header opens the filtered list through PerspectiveNavigator.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PerspectivePageTest {

    class HostActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_AllerPlay)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = ResourceIds.content })
        }
    }

    // The review component asks the paywall only when feedback is sent, which this page never does.
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("${method.name} is not used by the perspective page")
        } as T

    private lateinit var navigator: PerspectiveNavigator

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        val api = module {
            single<Moshi> {
                Moshi.Builder().add(moduleAdapterFactory).add(mixedHorizontalListItemAdapterFactory).add(mediaAdapterFactory)
                    .add(accessoryAdapterFactory).add(bannerItemAdapterFactor).add(actionDtoAdapterFactory)
                    .add(bannerSerializer.value).add(PerspectiveAdapters.contentAdapter.value)
                    .add(KotlinJsonAdapterFactory()).build()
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
                ViewModelModules.viewModelModule, PerspectiveModules.perspectiveModule, api
            )
        }
    }

    @After
    fun tearDown() {
        ActionBus.navigators.remove(navigator)
        stopKoin()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun thePerspectivePageShowsItsHeaderAndOneRowPerEntry() {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val activity = controller.get()
        navigator = PerspectiveNavigator(activity)
        ActionBus.navigators.add(navigator)
        val info = PerspectiveInfo.Data(
            title = "Ungdom og kærlighed",
            blurHash = "LEHV6nWB2yk8pyo0adR*.7kCMdnj",
            hasPodcasts = true,
            hasVideos = true,
            hasArticles = true,
            hasBrainBites = true
        )
        val page = PerspectiveDetailsFragment::class.java.newInstance().apply {
            arguments = bundleOf(
                "ARG_URL" to MockServerSetup.url + "perspective/perspective1111",
                "ARG_PRIMARY_COLOR" to Color.BLUE,
                "ARG_SECONDARY_COLOR" to Color.WHITE,
                "ARG_PERSPECTIVE_INFO" to info
            )
        }
        activity.supportFragmentManager.showFragment(page)

        // The server answers after 1.5 s; the page shows the header and its four entries.
        @Suppress("UNCHECKED_CAST")
        val adapter = { page.binding.recyclerView.adapter as ContentListAdapter<PerspectiveContent> }
        idleUntil { page.isAdded && page.view != null && adapter().itemCount == 5 }

        val rows = (0 until adapter().itemCount).map { adapter().getItem(it).value }
        assertEquals(
            listOf("Ungdom og kærlighed", "Noget om kærlighed", "Hormoner i kilovis", "Selfie generation", "Sudoku"),
            rows.map { it.title }
        )
        val header = rows[0] as PerspectiveContent.Info
        assertEquals(listOf(1, 1, 1, 1), listOf(header.articleCount, header.podcastCount, header.videoCount, header.raldeRixCount))
        val headerView = page.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Ungdom og kærlighed", headerView.findViewById<TextView>(R.id.title).text.toString())

        // The article count in the header opens the page's articles in the filtered list.
        headerView.findViewById<android.view.View>(R.id.articleContainer).performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is PerspectiveFilteredFragment && it.view != null } }
        val filtered = activity.supportFragmentManager.fragments.filterIsInstance<PerspectiveFilteredFragment>().single()
        @Suppress("UNCHECKED_CAST")
        val filteredRows = filtered.binding.recyclerView.adapter as ContentListAdapter<PerspectiveContent>
        assertEquals(listOf("Selfie generation"), (0 until filteredRows.itemCount).map { filteredRows.getItem(it).value.title })
        assertTrue(filteredRows.getItem(0).value is PerspectiveContent.Article)

        controller.pause().stop().destroy()
    }
}
