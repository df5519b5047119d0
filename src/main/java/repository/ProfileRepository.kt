package repository

import app.settings.SettingsStore
import app.toggle.ToggleStore
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The profile's two playback toggles: enabled is video autoplay, active is podcast autoplay.
 */
class ProfileRepository(private val settings: SettingsStore) : ToggleStore {
    override fun observeEnabled(): Single<Boolean> = settings.observeVideoAutoplay()

    override fun setEnabled(enabled: Boolean): Completable = settings.setVideoAutoplay(enabled)

    override fun observeActive(): Single<Boolean> = settings.observePodcastAutoplay()

    override fun setActive(active: Boolean): Completable = settings.setPodcastAutoplay(active)
}
