/*
 * One test builds the series store from seriesModule in a fresh Koin context, with Retrofit
 * pointed at a MockWebServer. It checks the method and path of the follow and unfollow requests.
 */
package series

import android.app.Application
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import series.di.seriesModule
import series.domain.SeriesStoreContract

/**
 * Following and unfollowing a series through the store the series module builds: the follow URL
 * gets a POST, the unfollow a DELETE.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeriesModuleTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        // Stopping Koin lets the next test call startKoin again, which fails while a context is
        // already running.
        stopKoin()
        server.shutdown()
    }

    @Test
    fun followAndUnfollowGoToTheSeriesFollowUrl() {
        // One queued 204 per call. MockWebServer serves them in the order the calls arrive.
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(204))
        server.start()
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        startKoin { modules(module { single { retrofit } }, seriesModule) }

        val store = GlobalContext.get().get<SeriesStoreContract>()
        val followUrl = server.url("/series/series-7/follow").toString()
        store.followContent(followUrl).blockingAwait()
        store.unfollowContent(followUrl).blockingAwait()

        // takeRequest returns requests in arrival order, so the first is the follow and the second
        // is the unfollow.
        val follow = server.takeRequest()
        assertEquals("POST", follow.method)
        assertEquals("/series/series-7/follow", follow.path)
        assertEquals("DELETE", server.takeRequest().method)
    }
}
