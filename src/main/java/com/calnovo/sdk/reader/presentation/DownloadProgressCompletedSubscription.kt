/*
 * While the activity is at least resumed, runs a DownloadProgressSubscribeBlock built from this
 * activity and host, restarting it after each resume.
 */
package com.calnovo.sdk.reader.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun BaseReaderActivity.subscribeDownloadProgressCompleted(
    host: HtmlReaderActivity,
) {
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        DownloadProgressSubscribeBlock(this@subscribeDownloadProgressCompleted, host)(this)
    }
}
