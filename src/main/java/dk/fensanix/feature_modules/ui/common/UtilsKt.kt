/*
 * Null-safe helpers that apply LayerColors to views: each does nothing when the colors object or
 * the colour it needs is null. The background helper uses backgroundColor with an alpha that
 * defaults to 1.0, the text and tint helpers use foregroundColor, and each converts its colour
 * with toInt.
 */
@file:JvmName("UtilsKt")

package dk.fensanix.feature_modules.ui.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui2.ColorMath
import app.ui2.setTint
import dk.fensanix.shared_entities.domain.LayerColors

fun View.setBackgroundColor(colors: LayerColors?, alpha: Double = 1.0) {
	colors?.backgroundColor?.let {
		setBackgroundColor(ColorMath.applyAlpha(alpha, it.toInt()))
	}
}
fun TextView.setTextColor(colors: LayerColors?) {
	colors?.foregroundColor?.let { setTextColor(it.toInt()) }
}
fun ImageView.setTint(colors: LayerColors?) {
	colors?.foregroundColor?.let {
		setTint(it.toInt())
	}
}
