package dk.fensanix.feature_video_player

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.media.MediaMetadata
import android.media.session.MediaController
import app.di.modules.DownloadCacheProvider
import app.di.modules.ExoPlayerDatabaseProvider
import app.testing.MockServerSetup
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import dk.fensanix.feature_video_player.service.VideoPlayerService
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import playback.VideoItem
import java.time.Duration

/**
 * Playing videos as VideoPlayerActivity starts it: the service gets the list in its start intent,
 * plays the chosen item on ExoPlayer and moves on through the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPlayerServiceTest {

    private var started: ServiceController<VideoPlayerService>? = null

    @After
    fun tearDown() {
        started?.destroy()
        // The download cache locks its folder for the whole JVM until released (a new process would
        // not have it locked): a later test's app start builds its own cache on the same folder.
        GlobalContext.get().get<Cache>().release()
        stopKoin()
    }

    @Before
    fun setUp() {
        // The download cache the media sources read through, as the app's download module builds it.
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single<StandaloneDatabaseProvider>(definition = ExoPlayerDatabaseProvider)
                single<Cache>(definition = DownloadCacheProvider)
            })
        }
    }

    @Test
    fun theStartIntentsListPlaysFromTheChosenItemAndMovesOn() {
        val items = arrayListOf(
            VideoItem("v-1", "http://cdn/v-1.m3u8", title = "Opening"),
            VideoItem("v-2", "http://cdn/v-2.m3u8", title = "Second part")
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPlayerService::class.java)
            .putParcelableArrayListExtra(VideoPlayerService.EXTRA_ITEMS, items)
            .putExtra(VideoPlayerService.EXTRA_START_INDEX, 0)
        val controller = Robolectric.buildService(VideoPlayerService::class.java, intent).create().also { started = it }
        val service = controller.get()
        // Robolectric's media controller does not read the session's metadata back, as Android's
        // does; the notification reads the title from it.
        val sessionController = service.mediaSession!!.controller.mediaController as MediaController
        shadowOf(sessionController).setMetadata(
            MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Opening").build()
        )
        controller.startCommand(0, 1)
        val player = service.exoPlayer!!

        assertEquals(listOf("v-1", "v-2"), service.videoItems.value!!.map { it.id })
        assertEquals("Opening", service.titles.value)
        assertEquals("http://cdn/v-1.m3u8", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)

        service.playNext()
        assertEquals("Second part", service.titles.value)
        assertEquals("http://cdn/v-2.m3u8", player.currentMediaItem!!.localConfiguration!!.uri.toString())

        // After the last video playback stops.
        service.playNext()
        assertFalse(player.playWhenReady)
    }

    @Test
    fun aPlainMp4FileIsPlayedAsAFileAndNotAsAStream() {
        val items = arrayListOf(VideoItem("v-3", MockServerSetup.url + "media/clip.mp4", title = "Clip"))
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPlayerService::class.java)
            .putParcelableArrayListExtra(VideoPlayerService.EXTRA_ITEMS, items)
            .putExtra(VideoPlayerService.EXTRA_START_INDEX, 0)
        val controller = Robolectric.buildService(VideoPlayerService::class.java, intent).create().also { started = it }
        controller.startCommand(0, 1)
        val player = controller.get().exoPlayer!!

        // The player's clock moves only as the main looper is run for a while.
        val deadline = System.currentTimeMillis() + 20_000
        while (player.playbackState != Player.STATE_READY && player.playerError == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertNull(player.playerError)
        assertEquals(Player.STATE_READY, player.playbackState)
    }
}
