package com.calnovo.core.presentation.extension

import android.view.View

fun View.setGone() {
    visibility = View.GONE
}

/** Gone when [gone] is true, visible otherwise. */
fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}
