package com.calnovo.sdk.reader.presentation.custom

import android.view.View

/** Told which story of a list was tapped, with the tapped row. */
interface OnClickStoryItemListener {
    fun onClickStoryItem(indexStory: Int, view: View)
}
