package app.magazine

import android.app.Application
import app.content2.RxContentService
import app.magazine.di.magazineModule
import app.testing.MockServerSetup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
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

/** Magazine details read through the store magazineModule defines. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MagazineModuleTest {

    private val details = """
        {"magazine": {"id": "m1", "title": "Nummer 12", "description": "Vinter", "seriesName": "Bolig",
          "category": "Hjem", "action": null, "shareAction": null,
          "media": {"type":"image","url":"https://cdn.example/m.jpg","blurHash":null},
          "favouriteUrl": null, "isFavourite": true},
         "seriesAction": null, "relatedContent": []}
    """.trimIndent()

    private val magazineResponder = object : MockServerSetup.MockResponder {
        override fun respond(request: RecordedRequest): MockResponse? =
            if (request.path == "/magazines/m1") MockResponse().setBody(details) else null
    }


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
        MockServerSetup.responders.add(magazineResponder)
        startKoin { modules(network, featureModulesSharedModule, ActionModule.actionModule, magazineModule) }
    }

    @After
    fun tearDown() {
        MockServerSetup.responders.remove(magazineResponder)
        stopKoin()
    }

    @Test
    fun magazineDetailsAreLoadedAndMapped() {
        val magazine = GlobalContext.get().get<RxContentService>().getDetails(MockServerSetup.url + "magazines/m1")
            .blockingGet().magazine

        assertEquals("Nummer 12", magazine.title)
        assertEquals("Hjem", magazine.categoryName)
        assertEquals(true, magazine.isFavourite)
    }
}
