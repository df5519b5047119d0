/*
 * Lottie animation view that tints layers with colour filters. Each tint method stores its work as
 * the pending action and runs it at once. setComposition runs the latest pending action again
 * after a new composition is set, so a tint requested before the animation loads is still applied.
 * Only the most recent tint request is kept.
 */
package dk.fensanix.core_ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

open class TintedLottieView : LottieAnimationView {

    private var pendingAction: (() -> Unit)? = null

    /**
     * Stays null until a composition is set. Before then the single-colour setTint does nothing
     * until setComposition runs it again.
     */
    private var keyPaths: List<KeyPath>? = null

    /**
     * Pairs one tint colour with the key paths it applies to, so several colours can be set in one
     * call.
     */
    data class CombinedTintKeyPath(
            val tint: Int,
            val keyPaths: List<KeyPath>,
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        /**
         * The animation plays even when system animations are turned off.
         */
        setIgnoreDisabledSystemAnimations(true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setIgnoreDisabledSystemAnimations(true)
    }

    fun setTint(@ColorInt tint: Int) {
        pendingAction = {
            keyPaths?.forEach {
                addValueCallback(it, LottieProperty.COLOR_FILTER, LottieValueCallback(SimpleColorFilter(tint)))
            }
        }
        pendingAction?.invoke()
    }

    fun setTint(combinedTints: List<CombinedTintKeyPath>) {
        pendingAction = {
            combinedTints.forEach { combinedTint ->
                combinedTint.keyPaths.forEach {
                    addValueCallback(it, LottieProperty.COLOR_FILTER, LottieValueCallback(SimpleColorFilter(combinedTint.tint)))
                }
            }
        }
        pendingAction?.invoke()
    }

    fun applyTintToKeyPaths(@ColorInt tint: Int, keyPaths: List<KeyPath>) {
        // An empty list means no specific layers, so the tint falls back to every layer through
        // the wildcard path.
        if (keyPaths.isEmpty()) {
            setTint(tint)
        } else {
            pendingAction = {
                keyPaths.forEach {
                    addValueCallback(it, LottieProperty.COLOR_FILTER, LottieValueCallback(SimpleColorFilter(tint)))
                }
            }
            pendingAction?.invoke()
        }
    }

    override fun setComposition(composition: LottieComposition) {
        super.setComposition(composition)
        // The "**" key path matches every element in the composition, so a single-colour tint
        // recolours the whole animation.
        keyPaths = listOf(KeyPath("**"))
        pendingAction?.invoke()
    }
}
