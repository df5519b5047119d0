package viewutils

import android.widget.ImageView
import app.ui2.IconImageLoader
import dk.fensanix.shared_entities.domain.Icon

/**
 * Shows [icon] in this view, tinted with its foreground colour; its background colour, at
 * [bgTransA] alpha, is set unless [backgroundSet]. See [IconImageLoader.setIcon].
 */
fun ImageView.setIcon(icon: Icon?, backgroundSet: Boolean = false, bgTransA: Double = 1.0) =
    IconImageLoader.setIcon(this, icon, backgroundSet, bgTransA)
