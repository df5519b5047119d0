/*
 * Saves playback progress on every tick; the tick value is ignored.
 */
package podcast

import dk.fensanix.feature_podcast_core.platform.service.PodcastService

class TickListener(private val service: PodcastService) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        service.saveProgress()
    }
}
