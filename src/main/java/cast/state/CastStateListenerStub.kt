/*
 * Dispatches incoming binder transactions by code. Code 1 replies with a CastStateCallback
 * wrapping the callback. Code 2 reads a state integer and sets castAvailable on the
 * CastStateTracker held in callback.a. Code 3 replies with a fixed integer. Any other code returns
 * false.
 */
package cast.state

import android.os.Parcel
import androidx.compose.ui.graphics.colorspace.m_2
import app.cast.CastStateTracker
import com.google.android.gms.internal.cast.f0_2
import com.google.android.gms.internal.cast.u_2
import dynamic.CastStateCallback
import logging.Logger2

class CastStateListenerStub(val callback: m_2) : u_2(
    "com.google.android.gms.cast.framework.ICastStateListener"
) {

    override fun B(
        code: Int,
        data: Parcel,
        reply: Parcel
    ): Boolean {
        return when (code) {
            1 -> {
                val wrapper = CastStateCallback(callback)
                // The no-exception header must come before any result data so the caller can read
                // the reply in that order.
                reply.writeNoException()
                f0_2.d(reply, wrapper)
                true
            }

            2 -> {
                val state = data.readInt()
                f0_2.b(data)
                // Throws ClassCastException, before any reply is written, if callback.a holds
                // anything other than a CastStateTracker.
                val tracker = callback.a as CastStateTracker
                Logger2.instance.log("CastStateListener state=$state")
                // Any state other than 1 marks casting as available
                tracker.castAvailable.value = state != 1
                reply.writeNoException()
                true
            }

            3 -> {
                reply.writeNoException()
                reply.writeInt(12451000)
                true
            }

            else -> false
        }
    }
}
