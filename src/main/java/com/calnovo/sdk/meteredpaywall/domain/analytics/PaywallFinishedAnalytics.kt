/*
 * Holds the article, issue and publication details that trackMeteredPaywallFinished copies into
 * its event parameters, turning the ids into strings there.
 */
package com.calnovo.sdk.meteredpaywall.domain.analytics

class PaywallFinishedAnalytics(val issueId: Int,
                               val issueName: String,
                               val publicationId: Int,
                               val publicationName: String,
                               val articleId: Int,
                               val articleName: String,
                               val uniqueStoryId: String)
