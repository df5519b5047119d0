/*
 * Resource lookups through an application Context taken from Koin, plus dp-to-pixel conversions
 * that all end in Int.dpToPx().
 */
package app.ui2

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import org.koin.core.context.GlobalContext
import kotlin.math.roundToInt

/**
 * Resolved from Koin's global container when this file is first used, so Koin must be started
 * before any of these functions runs.
 */
val appContext: Context = GlobalContext.get().get()

fun getDimension(@DimenRes id: Int): Float {
    return appContext.resources.getDimension(id)
}

fun getDimensionPixelSize(@DimenRes id: Int): Int {
    return appContext.resources.getDimensionPixelSize(id)
}

fun getDrawable(@DrawableRes id: Int): Drawable {
    // A missing drawable throws NullPointerException from the !! rather than returning null.
    return ContextCompat.getDrawable(appContext, id)!!
}

fun getInteger(@IntegerRes id: Int): Int {
    return appContext.resources.getInteger(id)
}

fun getString(@StringRes id: Int): String {
    return appContext.getString(id)
}

fun getFormattedString(@StringRes id: Int, vararg args: Any): String {
    return appContext.getString(id, *args)
}

fun Int.dpToPx(): Int {
    // Uses the system display density. Positive values are rounded and never drop below 1, while
    // zero or negative values give 0; for example, 3 dp at density 2.625 is 7.875, which rounds to
    // 8.
    val density = Resources.getSystem().displayMetrics
    return when {
        this > 0 -> {
            val dp = (this * density.density).roundToInt()
            when {
                dp < 1 -> 1
                else -> dp
            }
        }
        else -> 0
    }
}

@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.dpToPx()

val Int.dpToPx: Int get() = dpToPx()

/** dp to px, as dpToPx. */
@JvmName("dpOf")
fun dp(dp: Int): Int = dp.dpToPx()

fun Int.dp(): Int = dpToPx()

val Int.dp: Int get() = dpToPx()
