/*
 * Shows, hides and fades views. The member and top-level forms delegate to one another, and the
 * JvmName annotations give Java callers distinct names where overloads would clash.
 */
package app.ui2

import android.view.View
import com.google.android.material.shape.MaterialShapeDrawable

fun resetStrokeWidth(thisView: View)
{
    // runCatching swallows any exception; a background that is not a MaterialShapeDrawable is left
    // alone.
    runCatching {
        val shapeDrawable = thisView.background as? MaterialShapeDrawable
        shapeDrawable?.strokeWidth = 0f
    }
}

fun fadeOut(thisView: View, duration: Long = 300L, onEnd: (() -> Unit)? = null)
{
    // The faded view ends GONE, not INVISIBLE, so it frees its layout space before onEnd runs.
    thisView.animate().setDuration(duration).alpha(0f)
            .withEndAction { thisView.setInvisibleOrGone(false); onEnd?.invoke() }.start()
}

fun fadeIn(thisView: View, duration: Long = 300L, callback: (() -> Unit)? = null)
{
    // Alpha is reset first so the view does not flash at full opacity when made visible.
    thisView.alpha = 0f
    thisView.setVisible()
    thisView.animate().alpha(1f).setDuration(duration).withEndAction { callback?.invoke() }.start()
}

fun View.setVisible() { visibility = View.VISIBLE }
fun View.setInvisibleOrGone(setInvisible: Boolean) { visibility = if (setInvisible) View.INVISIBLE else View.GONE }
/**
 * Hiding here uses INVISIBLE; setVisibleOrGone and setVisible(false) use GONE.
 */
fun View.setVisibleOrInvisible(setVisible: Boolean) = if (setVisible) setVisible() else setInvisibleOrGone(true)
infix fun View.setVisibleOrGone(setVisible: Boolean) = if (setVisible) setVisible() else setInvisibleOrGone(false)
fun View.setVisible(setVisible: Boolean) = setVisibleOrGone(setVisible)

@JvmName("setVisibleOrGoneOf")
fun setVisibleOrGone(view: View, setVisible: Boolean) = view.setVisibleOrGone(setVisible)

@JvmName("setInvisibleOrGoneOf")
fun setInvisibleOrGone(view: View, setInvisible: Boolean) = view.setInvisibleOrGone(setInvisible)

@JvmName("setVisibleOf")
fun setVisible(view: View) = view.setVisible()

@JvmName("fadeInView")
fun View.fadeIn(duration: Long = 300L, callback: (() -> Unit)? = null) = fadeIn(this, duration, callback)

/** The end callback is named action or callback by the callers; both run, in that order. */
fun View.fadeOut(duration: Long = 300L, action: (() -> Unit)? = null, callback: (() -> Unit)? = null) =
    fadeOut(this, duration) { action?.invoke(); callback?.invoke() }
