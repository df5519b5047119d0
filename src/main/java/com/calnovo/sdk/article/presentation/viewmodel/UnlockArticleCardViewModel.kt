/*
 * Backs a card offering to unlock a previewed article. show picks text and background colour
 * resources for the reader theme and stores the preview, hide clears it, and click hands the
 * current preview to the paywall listener from the pro preferences. The colours are plain fields,
 * so show sets them before the preview, whose Compose state write triggers recomposition.
 */
package com.calnovo.sdk.article.presentation.viewmodel

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.calnovo.sdk.R
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.article.domain.model.ArticleInformation
import com.calnovo.sdk.texttools.presentation.ReaderTheme

class UnlockArticleCardViewModel(
    private val calnovoProPreferences: CalnovoProPreferences
) : ViewModel() {

    /**
     * Null means the card is hidden; writes are limited to this module.
     */
    var preViewArticle: ArticleInformation.Preview? by mutableStateOf(null)
        internal set

    var backgroundColor: Int = R.color.reader_light_background

    var foregroundColor: Int = R.color.reader_light_primary_text

    /**
     * Does nothing if no listener is set; after hide it passes a null preview.
     */
    fun click(context: Context) {
        calnovoProPreferences.paywallConversionButtonListener
            ?.onPaywallConversionButtonClicked(context, preViewArticle)
    }

    fun hide() {
        preViewArticle = null
    }

    fun show(previewArticleInformation: ArticleInformation.Preview, currentReaderTheme: ReaderTheme) {
        foregroundColor = when (currentReaderTheme) {
            ReaderTheme.LIGHT -> R.color.reader_light_primary_text
            ReaderTheme.SEPIA -> R.color.reader_sepia_primary_text
            ReaderTheme.GREY -> R.color.reader_grey_primary_text
            ReaderTheme.DARK -> R.color.reader_dark_primary_text
        }
        backgroundColor = when (currentReaderTheme) {
            ReaderTheme.LIGHT -> R.color.reader_light_background
            ReaderTheme.SEPIA -> R.color.reader_sepia_background
            ReaderTheme.GREY -> R.color.reader_grey_background
            ReaderTheme.DARK -> R.color.reader_dark_background
        }
        preViewArticle = previewArticleInformation
    }
}
