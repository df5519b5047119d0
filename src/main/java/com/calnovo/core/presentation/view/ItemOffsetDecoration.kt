/*
 * Pads every RecyclerView item equally on all four sides by a fixed number of pixels, given either
 * directly or as a dimension resource.
 */
package com.calnovo.core.presentation.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Custom item decoration for to set margin for RecyclerView cells.
 */
class ItemOffsetDecoration(private val mItemOffset: Int) : RecyclerView.ItemDecoration() {

    constructor(context: Context, @DimenRes itemOffsetId: Int)
            : this(context.resources.getDimensionPixelSize(itemOffsetId))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Because neighbouring items each add the offset, the gap between two items is twice
        // mItemOffset, while the gap at the list's outer edges is mItemOffset once.
        outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset)
    }
}
