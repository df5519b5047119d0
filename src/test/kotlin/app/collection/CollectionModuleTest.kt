package app.collection

import android.app.Application
import app.collection.di.collectionModule
import app.testing.MockServerSetup
import collection.model.CollectionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import domain.CollectionDataSource
import di.actions.ActionModule
import dk.fensanix.feature_modules.di.featureModulesSharedModule
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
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

/** The collection page, read through the data source collectionModule defines, with its items adapter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectionModuleTest {

    private val image = """{"type":"image","url":"https://cdn.example/c.jpg","blurHash":null}"""
    private val page = """
        {"sections": [], "collectionItems": [
          {"type": "article", "id": "a1", "title": "Artikel a1", "subtitle": "Natur", "generalSubtitle": "Artikel",
           "media": $image, "action": null, "favouriteUrl": null},
          {"type": "somethingNew", "id": "x"}
        ]}
    """.trimIndent()

    private val collectionResponder = object : MockServerSetup.MockResponder {
        override fun respond(request: RecordedRequest): MockResponse? =
            if (request.path?.contains("/collection") == true) MockResponse().setBody(page) else null
    }

    // The app's network module gives Retrofit; its Moshi takes the named adapters of the modules
    // (app/di4/AdapterRegistryDefinition), the collection items adapter among them.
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
        MockServerSetup.responders.add(collectionResponder)
        startKoin { modules(network, featureModulesSharedModule, ActionModule.actionModule, collectionModule) }
    }

    @After
    fun tearDown() {
        MockServerSetup.responders.remove(collectionResponder)
        stopKoin()
    }

    @Test
    fun collectionPageIsReadWithTheCollectionItemsAdapter() {
        val collection = GlobalContext.get().get<CollectionDataSource>().getCollectionPage().blockingGet()

        // The unknown item type falls back to the empty item and is left out.
        assertEquals(listOf("a1"), collection.collectionItems.map { it.id })
        assertEquals("Artikel a1", (collection.collectionItems[0] as CollectionItem.Article).title)
    }
}
