package app.player

import actions.ActionDispatcher
import android.content.ComponentName
import android.graphics.Color
import app.decor.ContentListAdapter
import app.model2.PerspectiveContent
import app.perspective5.PerspectiveDetailsFragment
import android.content.Intent
import android.net.Uri
import android.view.View
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cart.PodcastQueueFragment
import podcast.domain.EpisodeRepository
import dk.fensanix.allerplay.R
import android.support.v4.media.MediaBrowserCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.media.BrowseResult
import app.mapper.PodcastDetailsFragment
import app.testing.MockServerSetup
import app.download.db.DownloadDao
import app.downloads.DownloadsListFragment
import dk.fensanix.feature_download.platform.service.FileDownloadService
import dk.fensanix.shared_entities.domain.DownloadType
import app.util3.Some
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.gms.cast.framework.CastContext
import dk.fensanix.feature_podcast_core.platform.service.PodcastService
import dk.fensanix.feature_video_player.service.PlayerState
import dk.fensanix.feature_video_player.service.VideoPlayerService
import dk.fensanix.feature_video_player.ui.VideoPlayerActivity
import dk.fensanix.feature_video_player.ui.VideoPlayerViewModel
import dk.fensanix.shared_entities.domain.Action
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import podcast.fixtures.PodcastFixtures
import podcast.model.PlayProgressState
import podcast.repository.PlaybackRepository
import video.details.VideoDetailsHeaderFragment
import video.series.VideoSeriesHeaderFragment
import testing.AppStartRule
import testing.swipeRow

