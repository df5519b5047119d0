/*
 * Routes every touch in the fullscreen gallery between the gesture detector, the current zoomable
 * media view and the pager. While the gesture listener reports a drag, lifting the finger closes
 * the screen if the view has moved past the dismiss distance. Otherwise it animates the view back
 * and fades the background in. After a double tap, the next event only clears the flag. Otherwise,
 * the media view's zoom mode decides whether the event goes to the view or to the pager. onTouch
 * always returns true, so the event is consumed.
 */
package app.gallery

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.view.GestureDetectorCompat
import dk.fensanix.feature_article.databinding.ActivityGalleryFullscreenBinding
import dk.fensanix.core_ui.view.media_view.ZoomMediaView
import dk.fensanix.feature_article.ui.contents.gallery.GalleryFullscreenActivity
import kotlin.math.pow
import kotlin.math.sqrt

class GalleryTouchListener(
    private val activity: GalleryFullscreenActivity,
    private val gestureDetector: GestureDetectorCompat,
    private val pagerBinding: ActivityGalleryFullscreenBinding
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {

        val mediaView = activity.currentMediaView()
        val animator = mediaView?.zoomAnimator

        // The gesture detector sees no events while a zoom animation is running.
        if (mediaView == null || animator == null || !animator.isRunning) {
            gestureDetector.onTouchEvent(event)
        }

        // An ongoing drag of the gesture listener is handled first
        val listener = activity.gestureListener
        if (listener.isDragging) {
            if (event.actionMasked == MotionEvent.ACTION_UP ||
                event.actionMasked == MotionEvent.ACTION_CANCEL
            ) {

                // Cleared first, so later events fall through to the other branches.
                listener.isDragging = false

                val mediaView2 = activity.currentMediaView()

                if (mediaView2 != null) {
                    val x = mediaView2.x
                    val y = mediaView2.y

                    // Distance of the view's position from the origin; x 30 and y 40 give 50.
                    val distance = sqrt(x.pow(2) + y.pow(2))

                    if (distance > listener.dismissDistance) {
                        activity.onBackPressedDispatcher.onBackPressed()
                    } else {

                        // One call per axis, each starting from the view's current translation.
                        listener.animateRelease(mediaView2, mediaView2.translationX, true)
                        listener.animateRelease(mediaView2, mediaView2.translationY, false)

                        val binding = activity.binding
                        val bg = binding.root

                        // Fades from the root's current alpha back to 1 over the listener's
                        // duration, and registers the animator in the activity's list.
                        val fadeAnimator = ValueAnimator.ofFloat(bg.alpha, 1f).apply {
                            duration = listener.animationDuration
                            interpolator = DecelerateInterpolator()
                            addUpdateListener(AlphaAnimationListener(binding))
                            activity.animators.add(this)
                        }

                        fadeAnimator.addListener(AnimatorRemoveListener(activity, fadeAnimator))
                        fadeAnimator.start()
                    }
                }
            }
            // Then the active fullscreen image view
        } else if (listener.doubleTapped) {
            // The event after a double tap only resets the flag and is not routed further.
            listener.doubleTapped = false
        } else {
            // With no media view the mode is NONE, which takes the else branch, where the
            // null-safe calls do nothing.
            val mode = mediaView?.mode ?: ZoomMediaView.Mode.NONE
            when (mode) {
                // In mode H, only a multi-finger touch while the pager is idle (scroll state 0)
                // goes to the media view. Single-finger touches, and touches while paging, go to
                // the pager.
                ZoomMediaView.Mode.H -> {
                    if (event.pointerCount > 1) {
                        if (pagerBinding.viewPager.scrollState == 0) {
                            mediaView?.setActive(true)
                            mediaView?.onTouchEvent(event)
                        } else {
                            mediaView?.setActive(false)
                            pagerBinding.viewPager.dispatchTouchEvent(event)
                        }
                    } else {
                        mediaView?.setActive(false)
                        pagerBinding.viewPager.dispatchTouchEvent(event)
                    }
                }
                else -> {
                    // Every other mode hands the event to the media view.
                    mediaView?.setActive(true)
                    mediaView?.onTouchEvent(event)
                }
            }
        }
        return true
    }
}
