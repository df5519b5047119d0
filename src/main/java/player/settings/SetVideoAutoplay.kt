/*
 * Saves the video autoplay flag under its own preference key, separate from podcasts; nothing is
 * written until call runs.
 */
package player.settings

import app.preferences.PreferencesSettingsStore
import java.util.concurrent.Callable

class SetVideoAutoplay(
    private val settings: PreferencesSettingsStore,
    private val enabled: Boolean
) : Callable<Unit> {

    override fun call()
    {
        settings.putBoolean("play_video_automatically", enabled)
    }
}
