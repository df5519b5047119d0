/*
 * The owner is cast to the type the chosen job needs, so a mismatched owner throws
 * ClassCastException. Id 0 writes an empty current episode, which CurrentEpisodeMapper then reads
 * as None, and returns Unit. Id 1 sends a command to the podcast player and returns Unit. Any
 * other id parses the stored purchaser JSON and returns the result of g9_2.m.
 */
package app.podcast

import billing.store.SubscriptionRepository
import com.google.android.gms.internal.measurement.g9_2
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import java.util.concurrent.Callable
import playback.PodcastPlayerController
import podcastplayer.PodcastPlayer

// Runs one of several deferred tasks, selected by classId
class CallableTask(
    @JvmField val owner: Any,
    @JvmField val classId: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        val owner = this.owner

        return when (classId) {
            0 -> {
                val podcastPreferences = owner as PodcastPreferences
                podcastPreferences.putString("current_episode", "")
                Unit
            }
            1 -> {
                val playerController = owner as PodcastPlayerController
                PodcastPlayer.Commands.send(playerController.player, 2)
                Unit
            }
            else -> {
                val purchaseRepository = owner as SubscriptionRepository
                val purchaserJson = purchaseRepository.preferences.getString("purchaser", null).orEmpty()
                val purchaseOptional = try {
                    g9_2.m(purchaseRepository.preferences.purchaserLazy.value.fromJson(purchaserJson))
                } catch (exception: Exception) {
                    // On any parse failure, rw.a_2.a.f receives the exception and the raw JSON.
                    // The stored purchaser is then cleared, and a null Purchaser goes to g9_2.m
                    // instead of throwing.
                    rw.a_2.a.f(exception, "Error parsing subscription purchaser JSON: $purchaserJson")
                    purchaseRepository.preferences.putString("purchaser", null)
                    g9_2.m(null as Purchaser?)
                }
                purchaseOptional
            }
        }
    }
}