/**
 * Podcast and video playback from the app's start: an episode played from its page (or from a
 * perspective's podcast row) runs in PodcastService, started as the system starts it, and shows in
 * the mini player; paused there, its position is saved and a new start of the service resumes it;
 * two queued episodes show in the queue screen opened from the mini player, where one is dragged up
 * and one swiped away; an episode downloads in FileDownloadService, shows in the
 * downloads list and a swipe deletes it (record and file), and a video downloaded from its page
 * shows in the videos' downloads list, whose play icon plays it; Android Auto browses
 * the service and plays an episode; a Cast session reported by the Cast stand-in takes the episode
 * over; a video plays in the video player from its page and from a row of its series page. The
 * media are this machine's (stubs/apistubs/LocalMedia.kt), the episodes' audio longer ([episodeAudio]).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class PodcastPlaybackTest {

    @get:Rule val app = AppStartRule()

    private val services = mutableListOf<ServiceController<*>>()

    /**
     * Eighty seconds of empty MPEG-1 layer III frames (128 kbit/s, 44.1 kHz, mono); the player's
     * position follows the clock with them here.
     */
    private val mp3: ByteArray = ByteArray(417 * 3063).also { frames ->
        for (frame in 0 until 3063) byteArrayOf(-1, -5, -112, -64).copyInto(frames, frame * 417)
    }

    /**
     * The episodes' audio (their addresses point here, stubs/apistubs/LocalMedia.kt) as [mp3]:
     * LocalMedia's MP3 lasts two seconds, so an episode ends, and the app moves on or stops, before
     * a test has seen it play or paused it.
     */
    private val episodeAudio = object : MockServerSetup.MockResponder {
        override fun respond(request: RecordedRequest): MockResponse? =
            if (request.path.orEmpty().let { it.startsWith("/media/") && it.endsWith(".mp3") }) MockResponse().setHeader("Content-Type", "audio/mpeg").setBody(Buffer().write(mp3))
            else null
    }

    @Before
    fun serveEpisodeAudio() {
        MockServerSetup.responders.add(0, episodeAudio)
    }

    @After
    fun stopServices() {
        services.asReversed().forEach { runCatching { it.destroy() } }
        // The download cache locks its folder until released; the next app start makes its own.
        runCatching { koin.get<Cache>().release() }
        MockServerSetup.responders.remove(episodeAudio)
    }

    private fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.all()
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { it.all() }
    private inline fun <reified T : Fragment> shown(): T? = app.main.supportFragmentManager.all().filterIsInstance<T>().lastOrNull()

    private val koin get() = GlobalContext.get()

    private fun currentEpisodeId(): String? =
        (koin.get<PlaybackRepository>().observeEpisodes().subscribeOn(Schedulers.io()).blockingFirst() as? Some)?.value?.id

    /** The app's request to start a service of type [T] (other start requests are passed by). */
    private inline fun <reified T : android.app.Service> startRequest(): Intent {
        var intent: Intent? = null
        app.waitFor {
            if (intent == null) {
                intent = generateSequence { shadowOf(app.app).nextStartedService }.firstOrNull { it.component?.className == T::class.java.name }
            }
            intent != null
        }
        return intent!!
    }

    /** Starts the service of type [T] once the app asks for it, as the system does. */
    private inline fun <reified T : android.app.Service> startService(): T {
        val controller = Robolectric.buildService(T::class.java, startRequest<T>()).create().startCommand(0, 1)
        services += controller
        return controller.get()
    }

    /** Hands the app's next request to start [T] to its running service, as the system does. */
    private inline fun <reified T : android.app.Service> deliverNextRequest() {
        services.last { it.get() is T }.withIntent(startRequest<T>()).startCommand(0, services.size + 1)
    }

    /**
     * Hands the service's media session the pause that the app's media controller sends (the mini
     * player's button): Robolectric's MediaController has no system session service to carry it to
     * the session, so the session's callback gets it here, as on a device.
     */
    private fun PodcastService.deliverPause() {
        val callback = MediaSessionConnector::class.java.getDeclaredField("componentListener").apply { isAccessible = true }.get(mediaSessionConnector)
        (callback as MediaSessionCompat.Callback).onPause()
    }

    /** Opens the episode's page as its row on the series page does (its action) and taps play. */
    private fun playFromEpisodePage(index: Int): PodcastService {
        openEpisodePage(index).getHeaderBinding()!!.playButton.performClick()
        return startService()
    }

    @Test
    fun anEpisodePlaysInThePodcastServiceAndShowsInTheMiniPlayer() {
        val episode = PodcastFixtures.episodes[0]
        val service = playFromEpisodePage(0)
        val sheet = shown<PodcastPlayerFragment>()!!
        app.waitFor { sheet.binding.rootPlayerContainer.isVisible && sheet.binding.episodeName.text.isNotEmpty() }
        assertTrue(sheet.binding.rootPlayerContainer.isVisible)
        assertEquals(episode.name, sheet.binding.episodeName.text.toString())
        // The service's player has the episode's audio, to play.
        val player = service.playerState.currentPlayer
        app.waitFor { player.playWhenReady && player.currentMediaItem != null }
        assertTrue(player.playWhenReady)
        assertEquals(episode.audioUrl.replace(REMOTE_MEDIA, MockServerSetup.url + "media/"), player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun thePausedPositionIsSavedAndPlayingTheEpisodeAgainResumesThere() {
        val episode = PodcastFixtures.episodes[0]
        val service = playFromEpisodePage(0)
        val player = service.playerState.currentPlayer
        val sheet = shown<PodcastPlayerFragment>()!!
        app.waitFor { player.isPlaying && player.currentPosition >= 3_000 }
        // Paused from the mini player: the service saves the position.
        sheet.binding.playPauseButtonMini.performClick()
        service.deliverPause()
        app.waitFor { !player.isPlaying }
        val seconds = (player.currentPosition / 1000).toInt()
        assertTrue("paused at ${player.currentPosition} ms", seconds >= 3 && player.playbackState == Player.STATE_READY)
        fun saved() = when (val state = koin.get<EpisodeRepository>().getEpisodeState(episode.id).subscribeOn(Schedulers.io()).blockingGet()) {
            is PlayProgressState.PausedState -> state.position
            is PlayProgressState.PlayingState -> state.seconds
            else -> null
        }
        app.waitFor { saved() == seconds }
        assertEquals(seconds, saved())

        // The system ends the paused service; play on the episode's page starts it again.
        services.removeAt(services.lastIndex).destroy()
        var resumedAt = -1L
        openEpisodePage(0).getHeaderBinding()!!.playButton.performClick()
        val again = startService<PodcastService>()
        again.playerState.currentPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying && resumedAt < 0) resumedAt = again.playerState.currentPlayer.currentPosition
            }
        })
        app.waitFor { resumedAt >= 0 }
        assertEquals(seconds.toLong(), resumedAt / 1000)
    }

    @Test
    fun aCastSessionTakesOverTheEpisodeThatPlays() {
        val service = playFromEpisodePage(0)
        app.waitFor { service.playerState.currentPlayer.isPlaying }
        val sessions = CastContext.getSharedInstance(app.app).sessionManager

        sessions.startSession("Living room")
        try {
            app.idle()
            assertTrue(service.playerState.currentPlayer is CastPlayer)
            val cast = service.playerState.forwardingPlayer
            val status = sessions.currentCastSession!!.remoteMediaClient!!.mediaStatus
            assertTrue("items ${service.playerState.getMediaItems().size}, cast player ${cast.mediaItemCount}", status != null)
            status!!
            val item = status.getQueueItemById(status.currentItemId)!!
            assertEquals(PodcastFixtures.episodes[0].audioUrl.replace(REMOTE_MEDIA, MockServerSetup.url + "media/"), item.media.contentId)
        } finally {
            sessions.endCurrentSession(true)
        }
        // Without the session the local player has it again.
        assertTrue(service.playerState.currentPlayer !is CastPlayer)
    }

    @Test
    fun androidAutoBrowsesThePodcastsAndPlaysAnEpisode() {
        // The host binds the browser service, which the system creates.
        val service = Robolectric.buildService(PodcastService::class.java).create().also { services += it }.get()
        fun load(parentId: String): List<MediaBrowserCompat.MediaItem> {
            val result = BrowseResult()
            service.onLoadChildren(parentId, result)
            app.waitFor { result.items != null }
            return result.items!!
        }

        val root = service.onGetRoot("com.google.android.projection.gearhead", 1000, null)
        assertEquals(listOf("QUEUE", "PODCAST"), load(root.rootId).map { it.mediaId })
        val series = load("PODCAST")
        assertTrue(series.isNotEmpty())
        val episode = load(series.first().mediaId!!).first { it.isPlayable }

        // What the media session hands on from the host's play request (no system binder here).
        service.MediaSessionCallback().onPrepareFromMediaId(episode.mediaId!!, true, episode.description.extras)
        app.waitFor { currentEpisodeId() == episode.mediaId }
        assertEquals(episode.mediaId, currentEpisodeId())
    }

    @Test
    fun aVideoPlaysFromItsPageAndFromItsSeriesRow() {
        // The video page, opened by a link; its Play starts the player screen.
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://api.service.example/video/1")))
        assertTrue(app.waitFor { shown<VideoDetailsHeaderFragment>()?.getHeaderBinding()?.title?.text?.isNotEmpty() == true })
        shown<VideoDetailsHeaderFragment>()!!.getHeaderBinding()!!.playButton.performClick()
        fun playsFromTheStart(title: String) {
            assertTrue(app.waitFor { shadowOf(app.app).peekNextStartedActivity() != null })
            // The player screen binds the service, which the system creates, and starts it.
            val controller = Robolectric.buildService(VideoPlayerService::class.java).create()
            val service = controller.get()
            shadowOf(app.app).setComponentNameAndServiceForBindService(
                ComponentName(app.app, VideoPlayerService::class.java), service.onBind(null)
            )
            val errors = service.errorSubject.test()
            val screen = app.startNext() as VideoPlayerActivity
            // The screen's request with its items (requests without items passed by).
            val start = generateSequence { startRequest<VideoPlayerService>() }.first { it.hasExtra(VideoPlayerService.EXTRA_ITEMS) }
            controller.withIntent(start).startCommand(0, 1)
            val state = ViewModelProvider(screen)[VideoPlayerViewModel::class.java]
            assertTrue(app.waitFor { state.playerState.value == PlayerState.Played && (service.exoPlayer?.currentPosition ?: 0) > 0 })
            assertEquals(title, state.title.value)
            errors.assertNoValues()
            // Leaving the player stops its service, which the system then ends.
            app.finishTop()
            controller.destroy()
        }
        playsFromTheStart("Tag kontrol over rod")

        // A row of the video's series page plays its episode.
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://api.service.example/videoserie/12345")))
        val row = {
            val seasons = shown<VideoSeriesHeaderFragment>()?.binding?.viewpager?.getChildAt(0) as? RecyclerView
            (seasons?.getChildAt(0) as? RecyclerView)?.getChildAt(0)
        }
        assertTrue(app.waitFor { row() != null })
        row()!!.performClick()
        playsFromTheStart("Tag kontrol over rod")
    }

    @Test
    fun anEpisodeDownloadsShowsInTheDownloadsListAndIsDeleted() {
        val episode = PodcastFixtures.episodes[0]
        openEpisodePage(0).getDownloadButton()!!.performClick()
        // The service starts with MainActivity's request to resume downloads; the tap's request follows.
        startService<FileDownloadService>()
        deliverNextRequest<FileDownloadService>()
        val downloads = koin.get<DownloadDao>()
        fun progress(id: String = episode.id) = runCatching { downloads.getItemWithStreams(id).subscribeOn(Schedulers.io()).blockingGet().downloadItem.progress }.getOrNull()
        val files = koin.get<Cache>()
        app.waitFor(40) { progress() == 100 }
        assertEquals(100, progress())
        assertTrue(files.cacheSpace > 0)

        ActionDispatcher.dispatch(Action.DownloadsSubPage("Podcasts", DownloadType.PODCAST))
        val list = { shown<DownloadsListFragment>() }
        app.waitFor { list()?.adapter?.currentList?.map { it.value.id } == listOf(episode.id) }
        assertEquals(listOf(episode.id), list()!!.adapter.currentList.map { it.value.id })

        val rows = { list()!!.binding.recyclerView }
        app.waitFor { rows().findViewHolderForAdapterPosition(0) != null }
        rows().swipeRow(0)
        deliverNextRequest<FileDownloadService>()
        app.waitFor { list()!!.adapter.currentList.isEmpty() && progress() == null && files.cacheSpace == 0L }
        assertTrue(list()!!.adapter.currentList.isEmpty())
        assertEquals(null, progress())
        assertEquals(0L, files.cacheSpace)

        // A video downloads from its page (opened by a link) and shows in the downloads list's videos.
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://api.service.example/video/1")))
        assertTrue(app.waitFor { shown<VideoDetailsHeaderFragment>()?.getDownloadButton()?.hasOnClickListeners() == true })
        shown<VideoDetailsHeaderFragment>()!!.getDownloadButton()!!.performClick()
        deliverNextRequest<FileDownloadService>()
        app.waitFor(40) { progress("1") == 100 }
        assertEquals(100, progress("1"))
        ActionDispatcher.dispatch(Action.DownloadsSubPage("Videoer", DownloadType.VIDEO))
        app.waitFor { list()?.adapter?.currentList?.map { it.value.id } == listOf("1") }
        assertEquals(listOf("1"), list()!!.adapter.currentList.map { it.value.id })
        // Its row's play icon plays it in the video player.
        assertTrue(app.waitFor { rows().findViewHolderForAdapterPosition(0) != null })
        Thread.sleep(1_100) // the icon takes a tap only a second after the last one (the download button's)
        rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.videoPlayIcon).performClick()
        assertTrue(app.waitFor { shadowOf(app.app).peekNextStartedActivity()?.component?.className == VideoPlayerActivity::class.java.name })
    }

    @Test
    fun twoQueuedEpisodesShowInTheQueueScreenWhereOneIsDraggedUpAndOneSwipedAway() {
        // Paused from the mini player: a playing episode that ends moves on to the queue's first.
        val service = playFromEpisodePage(0)
        val sheet = shown<PodcastPlayerFragment>()!!
        app.waitFor { service.playerState.currentPlayer.isPlaying }
        sheet.binding.playPauseButtonMini.performClick()
        service.deliverPause()
        app.waitFor { !service.playerState.currentPlayer.isPlaying }
        val ids = listOf(PodcastFixtures.episodes[1].id, PodcastFixtures.episodes[2].id)
        fun queued() = koin.get<EpisodeRepository>().observeQueue().subscribeOn(Schedulers.io()).blockingFirst().map { it.episode.id }
        for (index in 1..2) {
            openEpisodePage(index).requireView().findViewById<View>(R.id.addToQueueButton).performClick()
            app.waitFor { PodcastFixtures.episodes[index].id in queued() }
        }
        app.idle()
        assertEquals(ids, queued())

        // The queue screen opens from the mini player.
        app.waitFor { sheet.binding.rootPlayerContainer.isVisible }
        Thread.sleep(1_100) // the queue button takes a tap only after the pause since the last one
        sheet.binding.queueMini.performClick()
        app.waitFor { shown<PodcastQueueFragment>()?.view != null }
        val list = shown<PodcastQueueFragment>()!!.requireView().findViewById<RecyclerView>(R.id.episodeList)
        app.waitFor { list.childCount == 2 }
        val names = ids.map { id -> PodcastFixtures.episodes.first { it.id == id }.name }
        assertEquals(names, (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() })

        // Down on the last row's handle, up the list by one row and a third, up.
        val row = list.getChildAt(1)
        val handle = row.findViewById<View>(R.id.dragAndDropIcon)
        val x = row.left + handle.left + handle.width / 2f
        val y = row.top + handle.top + handle.height / 2f
        val downTime = SystemClock.uptimeMillis()
        fun touch(action: Int, dy: Float) {
            val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y + dy, 0)
            list.dispatchTouchEvent(event)
            event.recycle()
            app.idle()
        }
        touch(MotionEvent.ACTION_DOWN, 0f)
        for (step in 1..13) touch(MotionEvent.ACTION_MOVE, -row.height * step / 10f)
        touch(MotionEvent.ACTION_UP, -row.height * 1.3f)
        app.waitFor { queued() == ids.reversed() }
        assertEquals(ids.reversed(), queued())

        // The list shows the stored order again (its rows rebound) before the last row is swiped.
        assertTrue(app.waitFor { !list.hasPendingAdapterUpdates() && list.findViewHolderForAdapterPosition(1) != null })
        list.swipeRow(1)
        app.waitFor { queued() == listOf(ids[1]) && list.childCount == 1 }
        assertEquals(listOf(ids[1]), queued())
        assertEquals(1, list.childCount)
    }

    private fun openEpisodePage(index: Int): PodcastDetailsFragment {
        val episode = PodcastFixtures.episodes[index]
        ActionDispatcher.dispatch(Action.PodcastDetails(episode.id, "podcast/episodeDetails/${episode.id}"))
        app.waitFor { shown<PodcastDetailsFragment>()?.let { it.requireArguments().getString("episode_id") == episode.id && it.getHeaderBinding() != null && it.viewModel.contentLiveData.value != null } == true }
        return shown<PodcastDetailsFragment>()!!
    }

    @Test
    fun thePlayButtonOfAPerspectivesPodcastRowPlaysItsEpisode() {
        ActionDispatcher.dispatch(Action.Perspective(
            "perspective1111", MockServerSetup.url + "perspective/perspective1111", "Ungdom og kærlighed",
            Color.BLUE, Color.WHITE, true, true, true, true, "LEHV6nWB2yk8pyo0adR*.7kCMdnj"
        ))
        @Suppress("UNCHECKED_CAST")
        val adapter = { shown<PerspectiveDetailsFragment>()?.binding?.recyclerView?.adapter as? ContentListAdapter<PerspectiveContent> }
        app.waitFor { (adapter()?.itemCount ?: 0) > 1 }
        val rows = shown<PerspectiveDetailsFragment>()!!.binding.recyclerView
        val index = (0 until adapter()!!.itemCount).first { adapter()!!.getItem(it).value is PerspectiveContent.Podcast }
        // The rows stand one under another: the reader scrolls to the podcast's row.
        rows.scrollToPosition(index)
        app.waitFor { rows.findViewHolderForAdapterPosition(index) != null }

        rows.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.playButton).performClick()
        app.waitFor { currentEpisodeId() == "wake_up_10" }
        assertEquals("wake_up_10", currentEpisodeId())
    }

    private companion object {
        const val REMOTE_MEDIA = "https://storage.googleapis.com/"
    }
}
