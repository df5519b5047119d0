/*
 * Keeps the activity's picture-in-picture parameters in step with the player's layout: whenever
 * the watched view's bounds change, it recomputes the source rect hint from the video surface and
 * sets 16:9 parameters.
 */
package videoplayer

import android.app.PictureInPictureParams
import android.graphics.Rect
import android.os.Build
import android.util.Rational
import android.view.View
import android.view.WindowInsets
import dk.fensanix.feature_video_player.ui.VideoPlayerActivity

class PipLayoutChangeListener(
    private val activity: VideoPlayerActivity,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        /*
         This listener listens to layoutChange events
         and updates sourceRectHint for the PIP transition as needed.
         These updates are made to ensure a smoother and visually accurate transition
          when entering or exiting the PIP mode.
        */

        if (
            left != oldLeft
            || right != oldRight
            || top != oldTop
            || bottom != oldBottom
        ) {
            // The rect starts empty; if the surface view is null it stays at 0, 0, 0, 0.
            val sourceRectHint = Rect().apply {
                activity.binding.playerFrame.playerView.videoSurfaceView
                    ?.getGlobalVisibleRect(this)
            }

            // From API 30 the top system-bar inset is read from the current window metrics; on
            // older versions nothing is added.
            val statusBarHeightInPx = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = activity.windowManager.currentWindowMetrics
                val windowInsets = windowMetrics.windowInsets
                val insets = windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )
                insets.top
            } else {
                0
            }

            // Moving top and bottom by the same amount shifts the hint down without changing its
            // height: top 100 and bottom 460 with a 24 px inset become 124 and 484.
            sourceRectHint.top += statusBarHeightInPx
            sourceRectHint.bottom += statusBarHeightInPx

            activity.setPictureInPictureParams(
                PictureInPictureParams.Builder()
                    .setAspectRatio(Rational(16, 9))
                    .setSourceRectHint(sourceRectHint)
                    .build()
            )
        }
    }
}
