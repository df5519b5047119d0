package com.calnovo.sdk.base.presentation.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Tints the drawable icon with the provided tint color.
 *
 * @param iconResource Xml resource from drawable.
 * @param colorToTint Color resource to tint the icon.
 * @return Drawable wrapped.
 */
fun Context.tintIcon(@DrawableRes iconResource: Int, @ColorRes colorToTint: Int): Drawable? {
    // Returns null when no drawable can be loaded for the resource.
    return AppCompatResources.getDrawable(this, iconResource)?.let { drawable ->
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        // A value that is not a color resource is used as a raw color int, so callers may pass
        // either.
        val color = try {
            ContextCompat.getColor(this, colorToTint)
        } catch (ex: Resources.NotFoundException) {
            colorToTint
        }
        // Mutating gives this drawable its own state, so the tint does not reach other drawables
        // loaded from the same resource.
        DrawableCompat.setTint(drawable.mutate(), color)
        wrappedDrawable
    }
}
