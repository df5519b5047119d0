/*
 * Publishes as LiveData whether a Cast device is connected, after ending any leftover session at
 * construction.
 */
package app.cast

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.events2.CastStateTrackerApi
import app.util3.runSafely
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState

internal class CastStateTracker(
    context: Context,
) : CastStateTrackerApi {

    override val castingState: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        val castContext = CastContext.getSharedInstance(context)

        runSafely(CastSessionReset(castContext))

        // Every state other than CONNECTED, including CONNECTING, maps to false.
        castContext
            .addCastStateListener { state ->
                castingState.value = state == CastState.CONNECTED
            }
    }
}
