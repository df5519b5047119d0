/*
 * Shows an external article in a web view, adding an author name to the title and URL its parent
 * handles, and offers to share all three. On recreation the author comes from the saved state,
 * otherwise from the launch intent extras. It is saved again alongside title, url and the web
 * view's own state. getCallingIntent builds the intent with these extras and
 * FLAG_ACTIVITY_NEW_TASK, which lets a non-activity context start it.
 */
package com.calnovo.sdk.reader.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.calnovo.sdk.R
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sharing.model.ShareArticleData

class ExternalArticleReaderActivity : WebViewReaderActivity() {

    private var authorName: String = ""

    override fun checkRestoringState(savedState: Bundle?) {
        // The author is restored before the parent restores its state. Missing extras give an
        // empty name.
        authorName = if (savedState != null) {
            savedState.author
        } else {
            intent.extras?.author ?: ""
        }
        super.checkRestoringState(savedState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.setTitle(title)
        outState.author = authorName
        outState.setUrl(url)

        readerWebViewActivity.webview.saveState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.item_menu_share) {
            onClickMenuShare()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun onClickMenuShare() {
        val shareArticleData = ShareArticleData(
            articleName = title,
            authorName = authorName,
            externalUrl = url
        )
        // Sharing happens only if a share listener is registered. Without one the menu tap is
        // still reported as handled.
        CalnovoPro.sdk().preferences.shareActionListener?.onShareArticleClick(this, shareArticleData)
    }

    companion object {
        private const val EXTRA_AUTHOR = "AUTHOR"

        /**
         * Reads an empty string when the key is absent, so author is never null.
         */
        private var Bundle.author: String
            get() = this.getString(EXTRA_AUTHOR, "")
            set(value) = putString(EXTRA_AUTHOR, value)

        fun getCallingIntent(context: Context, title: String, url: String, authorName: String): Intent {
            return Intent(context, ExternalArticleReaderActivity::class.java).apply {
                putExtra("TITLE", title)
                putExtra(EXTRA_AUTHOR, authorName)
                putExtra("URL", url)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }
}
