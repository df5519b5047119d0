/*
 * Turns reader events into named analytics events, each with a map of string parameters, and hands
 * them to the analytics repository through trackClick, trackAction or trackScreen. Most public
 * methods start from a base map of publication and issue ids, copy it into a mutable map, add keys
 * for that event and pass the result on inside `run`. Private helpers build the base maps, map
 * read modes and themes to fixed strings, and turn a start timestamp into elapsed seconds. The
 * class keeps no state apart from the repository, so tracking methods may be called in any order,
 * and each public tracking method makes one repository call.
 */
package com.calnovo.sdk.reader.domain.analytics

import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import java.util.concurrent.TimeUnit

/**
 * Every event and parameter name sent by this class comes from the companion constants, so
 * renaming a constant's value changes what the analytics backend receives.
 */
class ReaderAnalytics(
    private val analyticsRepository: CalnovoAnalyticsRepository,
) {

    /*******************************************************************************************************************
     * Auxiliary functions
     ******************************************************************************************************************/

    private fun getContrastModeString(themeMode: ReaderTheme): String = when (themeMode) {
        // LIGHT and SEPIA are reported as day mode; every other theme falls into the else branch
        // and is reported as night mode.
        ReaderTheme.LIGHT, ReaderTheme.SEPIA -> ValueDayMode
        else -> ValueNightMode
    }

    /**
     * Adds the publication and issue names to the id map. A null name becomes an empty string, so
     * both name keys are always present; for example, a null publicationName yields
     * "PublicationName" -> "".
     */
    private fun getIssueCompleteInformationRelatedTrackParams(issueInformation: IssueInformation): Map<String, String> =
        getIssueInformationRelatedTrackParams(issueInformation.publicationId, issueInformation.issueId)
            .toMutableMap()
            .apply {
                put(ParamPublicationName, issueInformation.publicationName.orEmpty())
                put(ParamIssueName, issueInformation.issueName.orEmpty())
            }

    /**
     * Returns a read-only map, which is why callers call toMutableMap before adding keys; each
     * call then works on its own copy. Ids are written as decimal strings, so 42 becomes "42".
     */
    private fun getIssueInformationRelatedTrackParams(
        publicationId: Int,
        issueId: Int,
    ): Map<String, String> = mapOf(
        ParamPublicationId to publicationId.toString(),
        ParamIssueId to issueId.toString(),
    )

    /**
     * The argument is a start timestamp in epoch milliseconds, not a duration. If the start was 10
     * 500 ms ago, the difference is 10500 ms, toSeconds truncates it to 10, and "10" is returned.
     * A start in the future gives a negative value.
     */
    internal fun calculateReadingTimeValue(readingTimeStart: Long): String =
        TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - readingTimeStart)
            .toString()

    /**
     * Shared by adding and deleting PDF bookmarks. The origin is always PDF, and the page goes
     * under PageNumber, not under the Page key that the hyperlink and mode-change events use.
     */
    private fun getTrackingParamsForPdfBookmarks(
        publicationId: Int,
        issueId: Int,
        page: Int,
    ): Map<String, String> = getIssueInformationRelatedTrackParams(publicationId, issueId)
        .toMutableMap()
        .apply {
            put(ParamReadingModeOrigin, ValuePdfMode)
            put(ParamPageNumber, page.toString())
        }

    // A missing read mode is reported as PDF
    private fun ReadMode?.toValue() = if (this == null || this == ReadMode.PDF) ValuePdfMode else ValueTextMode

    /*******************************************************************************************************************
     * Actions
     ******************************************************************************************************************/

    fun trackClickReaderHyperlink(
        publicationId: Int,
        issueId: Int,
        page: Int,
        articleId: Int,
        url: String,
        readingMode: ReadMode,
        isAdPage: Boolean = false,
    ) = getIssueInformationRelatedTrackParams(publicationId, issueId)
        .toMutableMap()
        .apply {
            // For an ad page, the same page number is sent twice, under Page and under AdPage.
            put(ParamArticleId, articleId.toString())
            put(ParamPage, page.toString())
            put(ParamUrl, url)
            // Sends the ReadMode's own toString text, not the "PDF"/"Text" values that toValue
            // produces for the opening and closing events.
            put(ParamReadingMode, readingMode.toString())
            if (isAdPage) put(ParamAdPage, page.toString())
        }.run {
            // Inside run, `this` is the filled map, which is passed as the event parameters.
            analyticsRepository.trackClick(ActionClickReaderHyperlink, this)
        }

    /**
     * With the default argument, the source screen is reported as the PDF reader; passing false
     * reports the HTML reader.
     */
    fun trackNavigateToHowToNavigate(isPdfReader: Boolean = true) = analyticsRepository.trackClick(
        ClickHowToNavigate,
        mapOf(
            ParamSourceScreen to if (isPdfReader) ValueSourceScreenPdfReader else ValueSourceScreenHtmlReader,
        ),
    )

    fun trackOnTextToolsClicked(
        issueId: Int,
        publicationId: Int,
        readMode: ReadMode,
        articleId: Int? = null,
        currentPage: Int? = null,
        uniqueStoryId: String? = null,
    ) = getIssueInformationRelatedTrackParams(publicationId, issueId)
        .toMutableMap()
        .apply {
            put(ParamReadingMode, readMode.toString())
            // Null optional arguments leave their keys out of the map entirely, unlike
            // trackChangeContrastMode, which sends an empty story id.
            currentPage?.let { put(ParamPageNumber, it.toString()) }
            articleId?.let { put(ParamArticleId, articleId.toString()) }
            uniqueStoryId?.let { put(ParamUniqueStoryId, uniqueStoryId) }
        }.run {
            analyticsRepository.trackClick(
                ClickTextTools,
                this,
            )
        }

    /**
     * The source string is sent unchanged under the "Source" key, and the paywall flag as "true"
     * or "false". No publication or issue ids are attached.
     */
    fun sendEngagedReadingEvent(
        source: String,
        paywallIsVisibleWhenEvent: Boolean,
    ) = analyticsRepository.trackAction(
        ActionEventEngagedReading,
        mapOf(
            ParamSourceReaderType to source,
            ParamPaywall to paywallIsVisibleWhenEvent.toString(),
        ),
    )

    /**
     * The value is sent as given and not converted. trackEventArticleRead and trackEventPageRead,
     * by contrast, treat their readingTime as a start timestamp.
     */
    fun sendReaderTimeEvent(
        readingTime: Long,
    ) = analyticsRepository.trackAction(
        ActionEventReadingTime,
        mapOf(
            ParamReadingTime to readingTime.toString(),
        ),
    )

    fun trackActionAdIsShown(publicationId: Int, issueId: Int) = analyticsRepository.trackAction(
        ActionTextAdDisplayed,
        getIssueInformationRelatedTrackParams(publicationId, issueId),
    )

    /**
     * Sends the same event name as trackActionChangePdfToTextPopUp. This variant adds ArticleId
     * and no SourceScreen, so the two can only be told apart by those keys.
     */
    fun trackActionChangePDFtoTextPopUpWithStoryId(
        publicationId: Int,
        issueId: Int,
        articleId: Int,
        page: Int,
    ) =
        getIssueInformationRelatedTrackParams(publicationId, issueId)
            .toMutableMap()
            .apply {
                put(ParamPage, page.toString())
                put(ParamArticleId, articleId.toString())
            }.run {
                analyticsRepository.trackClick(
                    ActionChangePDFtoTextPopUp,
                    this,
                )
            }

    /**
     * Records the toolbar route from PDF to text; only the page is added to the ids.
     */
    fun trackActionChangePDFtoTextToolbar(
        publicationId: Int,
        issueId: Int,
        page: Int,
    ) =
        getIssueInformationRelatedTrackParams(publicationId, issueId)
            .toMutableMap()
            .apply {
                put(ParamPage, page.toString())
            }.run {
                analyticsRepository.trackClick(
                    ActionChangePDFtoTextToolbar,
                    this,
                )
            }

    fun trackActionChangePdfToTextPopUp(
        publicationId: Int,
        issueId: Int,
        page: Int,
    ) =
        getIssueInformationRelatedTrackParams(publicationId, issueId)
            .toMutableMap()
            .apply {
                put(ParamPage, page.toString())
                // Marks the source as the dialog ("Dialog"). This is the key missing from the
                // StoryId variant above.
                put(ParamSourceScreen, ValueDialog)
            }.run {
                analyticsRepository.trackClick(
                    ActionChangePDFtoTextPopUp,
                    this,
                )
            }

    /**
     * Sent with no parameters at all, not even publication or issue ids.
     */
    fun trackActionChangeScreenBrightness() {
        analyticsRepository.trackClick(ActionChangeScreenBrightness)
    }

    fun trackActionReaderClosing(
        issueInformation: IssueInformation,
        readingMode: ReadMode,
    ) = getIssueCompleteInformationRelatedTrackParams(issueInformation)
        .toMutableMap()
        .apply {
            // toValue reports a PDF mode, and only that, as "PDF"; any other mode is reported as
            // "Text".
            put(ParamReadingMode, readingMode.toValue())
            // The finished flag is read from issueInformation, so the caller must update it before
            // closing is tracked.
            put(ParamFinishedReading, issueInformation.isFinishedReading.toString())
        }
        .run {
            analyticsRepository.trackAction(
                ActionReaderClosing,
                this,
            )
        }

    /**
     * The reading mode comes from the stored lastReaderMode; when it is null, the event reports
     * PDF.
     */
    fun trackActionReaderOpening(issueInformation: IssueInformation) =
        getIssueCompleteInformationRelatedTrackParams(issueInformation)
            .toMutableMap()
            .apply { put(ParamReadingMode, issueInformation.lastReaderMode.toValue()) }
            .run {
                analyticsRepository.trackAction(ActionReaderOpening, this)
            }

    fun trackActionReaderSearch(
        issueInformation: IssueInformation,
        keyword: String,
        numOfResults: Int,
    ) = getIssueCompleteInformationRelatedTrackParams(issueInformation)
        .toMutableMap()
        .apply {
            // The keyword is sent verbatim. A search with no hits still sends NumOfResults as "0".
            put(ParamReadingMode, issueInformation.lastReaderMode.toValue())
            put(ParamKeyword, keyword)
            put(ParamNumOfResults, numOfResults.toString())
        }
        .run {
            analyticsRepository.trackAction(ActionReaderSearch, this)
        }

    /**
     * Uses the shared bookmark map, so the event carries ReadingModeOrigin "PDF" and PageNumber.
     */
    fun trackAddPdfBookmark(publicationId: Int, issueId: Int, page: Int) = analyticsRepository.trackClick(
        ActionAddPDFBookmark,
        getTrackingParamsForPdfBookmarks(publicationId, issueId, page),
    )

    /**
     * Sent as an action, not a click, and carries only the ids and the new article id.
     */
    fun trackChangeArticle(publicationId: Int, issueId: Int, articleId: Int) = getIssueInformationRelatedTrackParams(
        publicationId,
        issueId,
    )
        .toMutableMap()
        .apply { put(ParamArticleId, articleId.toString()) }
        .run {
            analyticsRepository.trackAction(ActionChangeArticle, this)
        }

    fun trackChangeContrastMode(
        publicationId: Int,
        issueId: Int,
        articleId: Int,
        oldViewMode: ReaderTheme,
        newViewMode: ReaderTheme,
        uniqueStoryId: String?,
    ) = getIssueInformationRelatedTrackParams(publicationId, issueId)
        .toMutableMap()
        .apply {
            // The old and new themes are reduced to day or night. Switching LIGHT to SEPIA
            // therefore reports DayMode to DayMode.
            put(ParamContrastModeOrigin, getContrastModeString(oldViewMode))
            put(ParamContrastModeDest, getContrastModeString(newViewMode))
            put(ParamArticleId, articleId.toString())
            // A null story id still sends the key, with an empty value, unlike
            // trackChangeFontSize, which omits it.
            put(ParamUniqueStoryId, uniqueStoryId ?: "")
        }.run {
            analyticsRepository.trackAction(ActionChangeContrastMode, this)
        }

    fun trackChangeFontSize(
        publicationId: Int,
        issueId: Int,
        articleId: Int,
        uniqueStoryId: String?,
        oldSize: ReaderFontSize,
        newSize: ReaderFontSize,
    ) = getIssueInformationRelatedTrackParams(publicationId, issueId)
        .toMutableMap()
        .apply {
            // The sizes are sent through their value property rather than their enum names.
            put(ParamFontSizeOrigin, oldSize.value.toString())
            put(ParamFontSizeDest, newSize.value.toString())
            put(ParamArticleId, articleId.toString())
            uniqueStoryId?.let { put(ParamUniqueStoryId, uniqueStoryId) }
        }.run {
            analyticsRepository.trackAction(ActionChangeFontSize, this)
        }

    /**
     * Records the switch from text back to PDF as a click, carrying the page and the article that
     * was open.
     */
    fun trackChangeToPdf(publicationId: Int, issueId: Int, page: Int, articleId: Int) =
        getIssueInformationRelatedTrackParams(publicationId, issueId)
            .toMutableMap()
            .apply {
                put(ParamPage, page.toString())
                put(ParamArticleId, articleId.toString())
            }
            .run {
                analyticsRepository.trackClick(ActionChangeTextToPDF, this)
            }

    /**
     * Uses only the id map, not the names map, even though a full IssueInformation is passed in.
     */
    fun trackClickArticleOverview(
        issueInformation: IssueInformation,
        page: Int,
    ) = getIssueInformationRelatedTrackParams(issueInformation.publicationId, issueInformation.issueId)
        .toMutableMap()
        .apply {
            put(ParamReadingMode, issueInformation.lastReaderMode.toValue())
            put(ParamPageNumber, page.toString())
        }.run {
            analyticsRepository.trackClick(ClickArticleOverview, this)
        }

    fun trackClickOverview(
        publicationId: Int,
        issueId: Int,
        mode: ReadMode?,
    ) = getIssueInformationRelatedTrackParams(publicationId, issueId)
        .toMutableMap()
        .apply {
            // A null mode leaves ReadingMode out, whereas toValue would report a null mode as PDF.
            mode?.let { readMode ->
                put(ParamReadingMode, if (readMode == ReadMode.PDF) ValuePdfMode else ValueTextMode)
            }
        }.run {
            analyticsRepository.trackClick(ClickOverview, this)
        }

    /**
     * Carries only publication and issue ids.
     */
    fun trackClickPageThumbnailBar(publicationId: Int, issueId: Int) = analyticsRepository.trackClick(
        ClickPageThumbnailBar,
        getIssueInformationRelatedTrackParams(publicationId, issueId),
    )

    /**
     * Starts from the bookmark map and also adds SourceScreen "Reader", which adding a bookmark
     * does not send.
     */
    fun trackDeletePdfBookmark(publicationId: Int, issueId: Int, page: Int) = getTrackingParamsForPdfBookmarks(
        publicationId,
        issueId,
        page,
    )
        .toMutableMap()
        .apply { put(ParamSourceScreen, ScreenGroupReader) }
        .run {
            analyticsRepository.trackClick(ActionDeletePDFBookmark, this)
        }

    fun trackEventArticleRead(
        issueInformation: IssueInformation,
        articleId: Int,
        articleName: String,
        readingTime: Long,
    ) = getIssueCompleteInformationRelatedTrackParams(issueInformation)
        .toMutableMap()
        .apply {
            put(ParamArticleId, articleId.toString())
            put(ParamArticleName, articleName)
            // readingTime must be the moment reading started; the helper turns it into whole
            // elapsed seconds at the time of this call.
            put(
                ParamReadingTime,
                calculateReadingTimeValue(readingTimeStart = readingTime),
            )
        }
        .run {
            analyticsRepository.trackAction(ActionEventArticleRead, this)
        }

    /**
     * pageNumbers is passed through as a ready-made string. The elapsed time is computed the same
     * way as for articles.
     */
    fun trackEventPageRead(issueInformation: IssueInformation, pageNumbers: String, readingTime: Long): Unit =
        getIssueCompleteInformationRelatedTrackParams(issueInformation)
            .toMutableMap()
            .apply {
                put(ParamPageNumber, pageNumbers)
                put(
                    ParamReadingTime,
                    calculateReadingTimeValue(readingTimeStart = readingTime),
                )
            }
            .run {
                analyticsRepository.trackAction(ActionEventPageRead, this)
            }

    /**
     * Sent through trackClick although the event name begins with "Event".
     * trackScreenPdfIssueStart records the matching screen view.
     */
    fun trackEventPdfIssueStart(publicationId: Int, issueId: Int) = analyticsRepository.trackClick(
        ActionEventPDFIssueStart,
        getIssueInformationRelatedTrackParams(publicationId, issueId),
    )

    fun trackHtmlBookmarkAdded(publicationId: Int, issueId: Int, articleId: Int) =
        getIssueInformationRelatedTrackParams(publicationId, issueId)
            .toMutableMap()
            .apply { put(ParamArticleId, articleId.toString()) }
            .run {
                // Adding an article bookmark sends only the ids and the article id.
                analyticsRepository.trackClick(
                    ActionAddArticleBookmark,
                    this,
                )
            }

    fun trackHtmlBookmarkRemoved(publicationId: Int, issueId: Int, articleId: Int) =
        getIssueInformationRelatedTrackParams(publicationId, issueId)
            .toMutableMap()
            .apply {
                put(ParamArticleId, articleId.toString())
                // As with PDF bookmark removal, the source screen is "Reader"; adding a bookmark
                // has no source key.
                put(ParamSourceScreen, ScreenGroupReader)
            }
            .run {
                analyticsRepository.trackClick(
                    ActionDeleteArticleBookmark,
                    this,
                )
            }

    /**
     * The screen is recorded under the "Reader" group with the issue ids as parameters.
     */
    fun trackScreenPdfIssueStart(publicationId: Int, issueId: Int) = analyticsRepository.trackScreen(
        ScreenGroupReader,
        ScreenReaderPDFIssueStart,
        getIssueInformationRelatedTrackParams(publicationId, issueId),
    )

    /**
     * Sent with no parameters.
     */
    fun trackOpenTextToSpeech() {
        analyticsRepository.trackClick(ClickTextToSpeech)
    }

    /*******************************************************************************************************************
     * Constants
     ******************************************************************************************************************/

    companion object {
        /**
         * The constant names below are not always the names sent: several Action-prefixed
         * constants send names that begin with "Event".
         */
        const val ActionAddArticleBookmark = "ActionAddArticleBookmark"
        const val ActionAddPDFBookmark = "ActionAddPDFBookmark"
        const val ActionChangeArticle = "ActionChangeArticle"
        const val ActionChangeContrastMode = "ActionChangeContrastMode"
        const val ActionChangeFontSize = "ActionChangeFontSize"
        const val ActionChangePDFtoTextPopUp = "ActionChangePDFtoTextPopUp"
        const val ActionChangePDFtoTextToolbar = "ActionChangePDFtoTextToolbar"
        const val ActionChangeScreenBrightness = "ActionChangeScreenBrightness"
        const val ActionChangeTextToPDF = "ActionChangeTextToPDF"
        const val ActionClickReaderHyperlink = "ActionClickReaderHyperlink"
        const val ActionDeleteArticleBookmark = "ActionDeleteArticleBookmark"
        const val ActionDeletePDFBookmark = "ActionDeletePDFBookmark"
        /**
         * The key sent is "EventArticleRead", without the Action prefix the constant has.
         */
        const val ActionEventArticleRead = "EventArticleRead"
        const val ActionEventEngagedReading = "EventEngagedReading"
        const val ActionEventPDFIssueStart = "EventPDFIssueStart"
        const val ActionEventPageRead = "EventPageRead"
        const val ActionEventReadingTime = "EventReadingTime"
        const val ActionReaderClosing = "ActionReaderClosing"
        const val ActionReaderOpening = "ActionReaderOpening"
        const val ActionReaderSearch = "ActionReaderSearch"
        /**
         * Sent as "EventTextAdDisplayed" through trackAction.
         */
        const val ActionTextAdDisplayed = "EventTextAdDisplayed"
        const val ClickArticleOverview = "ClickArticleOverview"
        const val ClickHowToNavigate = "ClickHowToNavigate"
        const val ClickOverview = "ClickOverview"
        const val ClickPageThumbnailBar = "ClickPageThumbnailBar"
        const val ClickTextToSpeech = "ClickTextToSpeech"
        const val ClickTextTools = "ClickTextTools"
        /**
         * Parameter keys. Page and PageNumber are separate keys, and each event uses only one of
         * them.
         */
        const val ParamAdPage = "AdPage"
        const val ParamArticleId = "ArticleId"
        const val ParamArticleName = "ArticleName"
        const val ParamContrastModeDest = "ContrastModeDest"
        const val ParamContrastModeOrigin = "ContrastModeOrigin"
        const val ParamFinishedReading = "FinishedReading"
        const val ParamFontSizeDest = "FontSizeDest"
        const val ParamFontSizeOrigin = "FontSizeOrigin"
        const val ParamIssueId = "IssueId"
        const val ParamIssueName = "IssueName"
        const val ParamKeyword = "Keyword"
        const val ParamNumOfResults = "NumOfResults"
        const val ParamPage = "Page"
        const val ParamPageNumber = "PageNumber"
        const val ParamPaywall = "Paywall"
        const val ParamPublicationId = "PublicationId"
        const val ParamPublicationName = "PublicationName"
        const val ParamReadingMode = "ReadingMode"
        const val ParamReadingModeOrigin = "ReadingModeOrigin"
        const val ParamReadingTime = "ReadingTime"
        /**
         * The constant is named for the reader type, but the key sent is just "Source".
         */
        const val ParamSourceReaderType = "Source"
        const val ParamSourceScreen = "SourceScreen"
        const val ParamUniqueStoryId = "UniqueStoryId"
        const val ParamUrl = "Url"
        /**
         * Used both as the screen group and as a SourceScreen value, with the same text as
         * ValueSourceScreenReader.
         */
        const val ScreenGroupReader = "Reader"
        const val ScreenReaderPDFIssueStart = "ScreenReaderPDFIssueStart"
        const val ValueDayMode = "DayMode"
        const val ValueDialog = "Dialog"
        const val ValueNightMode = "NightMode"
        /**
         * Used both for reading-mode values and for the PDF bookmark ReadingModeOrigin.
         */
        const val ValuePdfMode = "PDF"
        const val ValueSourceScreenHtmlReader = "HtmlReader"
        const val ValueSourceScreenPdfReader = "PdfReader"
        const val ValueSourceScreenReader = "Reader"
        /**
         * Reported for every non-PDF mode by toValue and trackClickOverview.
         */
        const val ValueTextMode = "Text"
    }
}
