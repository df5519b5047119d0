package com.calnovo.sdk

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import com.calnovo.sdk.article.domain.SavedArticleListener
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sharing.model.ShareListener

/**
 * An interface of configurable settings and preferences useful within the SDK
 */
interface CalnovoProPreferences {

    /**
     * Allow to configure the auto delete mode for downloaded issues.
     */
    var defaultAutoDeleteMode: AutoDeleteMode

    /**
     * Allow to configure the default reader mode to be used when opening an issue.
     */
    var defaultReaderMode: ReadMode

    /**
     * Whether downloads may run over mobile data. CalnovoProEngine documents that a download pauses
     * when the network changes to mobile data and this is disallowed. It signals that pause
     * through downloadPausedMobileDataPendingIntent, which is separate from the no-internet pause.
     * This setting is writable, whereas isDownloadAllowed is read-only, so the two are independent
     * values in this interface.
     */
    var downloadUsingMobileData: Boolean

    /**
     * Allow to configure the show thumbnails bar.
     */
    var showThumbnailsBar: Boolean

    /**
     * In order to configure the reader theme for the Text Reader in Text Tools, this method could be useful.
     *
     * @return an object with all the configuration of the reader theme.
     *
     */
    val readerTheme: ReaderTheme

    /**
     * Method to set the button text and action for the "Thank you for reading" page
     *
     * @param thankYouForReadingButtonTextRes - String resource id's for button text
     * @param action - lambda function for button action (default value - `null`)
     * @param actionMessageResId - a message for the user, passed as a String resource ID. (default value - `null`)
     */
    fun setThankYouForReadingButtonAction(
        @StringRes thankYouForReadingButtonTextRes: Int,
        action: ((IssueViewIdentifier) -> Unit)? = null,
        actionMessageResId: Int? = null
    )
    /**
     * Identifier for the "Thank You For Reading" button. Set using setThankYouForReadingButtonAction(id, action)
     */
    val thankYouForReadingButtonTextRes: Int

    /**
     * Lambda function for the "Thank You For Reading" button. Set using setThankYouForReadingButtonAction(id, action)
     */
    val thankYouForReadingButtonAction: ((IssueViewIdentifier) -> Unit)?

    /**
     * Message to be shown to the user after clicking on "Thank You For Reading" button. Set using setThankYouForReadingButtonAction(id, action, messageId)
     */
    val thankYouForReadingActionMessage: Int?

    /**
     * Data class with all the needed params by thank you for reading page.
     */
    @StabilityInferred(parameters = 0)
    data class IssueViewIdentifier(
        val publicationId: Int,
        val issueId: Int
    )

    /**
     * Determines if the Issue View needs to show the Thank You For Reading page
     */
    fun hasThankYouPage(): Boolean
    /**
     * Configure the Thank You For Reading page to be shown to the Reader during the reading session.
     *
     * @param show property to define if the Thank You For Reading page needs to be shown
     */
    fun showThankYouPage(show: Boolean)

    /**
     * The Listener for the Share click action; null unless the configuration enables the share link
     */
    val shareActionListener: ShareListener?

    /**
     * The Listener for saved articles
     */
    val savedArticlesListener: SavedArticleListener

    /**
     * The Listener for the Metered Paywall Banner Action click actions
     */
    val meteredPaywallBannerActionListener: CalnovoConfiguration.MeteredPaywallBannerActionListener?

    /**
     * The Listener for the Conversion Box click action
     */
    val conversionBoxActionListener: CalnovoConfiguration.ConversionBoxListener?

    /**
     * The Listener for the Paywall Conversion Button click action
     */
    val paywallConversionButtonListener: CalnovoConfiguration.PaywallConversionButtonListener?

    /**
     * Allow to enable / disable bookmark in Text Tools
     */
    val isBookmarkEnabled: Boolean

    /**
     * Allow to enable / disable text to speech in Text Tools
     */
    val isTTSEnabled: Boolean

    /**
     * Returns if downloading is allowed.
     */
    val isDownloadAllowed: Boolean

    /**
     * Allow to enable / disable the PDF Mode.
     */
    var isPdfModeEnabled: Boolean

    /**
     * Allow to disable the Text Mode. ReaderMode = TextTools
     */
    var isTextModeEnabled: Boolean

    /**
     * Writable notifications switch. This interface does not tie it to any of the download Intents
     * configured on CalnovoProEngine.
     */
    var isNotificationsEnabled: Boolean

    /**
     * Writable newsstand identifier kept as a plain Int. Nothing in this interface limits its
     * range or gives a meaning for zero or negative values.
     */
    var newsstandId: Int
}
