/*
 * Starts Koin with only databaseModule before each test and stops it after, so each test gets its
 * DownloadDao from a fresh container. One test stores a download with its stream keys and reads
 * them back joined into a download item. The other test reads an id that was never stored and
 * expects the lookup to fail.
 */
package app.di2

import android.app.Application
import androidx.room.EmptyResultSetException
import app.download.db.DownloadDao
import com.google.android.exoplayer2.offline.StreamKey
import download.model.DownloadItemDb
import download.model.StreamKeyDb
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's database as databaseModule opens it ("aller_play_db"): a download is kept with the
 * stream keys of its tracks and read back as the player's download item.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseModuleTest {

    @Before
    fun setUp() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(databaseModule)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aDownloadIsStoredWithItsStreamKeysAndReadBack() {
        val dao = GlobalContext.get().get<DownloadDao>()

        // andThen starts the stream-key insert only after the item insert completes.
        // subscribeOn(Schedulers.io()) keeps the queries off the test's main thread, which Room
        // refuses unless it is built to allow it.
        dao.insertItem(DownloadItemDb("episode-1", "https://cdn.example.test/episode-1.m3u8", "PODCAST", 40, 1_000L))
            .andThen(dao.insertItems(arrayListOf(StreamKeyDb("episode-1", 0, 1, 2))))
            .subscribeOn(Schedulers.io())
            .blockingAwait()

        val item = dao.getItemWithStreams("episode-1").subscribeOn(Schedulers.io()).blockingGet()
            .toDownloadItemWithStreamKeys()

        assertEquals("episode-1", item.id)
        assertEquals(40, item.progress)
        // The three ints after the id in StreamKeyDb come back in the same order, as StreamKey(0,
        // 1, 2).
        assertEquals(listOf(StreamKey(0, 1, 2)), item.streamKeys)
    }

    @Test
    fun anUnknownDownloadFailsTheLookup() {
        val dao = GlobalContext.get().get<DownloadDao>()

        // materialize turns the failure into a notification, so blockingGet returns instead of
        // throwing and the error can be checked.
        val error = dao.getItemWithStreams("missing").subscribeOn(Schedulers.io()).materialize().blockingGet().error

        assertTrue(error is EmptyResultSetException)
    }
}
