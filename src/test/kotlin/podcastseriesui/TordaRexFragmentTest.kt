package podcastseriesui

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.appreview.di.appReviewModule
import app.contentview.di.ContentViewModule
import app.di2.databaseModule
import app.paywall.OfferSource
import app.paywall.SubscriptionApi
import app.session.di.sessionModule
import app.testing.MockServerSetup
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
import dk.fensanix.shared_entities.dto.actionDtoAdapterFactory
import org.junit.After
import org.junit.Assert.assertEquals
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
import podcast.injection.PodcastModule
import podcast.model.ContentLocator
import reload.ReloadBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import viewmodel.ViewModelModules
import java.lang.reflect.Proxy

/** The podcast series page, opened by id as PodcastNavigation opens it, loads its series from the app's own server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TordaRexFragmentTest {

    class HostActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            setTheme(R.style.Theme_AllerPlay)
            super.onCreate(savedInstanceState)
        }
    }

    // The review component asks the paywall only when feedback is sent, which this page never does.
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("${method.name} is not used by the series page")
        } as T

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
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
                ViewModelModules.viewModelModule, api
            )
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theSeriesPageShowsTheSeriesWithItsSeasons() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val page = TordaRexFragment().apply {
            arguments = bundleOf("podcast_series_initial_data" to ContentLocator.IdLocator("123"))
        }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()

        // The server answers after 1.5 s; the page shows the series on the main thread.
        val deadline = System.currentTimeMillis() + 15_000
        while (page.binding.collapsedToolbarTitle.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals("Trend eller forsvind", page.binding.collapsedToolbarTitle.text.toString())
        assertEquals("Trend eller forsvind", page.episodeBinding!!.title.text.toString())
        assertEquals("2 episoder - kultur", page.episodeBinding!!.subtitle.text.toString())
        // One tab and one page per season.
        assertEquals(listOf("Trend eller forsvind", "Second season"),
            (0 until page.binding.tabs.tabCount).map { page.binding.tabs.getTabAt(it)!!.text.toString() })
        assertEquals(2, page.seasonsAdapter.itemCount)
    }
}
