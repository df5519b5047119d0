/*
 * Fills an in-memory AppDatabase through its DAOs as the podcast player and the downloads do, then
 * reads the rows back. The first test stores two episodes, queues them in reverse with float
 * orders, stores progress for one, and then removes an item from the queue. The second stores an
 * episode, its download record and one stream key, then deletes the download. Both tests check the
 * join from an episode to its download record. DAO names are used as they stand: getHistoryDao
 * reads and writes episodes and progress, getPlaybackDao the queue, and getFavoritesDao download
 * records.
 */
package podcast.dao

import android.app.Application
import androidx.room.Room
import app.podcast.db.PodcastEpisodeDb
import app.podcast.db.PodcastEpisodeProgressDb
import app.podcast.db.PodcastQueueItemDb
import dk.fensanix.allerplay.data.db.AppDatabase
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.Media
import download.model.DownloadItemDb
import download.model.StreamKeyDb
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's Room database (AppDatabase) as the podcast player and the downloads fill it: episodes
 * queued in order, listening progress, and a download record with its stream keys.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PodcastDatabaseTest {

    /**
     * JUnit builds a fresh test instance for each test, so each test gets an empty database.
     * Main-thread queries are allowed so the blocking Rx calls can run on the test thread, and the
     * database is closed in tearDown.
     */
    private val database: AppDatabase = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), AppDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        database.close()
    }

    /**
     * The id also goes into the audio URL, the image URL and the details action. Only the id,
     * name, media and action are checked.
     */
    private fun episode(id: String, name: String) = PodcastEpisodeDb(
        id, name, "Subtitle", "Morning Show", "News", "About $name", "30 min", "2026-12-01", null, 1800,
        "http://cdn/$id.mp3", Media.Image("http://cdn/$id.png", null), "Season 1", 3, "series-1", null, null,
        null, null, "", false, Action.PodcastDetails(id, null), null
    )

    @Test
    fun queuedEpisodesComeBackInQueueOrderWithTheirEpisodeAndProgress() {
        val episodes = database.getHistoryDao()
        val queue = database.getPlaybackDao()
        episodes.insertEpisodes(arrayListOf(episode("ep-1", "First"), episode("ep-2", "Second"))).blockingAwait()
        // ep-2 gets order 1f and ep-1 gets 2f, the reverse of the order the episodes were inserted
        // in.
        queue.insertQueueItems(listOf(PodcastQueueItemDb("ep-2", 1f), PodcastQueueItemDb("ep-1", 2f))).blockingAwait()
        episodes.insertEpisodeProgress(PodcastEpisodeProgressDb("ep-1", 95)).blockingAwait()

        // Sorting by order keeps the assertion independent of the query's row order, giving ep-2
        // then ep-1.
        val stored = queue.getQueue().blockingFirst().sortedBy { it.queueItem.order }
        assertEquals(listOf("ep-2", "ep-1"), stored.map { it.episodeDb.id })
        assertEquals("Second", stored.first().episodeDb.name)
        assertEquals(Media.Image("http://cdn/ep-2.png", null), stored.first().episodeDb.media)
        assertEquals(Action.PodcastDetails("ep-2", null), stored.first().episodeDb.episodeAction)
        // The larger of 1f and 2f.
        assertEquals(2f, queue.getMaxOrder().blockingGet())
        assertEquals(95, episodes.getEpisodeProgress("ep-1").blockingGet().progress)

        // After ep-2 is removed, only ep-1 remains queued.
        queue.deleteQueueItemByEpisodeId("ep-2").blockingAwait()
        assertEquals(listOf("ep-1"), queue.getQueue().blockingFirst().map { it.episodeDb.id })
        val mapped = episodes.getEpisodeById("ep-1").blockingGet()
        // The episode comes back joined with its download record, null here, and toPodcastEpisode
        // maps the pair.
        assertEquals("First", mapped.episodeDb.toPodcastEpisode(mapped.downloadItemDb).name)
    }

    @Test
    fun aDownloadRecordIsStoredWithItsStreamKeysAndJoinsItsEpisode() {
        val downloads = database.getFavoritesDao()
        database.getHistoryDao().insertEpisodes(arrayListOf(episode("ep-3", "Third"))).blockingAwait()
        // 40 is read back as the item's progress.
        downloads.insertItem(DownloadItemDb("ep-3", "http://cdn/ep-3.mp3", "PODCAST", 40, 2048L)).blockingAwait()
        // The assertion below reads 1 back as the key's groupIndex.
        downloads.insertItems(arrayListOf(StreamKeyDb("ep-3", 0, 1, 2))).blockingAwait()

        val item = downloads.getItemWithStreams("ep-3").blockingGet().toDownloadItemWithStreamKeys()
        assertEquals(40, item.progress)
        assertEquals(1, item.streamKeys.single().groupIndex)
        // The episode row joins the download record that has the same id.
        val withDownload = database.getHistoryDao().getEpisodeById("ep-3").blockingGet()
        assertEquals("http://cdn/ep-3.mp3", withDownload.downloadItemDb!!.url)

        downloads.deleteItem("ep-3").blockingAwait()
        // Deleting the download leaves the episode in place, but it no longer joins a download
        // record.
        assertNull(database.getHistoryDao().getEpisodeById("ep-3").blockingGet().downloadItemDb)
    }
}
