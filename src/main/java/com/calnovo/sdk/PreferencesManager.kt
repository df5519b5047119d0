/*
 * Serves reader and download preferences. Feature flags are copied from CalnovoConfiguration once,
 * at construction. User choices such as auto-delete mode, reader mode and newsstand ID are read
 * from and written to UserRepository on each access, and listeners are fetched from the
 * configuration each time they are read. Changing the mobile-data setting can start or stop the
 * downloader at once through CalnovoProEngine. The thank-you page state lives only in this
 * object's memory and is filled by setThankYouForReadingButtonAction.
 */
package com.calnovo.sdk

import androidx.annotation.StringRes
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.article.domain.SavedArticleListener
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.texttools.presentation.getReadMode
import com.calnovo.sdk.texttools.presentation.getReaderTheme
import com.calnovo.sharing.model.ShareListener
import logging.Logger

class PreferencesManager internal constructor(
    private val userRepository: UserRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val calnovoConfiguration: CalnovoConfiguration,
    private val calnovoProEngine: CalnovoProEngine,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository
) : CalnovoProPreferences {

    private var savedNewsstandId: Int = 0
    /**
     * The initializer assigns the backing field directly, so the custom setter, and with it the
     * downloader check, runs only on later assignments.
     */
    override var downloadUsingMobileData: Boolean = calnovoConfiguration.allowMobileDataDownloads()
        set(value) {
            field = value
            checkConnectivityUsingConfiguration(value)
        }
    /**
     * These flags are snapshots taken at construction, so later changes inside the configuration
     * are not seen here; the var ones can still be overwritten by callers.
     */
    override var showThumbnailsBar: Boolean = calnovoConfiguration.enableThumbnailsNavigation()
    override var isPdfModeEnabled: Boolean = calnovoConfiguration.isPdfModeEnabled()
    override var isTextModeEnabled: Boolean = calnovoConfiguration.isTextModeEnabled()
    override val isBookmarkEnabled: Boolean = calnovoConfiguration.isBookmarkEnabled()
    override var isNotificationsEnabled: Boolean = calnovoConfiguration.isNotificationsEnabled()
    override val isTTSEnabled = calnovoConfiguration.isTTSEnabled()

    override val isDownloadAllowed: Boolean
        get() = connectivityRepository.isWifi() || connectivityRepository.isMobileData() && downloadUsingMobileData

    // While on a mobile connection, stops or starts the downloader to match the new setting.
    private fun checkConnectivityUsingConfiguration(downloadUsingMobileData: Boolean) {
        // In both branches, being on Wi-Fi or having no connection leaves the downloader
        // untouched.
        if (!downloadUsingMobileData) {
            if (!connectivityRepository.isWifi() && connectivityRepository.isConnected()) {
                calnovoProEngine.stopDownloader()
            }
        } else {
            if (!connectivityRepository.isWifi() && connectivityRepository.isConnected()) {
                try {
                    calnovoProEngine.startDownloader()
                } catch (exception: CalnovoErrorType.MobileDataDownloadNotAllowed) {
                    Logger.logSink.log(exception.message ?: "")
                }
            }
        }
    }

    override val conversionBoxActionListener: CalnovoConfiguration.ConversionBoxListener?
        get() = calnovoConfiguration.conversionBoxListener

    override var defaultAutoDeleteMode: AutoDeleteMode
        get() = userRepository.defaultAutoDeleteMode
        set(autoDeleteMode) {
            userRepository.defaultAutoDeleteMode = autoDeleteMode
        }

    override var defaultReaderMode: ReadMode
        get() = getReadMode(userRepository.defaultReaderMode)
        set(readerMode) {
            // The mode is stored as its value and turned back into a ReadMode by getReadMode on
            // every read.
            userRepository.defaultReaderMode = readerMode.value
        }

    override val meteredPaywallBannerActionListener: CalnovoConfiguration.MeteredPaywallBannerActionListener?
        get() = calnovoConfiguration.meteredPaywallBannerActionListener

    override var newsstandId: Int
        get() = userRepository.newsstandId
        set(value) {
            savedNewsstandId = value
            userRepository.newsstandId = value
            // Analytics receives the same value that was just written to the repository, so both
            // hold the same newsstand ID.
            calnovoAnalyticsRepository.setNewsstandId(savedNewsstandId)
        }

    override val paywallConversionButtonListener: CalnovoConfiguration.PaywallConversionButtonListener?
        get() = calnovoConfiguration.paywallConversionButtonListener

    override val readerTheme: ReaderTheme
        get() = getReaderTheme(userRepository.readerTheme)

    override val savedArticlesListener: SavedArticleListener
        get() = calnovoConfiguration.savedArticleListener

    override val shareActionListener: ShareListener?
        get() = calnovoConfiguration.shareListener

    /**
     * Stays null until setThankYouForReadingButtonAction is called, because only this class can
     * assign it.
     */
    override var thankYouForReadingButtonAction: ((CalnovoProPreferences.IssueViewIdentifier) -> Unit)? = null
        private set
    private var thankYouForReadingButtonActionMsg: Int? = null
    override val thankYouForReadingActionMessage: Int?
        get() = thankYouForReadingButtonActionMsg

    /**
     * Defaults until setThankYouForReadingButtonAction runs: the page is shown, the button uses
     * the zsdk_done string and there is no action message.
     */
    private var hasThankYouPage: Boolean = true
    override var thankYouForReadingButtonTextRes: Int = R.string.zsdk_done
        private set

    override fun hasThankYouPage(): Boolean = hasThankYouPage

    override fun setThankYouForReadingButtonAction(
        @StringRes thankYouForReadingButtonTextRes: Int,
        action: ((CalnovoProPreferences.IssueViewIdentifier) -> Unit)?,
        @StringRes actionMessageResId: Int?
    ) {
        // Setting an action turns the thank-you page back on, even after showThankYouPage(false).
        hasThankYouPage = true
        this.thankYouForReadingButtonTextRes = thankYouForReadingButtonTextRes
        this.thankYouForReadingButtonActionMsg = actionMessageResId
        // The stored lambda is non-null even when action is null; in that case invoking it does
        // nothing.
        this.thankYouForReadingButtonAction = { issueIdentifier ->
            action?.invoke(issueIdentifier)
        }
    }

    override fun showThankYouPage(hasThankYouPage: Boolean) {
        // Only toggles visibility; the button text, message and action set earlier are kept.
        this.hasThankYouPage = hasThankYouPage
    }
}
