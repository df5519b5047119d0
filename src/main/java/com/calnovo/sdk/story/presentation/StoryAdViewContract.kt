package com.calnovo.sdk.story.presentation

import com.calnovo.sdk.story.presentation.model.StoryAdViewItem
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import java.io.File

/** A full-page advertisement between the stories of the text reader. */
interface StoryAdViewContract {
    interface View {
        fun showLoading()

        fun hideLoading()

        fun loadAd(image: File, readerTheme: ReaderTheme)
    }

    interface ViewActions {
        fun loadAd(storyAdViewItem: StoryAdViewItem)

        fun onDestroy()
    }
}
