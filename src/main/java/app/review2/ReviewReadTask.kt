/*
 * Performs blocking reads for callers that wrap it in a Callable-based source. The target must be
 * the type its kind expects, or the cast throws ClassCastException.
 */
package app.review2

import app.io.k0_2
import billing.store.PurchaseDataRepository
import dk.fensanix.shared_entities.dto.PurchaseDto
import java.util.concurrent.Callable
import player.settings.SettingsStore
import wu.a_2

// kind 0 reads the feature usage count, kind 1 the autoplay setting, any other kind the stored purchase
class ReviewReadTask(
    private val target: Any?,
    private val kind: Int
) : Callable<Any> {

    override fun call(): Any {
        return when (kind) {
            0 -> (target as ReviewPreferences).sharedPreferences.getInt("feature_usage_count", 0)
            // Autoplay counts as on when the setting was never written.
            1 -> (target as SettingsStore).sharedPreferences.getBoolean("play_video_automatically", true)
            else -> {
                val dataSource = (target as PurchaseDataRepository).dataSource
                val text = k0_2.k(dataSource.file, a_2.b)
                // A file whose JSON decodes to null raises an Exception, so the call never returns
                // null.
                dataSource.adapter.value.fromJson(text) as PurchaseDto?
                    ?: throw Exception("Content of file can not be converted to json")
            }
        }
    }
}
