package app.ui4

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.appreview.di.appReviewModule
import app.contentview.di.ContentViewModule
import app.di2.databaseModule
import app.magazine.di.magazineModule
import app.paywall.OfferSource
import app.paywall.SubscriptionApi
import app.prinolin.PrinoLinHeaderFragment
import app.resources13.VideoNavigation
import app.resources18.ResourceIds
import app.session.di.sessionModule
import app.testing.MockServerSetup
import app.ui2.showFragment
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
import feature.prinolin.di.PrinoLinModule
import magazine.MagazineSeriesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import providers.SessionProvider
import reload.ReloadBus
import retrofit2.Retrofit
import app.resources18.StringResources
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import series.di.seriesModule
import subscription.ui.subscriptionModule
import java.lang.reflect.Proxy

/**
 * The three series pages MainNavigator opens (article series, video series, magazine series), each
 * opened the way MainNavigator opens it, in a tab container, loading from the app's own server;
 * and the series page's follow button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeriesPagesTest {

    class HostActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_AllerPlay)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = ResourceIds.content })
        }
    }

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("${method.name} is not used by the series pages")
        } as T

    private lateinit var controller: ActivityController<HostActivity>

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
            // The reader opens an issue only on a read click, which these tests don't make.
            single { unused<SessionProvider>() }
        }
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            allowOverride(true)
            modules(
                coreUiModule, sessionModule, databaseModule, ProfileModules.profileModule,
                ContentViewModule.contentViewModule, appReviewModule, PrinoLinModule.prinoLinModule,
                subscriptionModule, magazineModule, seriesModule, api
            )
        }
        controller = Robolectric.buildActivity(HostActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        try {
            controller.pause().stop().destroy()
        } finally {
            stopKoin()
        }
    }

    private fun waitForTitle(page: SeriesFragment) {
        // The server answers after 1.5 s; the page shows the series on the main thread.
        val deadline = System.currentTimeMillis() + 15_000
        while (page.episodeBinding?.title?.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun shownSeriesPage(): SeriesFragment {
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get().supportFragmentManager.findFragmentById(ResourceIds.content) as SeriesFragment
    }

    @Test
    fun theArticleSeriesPageShowsItsSeries() {
        val fragment = PrinoLinHeaderFragment::class.java.newInstance().apply {
            arguments = bundleOf("series_url" to "prinoLin/fake")
        }
        controller.get().supportFragmentManager.showFragment(fragment)
        val page = shownSeriesPage()
        waitForTitle(page)

        assertEquals("Trend eller forsvind", page.episodeBinding!!.title.text.toString())
        assertEquals("2 episoder - kultur", page.episodeBinding!!.subtitle.text.toString())
        assertEquals(1, page.seasonsAdapter.itemCount)
    }

    @Test
    fun theVideoSeriesPageShowsItsSeries() {
        VideoNavigation.openVideoSeries(controller.get().supportFragmentManager, "videoSeries/1")
        val page = shownSeriesPage()
        waitForTitle(page)

        assertEquals("Et hjemmeliv der gør dig glad", page.episodeBinding!!.title.text.toString())
        assertEquals(2, page.seasonsAdapter.itemCount)
    }

    @Test
    fun theMagazineSeriesPageOpensWithItsHeader() {
        val fragment = MagazineSeriesFragment()
        fragment.arguments = bundleOf("magazine_series_initial_data" to "magazineSeries/1")
        controller.get().supportFragmentManager.showFragment(fragment)
        val page = shownSeriesPage()

        // The magazine header sits in the page's header container, with its artwork and read button.
        val header = page.requireBinding().headerContainer.getChildAt(0)
        assertNotNull(header.findViewById(R.id.artwork))
        assertNotNull(page.episodeBinding!!.playButton)
        waitForTitle(page)
        assertEquals("Test Weekly 1", page.episodeBinding!!.title.text.toString())
        assertEquals(1, page.seasonsAdapter.itemCount)
    }

    @Test
    fun theFollowButtonFollowsTheSeriesAndShowsItFollowed() {
        val fragment = MagazineSeriesFragment()
        fragment.arguments = bundleOf("magazine_series_initial_data" to "magazineSeries/7")
        controller.get().supportFragmentManager.showFragment(fragment)
        val page = shownSeriesPage()
        waitForTitle(page)
        val follow = page.episodeBinding!!.followButton
        assertTrue(!follow.isSelected)

        // The follow request, then the reloaded series, each answered after 1.5 s.
        follow.callOnClick()
        val deadline = System.currentTimeMillis() + 15_000
        while (!page.episodeBinding!!.followButton.isSelected && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(page.episodeBinding!!.followButton.isSelected)
    }

    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString()) else (view as? ViewGroup)?.children?.flatMap { texts(it) }?.toList().orEmpty()

    @Test
    fun aSeriesThatFailsToLoadSaysSo() {
        val fragment = MagazineSeriesFragment()
        fragment.arguments = bundleOf("magazine_series_initial_data" to "missingSeries/1")
        controller.get().supportFragmentManager.showFragment(fragment)
        val page = shownSeriesPage()

        // The server answers 404 after 1.5 s; the page shows the error message.
        val message = controller.get().getString(StringResources.common_error_state_description)
        val deadline = System.currentTimeMillis() + 15_000
        while (message !in texts(page.requireView()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(message in texts(page.requireView()))
    }
}
