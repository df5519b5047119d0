/*
 * Offers a standalone ActionMode.Callback that inflates the reader text menu, passes item clicks
 * to the WebView's onTextMenuActionClicked and shows translate only when the presenter allows it.
 */
package com.calnovo.sdk.reader.presentation.custom

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

import com.calnovo.sdk.R

internal class ReaderWebViewActionModeCallback(
    private val webView: ReaderWebView
) : ActionMode.Callback {

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean =
        webView.onTextMenuActionClicked(item.itemId, mode)

    override fun onCreateActionMode(mode: ActionMode, menu: Menu?): Boolean =
        true.also {
            mode.menuInflater.inflate(R.menu.zsdk_reader_selected_text, menu)
        }

    /**
     * Clearing actionMode stops ReaderWebView.onScrolled from invalidating a closed menu.
     */
    override fun onDestroyActionMode(mode: ActionMode?) {
        webView.actionMode = null
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean =
        true.also {
            menu?.findItem(R.id.item_translate)?.isVisible = webView.presenter.isTranslateAvailable()
        }
}
