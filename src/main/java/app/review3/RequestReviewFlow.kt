package app.review3

import android.app.Activity
import android.content.Intent
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity

class RequestReviewFlow(private val manager: h5.c, private val activity: Activity) {

    suspend operator fun invoke() {
        val reviewInfo = g5.a_2.a(manager)
        val reviewManager = manager as h5.g_2
        // When reviewInfo.b() is true no activity is started; otherwise completion depends on the
        // result receiver.
        val flow = if (reviewInfo.b()) {
            e5.m_2.e(null)
        } else {
            val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
            intent.putExtra("confirmation_intent", reviewInfo.a())

            // The dialog receives the caller's current system UI visibility flags.
            intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)

            val source = e5.k_2<Void>()
            intent.putExtra("result_receiver", h5.f(reviewManager.b, source))
            activity.startActivity(intent)

            source.a
        }

        g5.a_2.b(flow)
    }
}
