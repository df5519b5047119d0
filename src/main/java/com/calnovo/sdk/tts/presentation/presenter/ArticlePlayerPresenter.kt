/*
 * Plays a story aloud through text-to-speech. It asks the story interactor for the story's plain
 * text and passes it to the TTS interactor. Each batch of synthesized audio files is appended to
 * one concatenating playlist played by an ExoPlayer. Every second while audio plays, a position
 * across the whole playlist is built from per-file start offsets and pushed to a weakly held view.
 * Audio focus, media session, volume ducking and the notification go through the resource manager.
 * initializePresenter must run before loadStory, because loadStory attaches the notification to
 * the player, which must already exist.
 */
package com.calnovo.sdk.tts.presentation.presenter

import android.app.PendingIntent
import android.graphics.Bitmap
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.core.presentation.extension.toUri
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.sdk.base.navigator.StoryType
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.story.domain.StoryPlainContentsInteractor
import com.calnovo.sdk.texttools.presentation.getReaderTheme
import com.calnovo.sdk.tts.domain.interactor.TTSInteractor
import com.calnovo.sdk.tts.domain.model.TTSAudioFile
import com.calnovo.sdk.tts.domain.model.TTSAudioList
import com.calnovo.sdk.tts.presentation.model.Speed
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract
import java.lang.ref.WeakReference
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ArticlePlayerPresenter(
    view: ArticlePlayerContract.View,
    private val ttsInteractor: TTSInteractor,
    private val coroutineDispatchers: CalnovoCoroutineDispatchers,
    private val resourceManager: ArticlePlayerResourceManager,
    private val storyPlainContentsInteractor: StoryPlainContentsInteractor,
    private val userRepository: UserRepository
) : BasePresenter(), ArticlePlayerContract.ViewActions {

    /**
     * Holds the synthesized files in playlist order, so index i here is playlist window i;
     * cumulativeDurations relies on that match.
     */
    override var audioList: TTSAudioList = TTSAudioList()

    private lateinit var notificationDescription: DescriptionAdapter
    private var notificationManager: PlayerNotificationManager? = null

    private lateinit var player: ExoPlayer
    private val view: WeakReference<ArticlePlayerContract.View> = WeakReference(view)

    /**
     * Volume that recoverVolume restores after ducking; taken from the resource manager at start
     * and again on each lowerVolume.
     */
    private var previousVolume: Float = 0f
    private var totalDuration: Long = 0L
    /**
     * Set when the player reaches its ended state; it is cleared when tracks change, and by
     * playTrack after it rewinds to the start.
     */
    private var playbackFinished: Boolean = false
    /**
     * Start offset of each file within the whole playlist, rebuilt by updateTotalDuration after
     * every batch.
     */
    private val cumulativeDurations: MutableList<Long> = mutableListOf()

    /**
     * The player's only media source; it starts empty and grows as synthesis batches arrive.
     */
    private val playlist = ConcatenatingMediaSource()
    private val audioAttributes by lazy {
        AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).setUsage(C.USAGE_MEDIA).build()
    }
    override var currentSpeed: Speed = Speed.Normal

    /**
     * The coroutine starts on first access, on the main dispatcher, and loops until
     * destroyPresenter cancels it; each tick pushes progress only while the player is playing.
     */
    private val updateProgressJob by lazy {
        CoroutineScope(coroutineDispatchers.main).launch {
            while (true) {
                if (player.isPlaying()) updateProgressCallbackTask()

                delay(1000)
            }
        }
    }

    private val dataSourceFactory by lazy { resourceManager.dataSourceFactory }

    private val playerListener: Player.Listener = object : Player.Listener {
        // New tracks, for example from a freshly appended batch, clear the finished flag and
        // resume playback if it had stopped.
        override fun onTracksChanged(tracks: Tracks) {
            playbackFinished = false

            if (!player.isPlaying()) playTrack()
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // 4 is the ended state
            if (playbackState == 4) playbackFinished = true
        }
    }

    /**
     * Warns the view when the volume reported by the resource manager is zero or below.
     */
    private fun checkVolume() {
        if (0f >= resourceManager.currentVolume) onVolumeIsZero()
    }

    private fun initPlayer() {
        // Passing false to setAudioAttributes keeps ExoPlayer from handling audio focus itself;
        // focus is requested and abandoned through the resource manager instead.
        player = resourceManager.player.also { player ->
            player.addListener(playerListener)
            player.setAudioAttributes(audioAttributes, false)
            player.setVideoScalingMode(VIDEO_SCALING_MODE_NONE)

            // The playlist becomes the only media source, starting from its default position
            player.setMediaSources(Collections.singletonList<MediaSource>(playlist), true)
            player.prepare()
        }

        // The player is handed to the view only after it has been prepared.
        view.get()?.setPlayer(player)
        view.get()?.setTheme(getReaderTheme(userRepository.readerTheme))
    }

    private fun loadMediaFiles(result: List<TTSAudioFile>) {
        // Each file is added to audioList while its media source is built, so both lists keep the
        // same order.
        val mediaSources = result.map { audioFile ->
            audioList.add(audioFile)

            // Progressive source for the synthesized file, with DRM only when the item asks for it
            // (the factory's default DRM provider gives items without a DRM configuration none).
            val mediaEntry = MediaItem.fromUri(audioFile.file.toUri())
            ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
                .setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy())
                .setContinueLoadingCheckIntervalBytes(1048576)
                .createMediaSource(mediaEntry)
        }

        // Appending at the current size keeps batches in arrival order; the lock serialises
        // concurrent appends to the playlist.
        synchronized(playlist) {
            playlist.addMediaSources(playlist.size, mediaSources)
        }

        // Recomputed from the whole audioList, not only the new batch.
        updateTotalDuration()
    }

    private fun onVolumeIsZero() {
        view.get()?.showVolumeZeroWarning()
    }

    private fun playTrack() {
        startUpdatingCallbackWithPosition()
        if (!player.isPlaying()) {

            // After playback has ended, pressing play rewinds to the first file instead of staying
            // at the end.
            if (playbackFinished) {
                onReplayClicked()
                playbackFinished = false
            }

            resourceManager.setMediaSession(player)
            // Playback starts only inside the focus callback, so nothing plays unless focus is
            // granted.
            resourceManager.requestAudioFocus { player.setPlayWhenReady(true) }
            checkVolume()
        }
    }

    // region Release
    private fun prepareAudioFocusRequest() {
        // Gives the resource manager the presenter's play, pause and volume handlers to call when
        // audio focus changes.
        resourceManager.prepareAudioFocusRequestIfPossible(
            playTrack = this::playTrack,
            pauseTrack = this::pauseTrack,
            recoverVolume = this::recoverVolume,
            lowerVolume = this::lowerVolume
        )
    }

    private fun release() {
        // The notification is detached from the player before the player is stopped and released.
        releaseNotification()

        resourceManager.releaseMediaSession()
        player.stop()
        resourceManager.abandonAudioFocus()
        player.release()
    }

    private fun releaseNotification() {
        notificationManager?.setPlayer(null)
        resourceManager.cancelNotification()
    }
    // endregion

    private fun setNewSpeed() {
        // The view label uses the raw value; for example, a speed of 1.5 shows as "1.5x".
        val playbackParametersFixed = PlaybackParameters(currentSpeed.speed)

        view.get()?.setSpeedLabel("${currentSpeed.speed}x")
        player.setPlaybackParameters(playbackParametersFixed)
    }

    private fun startUpdatingCallbackWithPosition() {
        // Only starts the job when it is not already active, so repeated plays reuse the single
        // loop.
        if (!updateProgressJob.isActive) {
            updateProgressJob.start()
        }
    }

    private fun updateProgressCallbackTask() {
        // The position is within the current file; adding that file's start offset gives the
        // playlist-wide position. Example: offsets [0, 3000, 8000], window 1, position 1200 gives
        // 4200.
        val currentWindowTimeBar = player.getCurrentPosition()
        val timeForCurrentWindow = cumulativeDurations.elementAtOrNull(player.getCurrentWindowIndex())
        val currentPosition = (timeForCurrentWindow ?: 0L) + currentWindowTimeBar

        onUpdatedProgress(currentPosition)
    }

    private fun updateTotalDuration() {
        var last: Long = 0
        cumulativeDurations.clear()
        // Example: durations 3000, 5000 and 2000 give offsets [0, 3000, 8000] and a total of
        // 10000.
        audioList.list.forEachIndexed { index, audioFile ->
            cumulativeDurations.add(index, last)
            last += audioFile.duration.toLong()
        }

        totalDuration = last
    }

    override fun destroyPresenter() {
        // The TTS interactor is released in a background task while the player teardown below runs
        // right away.
        launchTask({
            ttsInteractor.release()
        })

        release()
        view.clear()
        // Cancelling here ends the otherwise endless progress loop.
        updateProgressJob.cancel()
    }

    internal fun initializeNotification() {
        // Reads notificationDescription and player, so both loadStory's adapter and initPlayer
        // must already have run.
        notificationManager = resourceManager.createNotificationManager(notificationDescription)
            .apply {
                setUseChronometer(true)
                setUseNextAction(false)
                setUsePreviousAction(false)
                setPlayer(player)
                setMediaSessionToken(resourceManager.mediaToken)
            }
    }

    override fun initializePresenter() {
        // Listeners are registered before anything is synthesized. Success may arrive in several
        // batches; the view hears that loading is finished only when a batch is flagged as the
        // last.
        ttsInteractor.setOnAudioListeners(
            onSuccessCall = { result, isFinished ->
                loadMediaFiles(result)
                view.get()?.hideLoading()

                if (isFinished) view.get()?.onLoadingFilesFinished()
            },
            onErrorCall = {
                view.get()?.showError()
            }
        )

        initPlayer()
        previousVolume = resourceManager.currentVolume
        prepareAudioFocusRequest()
        // Playback is requested while the playlist may still be empty; onTracksChanged starts it
        // once files are added.
        playTrack()
    }

    override fun loadStory(
        storyType: StoryType,
        publicationId: Int,
        issueId: Int,
        storyId: Int,
        storyTitle: String,
        issueTitle: String,
        publicationTitle: String,
        coverUri: Uri?
    ) {
        // Must be assigned before initializeNotification below, because the field is lateinit.
        notificationDescription = DescriptionAdapter(
            publicationName = publicationTitle,
            issueName = issueTitle,
            storyName = storyTitle,
            cover = coverUri
        )

        synthFile(
            storyType = storyType,
            publicationId = publicationId,
            issueId = issueId,
            storyId = storyId
        )
        initializeNotification()
    }

    override fun lowerVolume() {
        val currentVolume = resourceManager.currentVolume
        previousVolume = currentVolume
        // Ducking does not scale the volume: the player is set to 0.2 if the current volume
        // exceeds 0.2, otherwise to 0. Example: 0.5 gives 0.2, and 0.1 gives 0.
        val newVolume = currentVolume - REDUCED_VOLUME
        val reducedVolumeL = if (newVolume > 0) REDUCED_VOLUME else 0f

        player.setVolume(reducedVolumeL)
    }

    override fun onPlayNextClicked() {
        // On the last file nothing is skipped, but progress is still refreshed right away.
        if (player.hasNextWindow()) player.seekToNextWindow()
        updateProgressCallbackTask()
    }

    override fun onPlayPauseClicked() {
        if (player.isPlaying()) pauseTrack() else playTrack()
    }

    override fun onPlayPreviousClicked() {
        with(player) {
            // With no earlier file, the current file restarts from its beginning.
            if (hasPreviousWindow()) {
                seekToPreviousWindow()
            } else {
                seekTo(0L)
            }
        }
        updateProgressCallbackTask()
    }

    override fun onReplayClicked() {
        // Seeks to the start of the first window, not just the current file.
        player.seekTo(0, 0L)
        updateProgressCallbackTask()
    }

    override fun onUpdatedProgress(progress: Long) {
        view.get()?.updateProgress(totalDuration, progress)
    }

    /**
     * When keepFocus is true, audio focus is kept so playback can resume without asking again.
     */
    override fun pauseTrack(keepFocus: Boolean) {
        if (player.isPlaying()) {
            resourceManager.unsetMediaSession()
            player.setPlayWhenReady(false)
            if (!keepFocus) resourceManager.abandonAudioFocus()
        }
    }

    override fun recoverVolume() {
        player.setVolume(previousVolume)
    }

    override fun resetSpeed() {
        currentSpeed = Speed.Normal
        setNewSpeed()
    }

    override fun switchToNextSpeed() {
        currentSpeed = currentSpeed.next
        setNewSpeed()
    }

    /**
     * The contents are fetched and synthesis starts off the calling thread; results reach
     * loadMediaFiles through the listeners set in initializePresenter.
     */
    override fun synthFile(storyType: StoryType, publicationId: Int, issueId: Int, storyId: Int) {
        view.get()?.showLoading()

        runTask(launchTask({
            val content = storyPlainContentsInteractor.getContents(
                storyType,
                publicationId,
                issueId,
                storyId
            )

            ttsInteractor.recordSpeech(content)
        }, dispatchers = coroutineDispatchers))
    }

    inner class DescriptionAdapter(
        private val publicationName: String,
        private val issueName: String,
        private val storyName: String,
        private val cover: Uri?
    ) : PlayerNotificationManager.MediaDescriptionAdapter {

        /**
         * Caches the loaded cover so later notification updates return it directly.
         */
        private var readyCover: Bitmap? = null

        override fun getCurrentContentText(player: Player): String? {
            return issueName
        }

        override fun getCurrentContentTitle(player: Player): String {
            return storyName
        }

        override fun getCurrentSubText(player: Player): String? {
            return publicationName
        }

        override fun createCurrentContentIntent(player: Player): PendingIntent? {
            return null
        }

        override fun getCurrentLargeIcon(
            player: Player,
            callback: PlayerNotificationManager.BitmapCallback
        ): Bitmap? {
            // Until the cover is cached, the placeholder is returned; a successful load caches the
            // bitmap and delivers it through the callback. With no cover Uri, the placeholder is
            // always used.
            readyCover?.let { return it }

            cover?.let {
                launchTask(
                    block = { resourceManager.getCover(cover) },
                    dispatchers = coroutineDispatchers,
                    onSuccess = { cover ->
                        readyCover = cover
                        callback.onBitmap(cover)
                    },
                    onError = { it.printStackTrace() }
                )
            }

            return resourceManager.coverPlaceholder
        }
    }

    companion object {
        /**
         * Fixed player volume used while ducked.
         */
        private const val REDUCED_VOLUME = 0.2f

        private const val VIDEO_SCALING_MODE_NONE = 0
    }
}
