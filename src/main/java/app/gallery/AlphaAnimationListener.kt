/*
 * Fades the fullscreen gallery's root background as its animator runs.
 */
package app.gallery

import android.animation.ValueAnimator
import dk.fensanix.feature_article.databinding.ActivityGalleryFullscreenBinding
import kotlin.math.roundToInt

class AlphaAnimationListener(private val binding: ActivityGalleryFullscreenBinding) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Scales the Float fraction to the 0–255 alpha range: 0.5 gives 127.5, which rounds to
        // 128.
        binding.root.background.alpha = (animation.animatedValue as Float * 255).roundToInt()
    }
}
