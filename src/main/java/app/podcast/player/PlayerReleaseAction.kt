/*
 * Ends the current Cast session but leaves the receiver casting.
 */
package app.podcast.player

import com.google.android.gms.cast.framework.CastContext

class PlayerReleaseAction(
    private val player: CastContext
) : () -> Unit {

    override fun invoke() {
        player.sessionManager.endCurrentSession(false)
    }


}
