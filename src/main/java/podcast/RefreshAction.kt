/*
 * Stops playback through the service each time it is invoked.
 */
package podcast

import dk.fensanix.feature_podcast_core.platform.service.PodcastService

class RefreshAction(private val service: PodcastService) : () -> Unit {
    override fun invoke() {
        service.stopPlayback()
    }
}
