/*
 * Binds the text tools presenter to its contract and supplies the view by casting the hosting
 * fragment, which must implement TextToolsContract.View or the cast throws.
 */
package com.calnovo.sdk.texttools.di

import androidx.fragment.app.Fragment
import com.calnovo.sdk.texttools.presentation.TextToolsContract
import com.calnovo.sdk.texttools.presentation.TextToolsPresenter

abstract class TextToolsDialogModule {

    abstract fun bindPresenter(presenter: TextToolsPresenter): TextToolsContract.ViewActions

    companion object {

        fun bindView(fragment: Fragment): TextToolsContract.View {
            return fragment as TextToolsContract.View
        }
    }
}
