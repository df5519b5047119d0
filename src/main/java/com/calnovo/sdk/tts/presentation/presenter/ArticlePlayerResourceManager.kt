/*
 * Holds the lazily built ExoPlayer with its track selector and data source, the media session and
 * connector, audio focus handling and the player notification, so a presenter can drive playback
 * through one object. Call prepareAudioFocusRequestIfPossible before requestAudioFocus or
 * abandonAudioFocus, because both read the lateinit request it builds. setMediaSession and
 * unsetMediaSession attach or detach a player and switch the session's active flag, and
 * releaseMediaSession does both steps of teardown. Cover bitmaps come from Glide through a
 * suspending call that falls back to a bundled placeholder.
 */
package com.calnovo.sdk.tts.presentation.presenter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calnovo.core.domain.ResourceManager
import com.calnovo.sdk.R
import com.calnovo.sdk.tts.player.NotificationPlayer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.NotificationUtil
import com.google.android.exoplayer2.util.Util
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ArticlePlayerResourceManager(context: Context) : ResourceManager(context) {

    /**
     * Set only by prepareAudioFocusRequestIfPossible, so requestAudioFocus or abandonAudioFocus
     * called before it throws UninitializedPropertyAccessException.
     */
    private lateinit var audioFocusRequest: AudioFocusRequest

    /**
     * The user agent comes from a string resource, and the factory is created on first access and
     * then reused.
     */
    val dataSourceFactory by lazy {
        DefaultDataSourceFactory(
            context,
            Util.getUserAgent(
                context,
                getString(R.string.zsdk_tts_user_agent)
            )
        )
    }

    internal val trackSelector by lazy { DefaultTrackSelector(context) }

    /**
     * Built on first access with the shared trackSelector, so the player and this object refer to
     * the same selector.
     */
    val player: ExoPlayer by lazy {
        ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .build()
    }

    /**
     * Tagged with NotificationPlayer.TAG; the two null arguments leave the media button receiver
     * component and its pending intent unset.
     */
    private val mediaSession by lazy {
        MediaSessionCompat(
            context,
            NotificationPlayer.TAG,
            null,
            null
        )
    }

    private val mediaSessionConnector by lazy { MediaSessionConnector(mediaSession) }

    private val audioManager by lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * Starts false, so a focus gain starts playback only if a focus loss paused it before.
     */
    private var playOnAudioFocus = false

    private val nativeAudioAttributes by lazy {
        AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
    }

    /**
     * Decoded once on first use, then returned by getCover whenever a cover load fails.
     */
    val coverPlaceholder: Bitmap by lazy {
        BitmapFactory.decodeResource(
            context.resources,
            R.drawable.zsdk_ic_story_placeholder
        )
    }

    /**
     * The music stream's current volume divided by its maximum, from 0 to 1; for example, volume 6
     * of a maximum of 15 gives 0.4.
     */
    val currentVolume: Float
        get() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(
            AudioManager.STREAM_MUSIC
        ).toFloat()

    /**
     * Reading this creates the session and connector if they don't exist yet.
     */
    val mediaToken: MediaSessionCompat.Token
        get() = mediaSessionConnector.mediaSession.sessionToken

    fun abandonAudioFocus() {
        audioManager.abandonAudioFocusRequest(audioFocusRequest)
    }

    /**
     * Cancels whichever notification currently holds NOTIFICATION_ID, whether
     * NotificationPlayer.create or the PlayerNotificationManager built below posted it.
     */
    fun cancelNotification() {
        NotificationManagerCompat.from(context).cancel(NotificationPlayer.NOTIFICATION_ID)
    }

    /**
     * Creates the low-importance channel, then builds a manager that posts under the same id and
     * channel as NotificationPlayer, so its notification replaces the one from create; all action
     * icons are ExoPlayer's defaults.
     */
    fun createNotificationManager(
        notificationDescription: ArticlePlayerPresenter.DescriptionAdapter
    ): PlayerNotificationManager {
        val channelNameRes = NotificationPlayer.CHANNEL_NAME_RES
        val channelDescriptionRes = NotificationPlayer.CHANNEL_DESCRIPTION_RES
        // The notification channel is only created when a name resource is set
        if (channelNameRes != 0) {
            NotificationUtil.createNotificationChannel(
                context,
                NotificationPlayer.CHANNEL_ID,
                channelNameRes,
                channelDescriptionRes,
                NotificationManagerCompat.IMPORTANCE_LOW
            )
        }
        return PlayerNotificationManager.Builder(
            context,
            NotificationPlayer.NOTIFICATION_ID,
            NotificationPlayer.CHANNEL_ID
        )
            .setMediaDescriptionAdapter(notificationDescription)
            .setSmallIconResourceId(com.google.android.exoplayer2.ui.R.drawable.exo_notification_small_icon)
            .setPlayActionIconResourceId(com.google.android.exoplayer2.ui.R.drawable.exo_notification_play)
            .setPauseActionIconResourceId(com.google.android.exoplayer2.ui.R.drawable.exo_notification_pause)
            .setStopActionIconResourceId(com.google.android.exoplayer2.ui.R.drawable.exo_notification_stop)
            .setRewindActionIconResourceId(com.google.android.exoplayer2.ui.R.drawable.exo_notification_rewind)
            .setFastForwardActionIconResourceId(com.google.android.exoplayer2.ui.R.drawable.exo_notification_fastforward)
            .setPreviousActionIconResourceId(com.google.android.exoplayer2.ui.R.drawable.exo_notification_previous)
            .setNextActionIconResourceId(com.google.android.exoplayer2.ui.R.drawable.exo_notification_next)
            .build()
    }

    /**
     * Suspends until Glide delivers the bitmap, sized to the small cover dimensions in pixels.
     * If the load fails, the coroutine resumes with the cover placeholder.
     */
    suspend fun getCover(uri: Uri) = suspendCoroutine<Bitmap> { continuation ->
        Glide.with(context)
            .asBitmap()
            .load(uri)
            .override(
                context.resources.getDimension(R.dimen.issue_cover_width_small).toInt(),
                context.resources.getDimension(R.dimen.issue_cover_height_small).toInt()
            )
            .into(object : CustomTarget<Bitmap>() {
                // Nothing to clear, because the bitmap goes to the coroutine and is not shown in a
                // view.
                override fun onLoadCleared(placeholder: Drawable?) = Unit
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    continuation.resume(coverPlaceholder)
                }
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    continuation.resume(resource)
                }
            })
    }

    /**
     * Builds a request for full focus with its change listener, then abandons it at once so that
     * this request holds no focus until requestAudioFocus is called.
     */
    fun prepareAudioFocusRequestIfPossible(
        playTrack: () -> Unit,
        pauseTrack: (Boolean) -> Unit,
        recoverVolume: () -> Unit,
        lowerVolume: () -> Unit
    ) {
        audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(nativeAudioAttributes)
            .setAcceptsDelayedFocusGain(false)
            .setOnAudioFocusChangeListener {
                when (it) {
                    // On any loss while playing, the listener marks playback to resume and pauses
                    // with true. A loss while already paused leaves playOnAudioFocus unchanged, so
                    // the next gain does not start playback.
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS -> {
                        if (player.isPlaying()) {
                            playOnAudioFocus = true
                            pauseTrack(true)
                        }
                    }
                    // Ducking only lowers the volume; the next AUDIOFOCUS_GAIN restores it if the
                    // player is still playing.
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> lowerVolume()
                    AudioManager.AUDIOFOCUS_GAIN -> {
                        // Resumes only when a focus loss caused the pause; if the player is still
                        // playing, recoverVolume undoes an earlier lowerVolume.
                        if (playOnAudioFocus && player.isPlaying().not()) {
                            playTrack()
                        } else if (player.isPlaying()) {
                            recoverVolume()
                        }
                        // Cleared on every gain, so one loss triggers at most one automatic
                        // resume.
                        playOnAudioFocus = false
                    }
                }
            }
            .build()
        audioManager.abandonAudioFocusRequest(audioFocusRequest)
    }

    /**
     * Detaches the player before releasing the session. Because mediaSession is a lazy val, any
     * later access gets this released instance, not a new one.
     */
    fun releaseMediaSession() {
        unsetMediaSession()
        mediaSession.release()
    }

    fun requestAudioFocus(callback: () -> Unit) {
        // Delayed gain is not accepted, so the result is either granted or failed; callback runs
        // only when focus is granted, and nothing retries on failure.
        if (audioManager.requestAudioFocus(audioFocusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            callback()
        }
    }

    fun setMediaSession(player: ExoPlayer) {
        // The connector sends session commands to the given player, and the active flag makes the
        // session visible to media controllers.
        mediaSessionConnector.setPlayer(player)
        mediaSession.isActive = true
    }

    fun unsetMediaSession() {
        mediaSessionConnector.setPlayer(null)
        mediaSession.isActive = false
    }
}
