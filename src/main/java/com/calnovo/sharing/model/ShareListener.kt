/*
 * Callback that receives a Context when an article is shared.
 */
package com.calnovo.sharing.model

import android.content.Context

interface ShareListener {
    fun onShareArticleClick(context: Context, shareArticleData: ShareArticleData)
}
