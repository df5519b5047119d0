/*
 * Ends the current Cast session without stopping the receiver app.
 */
package app.cast

import com.google.android.gms.cast.framework.CastContext

class CastSessionReset(private val castContext: CastContext) : () -> Unit {

    override fun invoke() {
        castContext.sessionManager.endCurrentSession(false)
    }
}
