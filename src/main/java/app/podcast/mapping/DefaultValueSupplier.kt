/*
 * Supplies a value on each call, chosen by kind: 0 returns the held Resource, and any other kind
 * reads play_podcast_automatically, which is true when unset.
 */
package app.podcast.mapping

import app.util3.Resource
import java.util.concurrent.Callable
import player.settings.SettingsStore

class DefaultValueSupplier(private val value: Any, private val kind: Int) : Callable<Any> {

    override fun call(): Any = when (kind) {
        0 -> value as Resource<*>
        else -> (value as SettingsStore).sharedPreferences.getBoolean("play_podcast_automatically", true)
    }
}
