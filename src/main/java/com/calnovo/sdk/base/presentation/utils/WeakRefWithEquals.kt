package com.calnovo.sdk.base.presentation.utils

import java.lang.ref.WeakReference

/** A weak reference that equals another when both refer to the same object. */
class WeakRefWithEquals<T>(referent: T) : WeakReference<T>(referent) {

    private val hash = referent?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeakRefWithEquals<*>) return false
        val mine = get()
        return mine != null && mine === other.get()
    }

    override fun hashCode(): Int = hash
}
