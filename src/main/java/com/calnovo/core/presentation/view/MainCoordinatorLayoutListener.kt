/*
 * Contract for a component that provides its CoordinatorLayout to others.
 */
package com.calnovo.core.presentation.view

import androidx.coordinatorlayout.widget.CoordinatorLayout

interface MainCoordinatorLayoutListener {
    fun getCoordinatorLayout(): CoordinatorLayout
}
