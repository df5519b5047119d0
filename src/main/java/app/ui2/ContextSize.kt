package app.ui2

import android.content.Context
import androidx.annotation.DimenRes

/** A tablet: the smallest screen side is at least 600 dp. */
val Context.isTablet: Boolean get() = resources.configuration.smallestScreenWidthDp >= 600

/** A dimension in whole pixels, as getDimensionPixelSize. */
fun dimenPx(@DimenRes id: Int): Int = getDimensionPixelSize(id)
