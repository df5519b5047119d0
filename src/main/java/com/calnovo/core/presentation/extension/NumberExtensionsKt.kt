package com.calnovo.core.presentation.extension

import android.content.Context
import android.util.TypedValue

// Float
private fun Float.toPx(context: Context) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)

// Integer
fun Int.toPx(context: Context) = this.toFloat().toPx(context).toInt()
