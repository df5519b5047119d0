/*
 * Marks a stop as pending; QueueUpdateAction consumes and clears this flag.
 */
package podcast

import dk.fensanix.feature_podcast_core.platform.service.PodcastService

class SetPendingFlagAction(private val service: PodcastService) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        service.isPendingStop = true
    }
}
