/*
 * Keeps the download finished subscription running only while the activity is resumed.
 */
package com.calnovo.sdk.reader.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class DownloadFinishedLifecycleBlock(
    private val activity: BaseReaderActivity,
    private val readerActivity: HtmlReaderActivity
) {
    suspend operator fun invoke() {
        // repeatOnLifecycle runs this block again on each return to RESUMED and cancels it when
        // the activity falls below that state.
        activity.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
            DownloadFinishedSubscribeBlock(activity, readerActivity)(this)
        }
    }
}
