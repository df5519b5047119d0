/*
 * Adapts a retry callback into a view click listener, where mode chooses how the click gets
 * routed.
 */
package com.calnovo.sdk.reader.presentation

import android.view.View

class ReaderClickListener(val onRetryClick: () -> Unit, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> BaseReaderActivity.onRetryClick(onRetryClick, v)
            else -> onRetryClick()
        }
    }
}
