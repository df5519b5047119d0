/*
 * Saves the podcast autoplay flag under a fixed preference key; nothing is written until call
 * runs.
 */
package player.settings

import app.preferences.PreferencesSettingsStore
import java.util.concurrent.Callable

class SetPodcastAutoplay(
    private val settings: PreferencesSettingsStore,
    private val enabled: Boolean
) : Callable<Unit>
{
    override fun call()
    {
        settings.putBoolean("play_podcast_automatically", enabled)
    }
}
