package app.ralderix

import android.app.Application
import app.data.remote.ArticleFetcher
import app.mock.brainbites.RaldeRixMockDispatcher
import app.mock.brainbites.SampleModules
import app.ralderix.di.RaldeRixModule
import app.testing.MockServerSetup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import di.actions.ActionModule
import dk.fensanix.feature_modules.di.featureModulesSharedModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/** A brain-bite page loaded through the fetcher raldeRixModule defines, from the app's mock responder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RaldeRixModuleTest {

    // The app's network module gives Retrofit; its Moshi takes the named adapters of the modules
    // (app/di4/AdapterRegistryDefinition).
    private val network = module {
        single {
            val builder = Moshi.Builder()
            listOf("module_adapter", "horizontal_list_item_adapter", "media_adapter", "action_adapter",
                "accessory_adapter", "banner_item_adapter")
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
        MockServerSetup.responders.add(RaldeRixMockDispatcher)
        startKoin { modules(network, featureModulesSharedModule, ActionModule.actionModule, RaldeRixModule.raldeRixModule) }
    }

    @After
    fun tearDown() {
        MockServerSetup.responders.remove(RaldeRixMockDispatcher)
        stopKoin()
    }

    @Test
    fun brainBitePageIsLoadedAndMapped() {
        val page = GlobalContext.get().get<ArticleFetcher>().loadById(MockServerSetup.url + "brainbites/1").blockingGet()

        val sample = SampleModules.raldeRixPage.value
        assertEquals(sample.id, page.id)
        assertEquals(sample.title, page.title)
        assertEquals(sample.relatedContent.size, page.relatedContent.size)
    }
}
