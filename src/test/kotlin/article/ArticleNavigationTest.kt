package article

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.appreview.di.appReviewModule
import app.article3.ArticleFragment
import app.contentview.di.ContentViewModule
import app.di2.databaseModule
import app.paywall.OfferSource
import app.paywall.SubscriptionApi
import app.resources12.ResourceIds
import app.session.di.sessionModule
import app.testing.MockServerSetup
import article.content.articleContentAdapter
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
import modules.articleModule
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
import podcast.injection.PodcastModule
import reload.ReloadBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy

/** The article page, opened as MainNavigator opens it, shows the article the app's own server sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticleNavigationTest {

    /** A host with the content container the app's fragments are shown in. */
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
            error("${method.name} is not used by the article page")
        } as T

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        val api = module {
            single<Moshi> {
                Moshi.Builder().add(moduleAdapterFactory).add(mixedHorizontalListItemAdapterFactory).add(mediaAdapterFactory)
                    .add(accessoryAdapterFactory).add(bannerItemAdapterFactor).add(actionDtoAdapterFactory)
                    .add(bannerSerializer.value).add(articleContentAdapter.value).add(KotlinJsonAdapterFactory()).build()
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
                articleModule, api
            )
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theArticlePageShowsTheArticleWithItsContent() {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val activity = controller.get()

        ArticleNavigation.openPageWithProgress(activity.supportFragmentManager, MockServerSetup.url + "article/details/1", null)
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentById(ResourceIds.content) as ArticleFragment

        // The server answers after 1.5 s; the page shows the article on the main thread.
        val deadline = System.currentTimeMillis() + 15_000
        while (page.viewModel.articleLiveData.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals("Find roen og skab et bedre hjemmeliv", page.binding.toolbar.title?.toString())
        // The list starts with the article's head: its series, title and summary.
        val list = page.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20_000)
        val shown = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
        assertEquals(listOf("Series Name", "Find roen og skab et bedre hjemmeliv"), shown.take(2))
        // Then the body in the server's order: the perspective block, a paragraph, the RaldeRix teaser.
        val perspective = shown.indexOf("En del af Perspektivet")
        val paragraph = shown.indexOfFirst { it.startsWith("Selv om hun har sat alt mere frem") }
        val ralderix = shown.indexOf("Sudoku #423")
        assertTrue("$shown", perspective in 2 until paragraph && paragraph < ralderix)

        controller.pause().stop().destroy()
    }

    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotEmpty() })
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
