/*
 * Builds the data for a how-to-navigate help screen. At construction it maps the interactor's
 * options to triples of resource IDs and tracks one analytics screen view. Its palette follows the
 * interactor's current theme each time a composable reads it.
 */
package com.calnovo.sdk.howtonavigate.presentation

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import com.calnovo.analytics.data.configuration.AnalyticsManager
import com.calnovo.sdk.R
import com.calnovo.sdk.reader.domain.ReaderCustomizationInteractor
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.styles.ReaderColors
import com.calnovo.styles.dark
import com.calnovo.styles.gray
import com.calnovo.styles.light
import com.calnovo.styles.sepia

/**
 * application is a plain constructor parameter, not a property, so it is used only while
 * constructing, for the analytics strings.
 */
internal class HowToNavigateViewModel(
    application: Application,
    private val readerCustomizationInteractor: ReaderCustomizationInteractor
): ViewModel() {

    /**
     * Built once at construction, in the interactor's order; each triple holds the title string
     * ID, description string ID and drawable ID, in that order, so later changes to the options
     * are not seen.
     */
    val options: List<Triple<Int, Int, Int>> = readerCustomizationInteractor
        .getHowToNavigateOptions()
        .map(::toItem)

    /**
     * Runs once per view model instance, so the screen view is tracked on creation, not on each
     * recomposition.
     */
    init {
        AnalyticsManager.trackScreen(
            application.getString(R.string.zsdk_an_more),
            application.getString(R.string.zsdk_an_howto)
        )
    }

    /**
     * As an expression this when must cover every option, so a new option value stops compilation
     * until it gets a row here.
     */
    private fun toItem(option: ReaderCustomizationInteractor.HowToNavigateOption): Triple<Int, Int, Int> =
        when (option) {
            ReaderCustomizationInteractor.HowToNavigateOption.TAP_ON -> Triple(R.string.tap_on_title, R.string.tap_on_description, R.drawable.ic_how_to_nav_tap_on_screen)
            ReaderCustomizationInteractor.HowToNavigateOption.SWIPE -> Triple(R.string.swipe_title, R.string.swipe_desc, R.drawable.ic_how_to_nav_swipe_right_to_left)
            ReaderCustomizationInteractor.HowToNavigateOption.PDF_MODE -> Triple(R.string.pdf_mode_title, R.string.pdf_mode_description, R.drawable.ic_how_to_nav_pdf_mode)
            ReaderCustomizationInteractor.HowToNavigateOption.TEXT_MODE -> Triple(R.string.text_mode_title, R.string.text_mode_description, R.drawable.ic_how_to_nav_text_mode)
            ReaderCustomizationInteractor.HowToNavigateOption.TEXT_TOOLS -> Triple(R.string.text_tools_title, R.string.text_tools_description, R.drawable.ic_how_to_nav_text_tools)
            ReaderCustomizationInteractor.HowToNavigateOption.BOOKMARK -> Triple(R.string.bookmark_title, R.string.bookmark_description, R.drawable.ic_how_to_nav_bookmarks)
            ReaderCustomizationInteractor.HowToNavigateOption.CONTENT_OVERVIEW -> Triple(R.string.pages_overview_title, R.string.pages_overview_description, R.drawable.ic_how_to_nav_content_overview)
        }

    /**
     * A getter, not a stored value: each read checks currentTheme again.
     */
    val readerColors: ReaderColors
        @Composable
        get() = when (readerCustomizationInteractor.currentTheme) {
            ReaderTheme.LIGHT -> ReaderColors.light
            ReaderTheme.SEPIA -> ReaderColors.sepia
            ReaderTheme.GREY -> ReaderColors.gray
            ReaderTheme.DARK -> ReaderColors.dark
        }
}
