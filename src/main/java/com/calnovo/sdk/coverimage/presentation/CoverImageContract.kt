package com.calnovo.sdk.coverimage.presentation

import com.calnovo.sdk.texttools.presentation.ReaderTheme

/** The issue cover page of the text reader. */
interface CoverImageContract {
    interface View {
        fun loadImage(cover: CoverImageViewItem, readerTheme: ReaderTheme)
    }

    interface ViewActions {
        fun loadImage(cover: CoverImageViewItem)
    }
}
