/*
 * Pairs a view interface with a presenter interface for a reader web view: the presenter takes
 * theme and font changes and actions on selected text (wiki lookup, search, share, copy,
 * translate), and the view gets its results back as JavaScript to run, a new theme with a cover
 * id, and one of three definition lookup outcomes.
 */
package com.calnovo.sdk.reader.presentation

import android.view.ActionMode
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.wiki.domain.WikiDefinition

interface ReaderWebViewContract {

    interface View : InternalWebInterface {
        fun onViewModeChanged(readerTheme: ReaderTheme, coverId: Int)

        fun sendJavascriptToView(javascript: String)

        fun openDefinitionBS(word: String)

        fun onDefinitionNoResults(wikiDefinition: WikiDefinition)

        fun onDefinitionError(throwable: Throwable)

        fun onDefinitionSuccess(wikiDefinition: WikiDefinition)

        /**
         * The Boolean result tells the text selection menu whether the clicked item was handled.
         */
        fun onTextMenuActionClicked(itemId: Int, actionMode: ActionMode): Boolean
    }

    interface Presenter {
        fun setFontSize(fontSize: String)

        var themeStyle: String
        var viewMode: ReaderTheme

        fun isTranslateAvailable(): Boolean

        fun changeTheme(readerTheme: ReaderTheme)

        fun applyJavascript()

        fun wikiText(query: String)

        fun searchText(query: String)

        fun shareText(query: String)

        fun getArticleLanguage(url: String)

        fun copyText(text: String)

        fun translateText(query: String)
    }
}
