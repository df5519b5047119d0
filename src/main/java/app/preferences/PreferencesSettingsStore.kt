package app.preferences

import android.content.Context
import app.prefs.PreferenceStore
import app.settings.SettingsStore
import io.reactivex.Completable
import io.reactivex.Single
import player.settings.SetPodcastAutoplay
import player.settings.SetVideoAutoplay

/**
 * The playback settings of the profile screen, kept in a preference file: video and podcast
 * autoplay, both on until set.
 */
class PreferencesSettingsStore(context: Context, name: String) : PreferenceStore(context, name), SettingsStore {

    override fun observeVideoAutoplay(): Single<Boolean> =
        Single.fromCallable { prefs.getBoolean("play_video_automatically", true) }

    override fun setVideoAutoplay(enabled: Boolean): Completable =
        Completable.fromCallable(SetVideoAutoplay(this, enabled))

    override fun observePodcastAutoplay(): Single<Boolean> =
        Single.fromCallable { prefs.getBoolean("play_podcast_automatically", true) }

    override fun setPodcastAutoplay(enabled: Boolean): Completable =
        Completable.fromCallable(SetPodcastAutoplay(this, enabled))
}
