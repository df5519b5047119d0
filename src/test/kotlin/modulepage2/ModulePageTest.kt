package modulepage2

import android.app.Application
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.resources18.ResourceIds
import app.resources4.ModuleOpener
import dk.brarono.shpmodulekit_ui.ModuleView
import dk.fensanix.feature_module_page.R
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.banner.BannerCarouselModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.end_of_page.EndOfPageModuleCellViewModel
import dk.fensanix.feature_modules.ui.modules.selection.SelectionModuleCellViewModel
import dk.fensanix.shared_entities.domain.AllerTab
import java.lang.reflect.Proxy
import modulekit.ModuleKitViewController
import org.koin.android.ext.koin.androidContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import podcast.domain.PlayerRepository
import app.content.store.ReadingProgressStore
import app.modulepage.di.modulePageModule
import app.testing.MockServerSetup
import banner.bannerSerializer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import di.actions.ActionModule
import dk.fensanix.feature_modules.di.featureModulesSharedModule
import dk.fensanix.shared_entities.domain.Banner
import dk.fensanix.shared_entities.domain.modules.AllerModule
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import reload.ReloadBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/** The explore page from the app's own mock server, through the module page the app's Koin module builds and the screen that shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModulePageTest {

    // The app's network module gives Retrofit; its Moshi takes the named adapters of the modules
    // (app/di4/AdapterRegistryDefinition).
    private val network = module {
        single {
            val builder = Moshi.Builder()
            listOf("module_adapter", "horizontal_list_item_adapter", "media_adapter", "action_adapter",
                "accessory_adapter", "banner_item_adapter")
                .forEach { builder.add(get<JsonAdapter.Factory>(named(it))) }
            // The sticky banner, as the paywall module registers it under "banner_subscription_adapter".
            builder.add(bannerSerializer.value)
            builder.add(KotlinJsonAdapterFactory()).build()
        }
        single {
            Retrofit.Builder()
                .baseUrl(MockServerSetup.url)
                .addConverterFactory(MoshiConverterFactory.create(get<Moshi>()).asLenient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
        single { ReloadBus() }
        // The play buttons of the podcast rows ask the player for their episode's progress.
        single<PlayerRepository> {
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlayerRepository::class.java)) { _, _, _ ->
                Observable.never<Any>()
            } as PlayerRepository
        }
        // Nothing is read on this page, so the reading progress never changes.
        single<ReadingProgressStore> {
            object : ReadingProgressStore {
                override fun getCurrentState(): Observable<Unit> = Observable.never()
                override fun saveProgress(articleId: String, progress: Float): Disposable = Disposables.disposed()
            }
        }
    }

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(network, featureModulesSharedModule, ActionModule.actionModule, modulePageModule)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theExploreTabOpensTheModulePageWithItsModulesInOrder() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContentView(FrameLayout(activity).apply { id = ResourceIds.content })

        ModuleOpener.openModulePage(activity.supportFragmentManager, "pages/explore", null, AllerTab.EXPLORE, false, false, true)
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.findFragmentById(ResourceIds.content) as ModulePageFragment
        val list = fragment.requireView().findViewById<ModuleView>(R.id.moduleView).recyclerView

        val deadline = System.currentTimeMillis() + 20_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }

        @Suppress("UNCHECKED_CAST")
        val cells = (list.adapter as ModuleKitViewController.CellAdapter<ModuleCellViewModel<*>>).currentList
        assertTrue(cells.first() is BannerCarouselModuleCellViewModel)
        assertTrue(cells.last() is EndOfPageModuleCellViewModel)
        assertTrue(cells.any { it is SelectionModuleCellViewModel })
        // Closing the screen stops the carousel's timer with the other subscriptions of its cells.
        controller.pause().stop().destroy()
    }

    @Test
    fun theExplorePageShowsItsModulesAndStickyBanner() {
        val viewModel = GlobalContext.get().get<ModulePageViewModel> { parametersOf("pages/explore") }

        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.sectionLiveData.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }

        val section = viewModel.sectionLiveData.value ?: error("the page did not load")
        assertEquals(listOf("1"), section.sections.map { it.id })
        val modules = section.sections[0].modules
        assertTrue(modules.first() is AllerModule.BannerCarousel)
        assertTrue(modules.any { it is AllerModule.EndOfPage })
        assertEquals("Start gratis prøveperiode", (section.banner as Banner.Sticky).title)
        assertEquals(false, viewModel.loadingLiveData.value)
        // The explore page has no further page.
        assertEquals(null, viewModel.nextPageUrl)
    }
}
