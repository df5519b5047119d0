/*
 * Turns metered-paywall state into calls on the injected analytics repository. trackCTAEvent sends
 * a click event with a status label chosen from sign-in state and quota.
 * trackMeteredPaywallFinished sends an action event carrying the current month and the article,
 * issue and publication identifiers. The companion constants are the event names, parameter keys
 * and status values that both methods put into their maps. The two methods share no state and can
 * be called in any order.
 */
package com.calnovo.sdk.meteredpaywall.domain.analytics

import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Metered Paywall Analytics.
 */
class MeteredPaywallAnalytics(private val analytics: CalnovoAnalyticsRepository) {

    /**
     * Analytic track of [ClickArticleCounterCTA]
     *
     * @param hasAccess User has access.
     * @param articlesLeft Free articles left.
     * @param sourceScreen Screen from where the CTA was pushed.
     * @param isSignedIn User is signed in.
     */
    fun trackCTAEvent(hasAccess: Boolean,
                      articlesLeft: Int,
                      sourceScreen: String?,
                      isSignedIn: Boolean) {
        // Branch order matters: sign-out wins, so a signed-out user with access and 3 left still
        // reports SignedOut. Access with 0 left gives LastArticleAvailable. No access, or access
        // with a negative count such as -1, falls through to NoArticlesAvailable.
        val paywallStatus = when {
            !isSignedIn -> ParamSignedOut
            hasAccess && articlesLeft > 0 -> ParamArticlesAvailable
            hasAccess && articlesLeft == 0 -> ParamLastArticleAvailable
            else -> ParamNoArticlesAvailable
        }

        // A null or empty source screen is sent as an empty string, so no value in the map is
        // null.
        val params = mapOf(ParamPaywallStatus to paywallStatus,
                ParamSourceScreen to if (sourceScreen.isNullOrEmpty()) {
                    ""
                } else {
                    sourceScreen
                })
        analytics.trackClick(ClickArticleCounterCTA, params)
    }

    /**
     * Analytic track of [EventMeteredPaywallFinished]
     *
     * @param paywallFinishedAnalytics Required params for analytics.
     */
    fun trackMeteredPaywallFinished(paywallFinishedAnalytics: PaywallFinishedAnalytics) {
        // The period is a two-digit month, a slash and a four-digit year, taken from the device
        // clock in the default locale and time zone.
        val period = SimpleDateFormat("MM/yyyy").format(Date())

        // Integer ids are turned into strings so every map value is a String, like the other
        // parameters.
        val params = mapOf(ParamPeriod to period,
            ParamArticleName to paywallFinishedAnalytics.articleName,
            ParamIssueName to paywallFinishedAnalytics.issueName,
            ParamPublicationName to paywallFinishedAnalytics.publicationName,
            ParamArticleID to paywallFinishedAnalytics.articleId.toString(),
            ParamIssueID to paywallFinishedAnalytics.issueId.toString(),
            ParamPublicationID to paywallFinishedAnalytics.publicationId.toString(),
            ParamUniqueStoryId to paywallFinishedAnalytics.uniqueStoryId)

        analytics.trackAction(EventMeteredPaywallFinished, params)
    }

    companion object {

        const val ParamPaywallStatus = "PaywallStatus"
        const val ParamSourceScreen = "SourceScreen"
        const val ParamSignedOut = "SignedOut"
        const val ParamArticlesAvailable = "ArticlesAvailable"
        const val ParamLastArticleAvailable = "LastArticleAvailable"
        const val ParamNoArticlesAvailable = "NoArticlesAvailable"
        const val ClickArticleCounterCTA = "ClickArticleCounterCTA"

        const val ParamPeriod = "Period"
        const val ParamArticleName = "ArticleName"
        const val ParamIssueName = "IssueName"
        const val ParamPublicationName = "PublicationName"
        const val ParamArticleID = "ArticleID"
        const val ParamIssueID = "IssueID"
        const val ParamPublicationID = "PublicationID"
        const val ParamUniqueStoryId = "UniqueStoryId"

        const val EventMeteredPaywallFinished = "EventMeteredPaywallFinished"
    }
}
