package app.di2

import actions.ActionProvider
import com.squareup.moshi.Moshi
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.dto.actionDtoAdapterFactory
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * A deep link the app is opened with (LoginStateHandler) is looked up through networkModule's
 * ActionProvider: the server names the action, and a link it answers with no known action fails
 * the lookup (the app then shows its "link expired" message).
 */
class DeepLinkLookupTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // The API client's Retrofit (appModule in the app), pointed at the test server.
        val api = module {
            single<Retrofit> {
                Retrofit.Builder().baseUrl(server.url("/"))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(actionDtoAdapterFactory).build()))
                    .build()
            }
        }
        startKoin { modules(networkModule, api) }
    }

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
    }

    @Test
    fun aLinkIsLookedUpAsTheActionTheServerNames() {
        server.enqueue(MockResponse().setBody("""{"type":"article","id":"a1","url":"https://example.test/a1"}"""))

        val action = GlobalContext.get().get<ActionProvider>().actionsFor("https://www.example.test/artikel/a1").blockingGet()

        assertEquals("/deeplink?url=https%3A%2F%2Fwww.example.test%2Fartikel%2Fa1", server.takeRequest().path)
        assertEquals(Action.Article(id = "a1", url = "https://example.test/a1", progressPercentage = null), action)
    }

    @Test
    fun aLinkWithNoKnownActionFailsTheLookup() {
        server.enqueue(MockResponse().setBody("""{"type":"somethingNew","url":"https://example.test/x"}"""))

        val result = GlobalContext.get().get<ActionProvider>().actionsFor("https://www.example.test/x").materialize().blockingGet()

        assertEquals(NullPointerException::class.java, result.error?.javaClass)
    }
}
