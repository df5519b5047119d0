/*
 * Exposes the package's top-level resource functions as static members of one object, all resolved
 * against the application context, so Java can call them without a context. Each synonym forwards
 * to one canonical member, so a change to a look-up belongs in that member or in the top-level
 * function it calls.
 */
package app.ui2

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes

/**
 * The resource look-ups of ResourceUtils.kt (on the application context) for callers that name
 * them on an object. Synonyms are kept as callers spell them.
 */
object ResourceUtils {

    @JvmStatic
    val context: Context get() = appContext

    /**
     * Qualified because an unqualified appContext inside this object would name this property
     * itself and recurse.
     */
    @JvmStatic
    val appContext: Context get() = app.ui2.appContext

    @JvmStatic
    val resources: Resources get() = appContext.resources

    /**
     * colors is the same application context, not a colour table.
     */
    @JvmStatic
    val colors: Context get() = appContext

    /**
     * The package prefix reaches the top-level getString; the bare name would pick this member
     * instead.
     */
    @JvmStatic
    fun getString(@StringRes id: Int): String = app.ui2.getString(id)

    /**
     * A call with no format arguments resolves to the one-argument getString, since Kotlin prefers
     * the non-vararg overload.
     */
    @JvmStatic
    fun getString(@StringRes id: Int, vararg args: Any): String = getFormattedString(id, *args)

    @JvmStatic
    fun formatString(@StringRes id: Int, vararg args: Any): String = getFormattedString(id, *args)

    @JvmStatic
    fun getString2(@StringRes id: Int): String = getString(id)

    @JvmStatic
    fun string(@StringRes id: Int): String = getString(id)

    @JvmStatic
    fun fromStringRes(@StringRes id: Int): String = getString(id)

    @JvmStatic
    fun dpToPx(dp: Int): Int = dp.dpToPx()

    @JvmStatic
    fun dp(dp: Int): Int = dp.dpToPx()

    @JvmStatic
    fun dpToPixels(dp: Int): Int = dp.dpToPx()

    @JvmStatic
    fun getDimensionPixelSize(@DimenRes id: Int): Int = app.ui2.getDimensionPixelSize(id)

    @JvmStatic
    fun dimenPx(@DimenRes id: Int): Int = getDimensionPixelSize(id)

    @JvmStatic
    fun dimenPixels(@DimenRes id: Int): Int = getDimensionPixelSize(id)

    @JvmStatic
    fun dimensionPixelSize(@DimenRes id: Int): Int = getDimensionPixelSize(id)

    /**
     * dimen and dimension return whole pixels, like getDimensionPixelSize; use the getDimension
     * family for a Float.
     */
    @JvmStatic
    fun dimen(@DimenRes id: Int): Int = getDimensionPixelSize(id)

    @JvmStatic
    fun dimension(@DimenRes id: Int): Int = getDimensionPixelSize(id)

    @JvmStatic
    fun getDimension(@DimenRes id: Int): Float = app.ui2.getDimension(id)

    @JvmStatic
    fun floatDimen(@DimenRes id: Int): Float = getDimension(id)

    @JvmStatic
    fun dimenFloat(@DimenRes id: Int): Float = getDimension(id)

    @JvmStatic
    fun getDimensionFloat(@DimenRes id: Int): Float = getDimension(id)

    @JvmStatic
    fun getDimen(@DimenRes id: Int): Float = getDimension(id)

    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable = app.ui2.getDrawable(id)

    @JvmStatic
    fun drawable(@DrawableRes id: Int): Drawable = getDrawable(id)

    @JvmStatic
    fun getInteger(@IntegerRes id: Int): Int = app.ui2.getInteger(id)

    /** An integer resource as a Float. */
    @JvmStatic
    fun floatRes(@IntegerRes id: Int): Float = getInteger(id).toFloat()
}
