/*
 * Ends the current Cast session and stops casting on the receiver.
 */
package app.podcast.player

class PlayerActivationAction(
    private val controller: PodcastPlaybackController
) : () -> Unit {

    override fun invoke() {
        controller.player.sessionManager.endCurrentSession(true)

    }

}
