/*
 * Gives banner pages a layered swipe: each page is held in place while its media slides and its
 * tag fades out, and the bottom container fades in once a page rests in the middle. ViewPager2
 * calls transformPage for each visible page on every scroll step, and a view tag records whether
 * the fade has played.
 */
package dk.fensanix.feature_modules.ui.modules.banner

import android.view.View
import android.view.ViewPropertyAnimator
import androidx.viewpager2.widget.ViewPager2
import dk.fensanix.feature_modules.R
import dk.fensanix.feature_modules.ui.common.TagView
import kotlin.math.absoluteValue

private const val ANIMATION_MS = 500L

private const val DEFAULT_SWIPE_RIGHT_THRESHOLD = 0.999
private const val DEFAULT_SWIPE_LEFT_THRESHOLD = -0.999

class BannerCarouselTransformer : ViewPager2.PageTransformer {

    private var bottomContainerAnimator: ViewPropertyAnimator? = null
    private val ANIMATED_FLAG = R.id.bottomContainer

    override fun transformPage(page: View, position: Float) {
        val tagIcon = page.findViewById<TagView>(R.id.tag)
        val image = page.findViewById<View>(R.id.media)
        val bottomContainer = page.findViewById<View>(R.id.bottomContainer)
        if (position < -1) { // [-Infinity,-1)
            page.translationX = 0f
            page.alpha = 0f
        } else if (position < 0) { // [-1,0)
            page.alpha = 1f
            // Cancels ViewPager2's own shift of width times position, so pages overlap while the
            // media still slides and the tag moves at half speed.
            page.translationX = page.width * -position
            image.translationX = page.width * position
            tagIcon.translationX = page.width / 2 * position
            // The tag fades twice as fast as the swipe: at -0.25 alpha is 0.5.
            tagIcon.alpha = 1 + 2 * position
        } else if (position < 1) { // [0,1)
            page.alpha = 1f
            page.translationX = page.width * -position
            image.translationX = page.width * position
            tagIcon.translationX = page.width / 2 * position
            tagIcon.alpha = 1 - 2 * position
        } else { // [1,Infinity]
            page.translationX = 0f
            page.alpha = 0f
        }

        if (position == 0f) { // Start animating bottom container when a page is in the middle
            if (!hasViewBeenAnimated(bottomContainer)) {
                bottomContainerAnimator?.cancel()
                val animator = bottomContainer.animate()
                    .setDuration(ANIMATION_MS)
                    .alpha(1f)
                animator.start()
                bottomContainerAnimator = animator
            }
        }

        // On the first call at 0 the flag is not yet set, so alpha is set to 0 as the fade starts
        // and it runs from 0 to 1; once flagged it follows the offset, e.g. 0.7 at position 0.3.
        bottomContainer.alpha = when { // Bottom overlay should only start to show after first animation
            hasViewBeenAnimated(bottomContainer) -> 1 - position.absoluteValue
            else -> 0f
        }
        when { // Only animate bottom container once per page scroll
            position == 0f -> setViewAsAnimated(bottomContainer, true)
            // The flag clears only beyond ±0.999, so the fade plays on the next arrival but not
            // after a partial swipe and return.
            position.toDouble() !in DEFAULT_SWIPE_LEFT_THRESHOLD..DEFAULT_SWIPE_RIGHT_THRESHOLD -> setViewAsAnimated(bottomContainer, false)
        }
    }

    private fun hasViewBeenAnimated(view: View): Boolean {
        return (view.getTag(ANIMATED_FLAG) as? Boolean?) == true
    }
    private fun setViewAsAnimated(view: View, bool: Boolean) {
        view.setTag(ANIMATED_FLAG, bool)
    }
}
