package com.calnovo.core.presentation.extension

/**
 * Transforms a List to ArrayList
 */

fun <T> List<T>.asArrayList(): ArrayList<T> {
    // An ArrayList is returned as the same instance, so changes to the result affect the original;
    // anything else is copied.
    if (this is ArrayList) {
        return this
    }
    return ArrayList(this)
}
