/*
 * Sets isSeekPending exactly as SetSeekPendingAction does; QueueUpdateAction resets it on every
 * update.
 */
package podcast

import dk.fensanix.feature_podcast_core.platform.service.PodcastService

class SetSeekPendingAltAction(private val service: PodcastService) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        service.isSeekPending = true
    }
}
