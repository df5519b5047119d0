/*
 * Serves playback toggles by handing each read and write straight to a ToggleStore, and combines
 * the enabled and active flags into one PlaybackSettings value.
 */
package app.settings2

import app.toggle.ToggleStore
import app.toggle.ToggleStoreWithState
import io.reactivex.Completable
import io.reactivex.Single
import playback.PlaybackSettings

class PlaybackSettingsRepository(private val dataSource: ToggleStore) : ToggleStoreWithState {
    override fun observeEnabled(): Single<Boolean> = dataSource.observeEnabled()

    /**
     * Single.zip subscribes to both sources and emits once both succeed; if either fails, the
     * result fails.
     */
    override fun observeState(): Single<PlaybackSettings> =
        Single.zip(dataSource.observeEnabled(),
            dataSource.observeActive(),
            PlaybackSettingsCombiner)

    override fun setEnabled(enabled: Boolean): Completable = dataSource.setEnabled(enabled)

    override fun observeActive(): Single<Boolean> = dataSource.observeActive()

    override fun setActive(active: Boolean): Completable = dataSource.setActive(active)

    /**
     * Argument order matters: enabled becomes playVideo and active becomes playPodcast.
     */
    object PlaybackSettingsCombiner : (Boolean, Boolean) -> PlaybackSettings {
        override fun invoke(playVideo: Boolean, playPodcast: Boolean) =
            PlaybackSettings(playVideo, playPodcast)
    }
}
