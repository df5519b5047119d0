/*
 * Holds the fixed strings used in analytics reporting: parameter names under Params, event names
 * grouped into Action and Click under Events, and bookmark type labels under Values. Each is a
 * const val inside nested objects, so callers reference a compile-time constant by its dotted
 * path, for example AnalyticsConstants.Events.Click.StartPurchase.
 */
package com.calnovo.analytics.presentation

object AnalyticsConstants {

    object Params {
        const val FreeTrial = "FreeTrialFlag"
        const val SourceScreen = "SourceScreen"
        const val PaymentMethodType = "PaymentMethodType"
        const val RenewalFrequency = "RenewalFrequency"
        const val PublicationName = "PublicationName"
        const val PublicationId = "PublicationId"
        const val IssueId = "IssueId"
        const val CampaignId = "CampaignId"
        const val BundleId = "BundleId"
        const val BundleName = "BundleName"
        const val SubscriptionName = "SubscriptionName"
        const val NumberOfIssues = "NumberOfIssues"
    }

    object Events {
        /**
         * Each event name here is its member name prefixed with Action, so DeletePaymentMethod is
         * reported as ActionDeletePaymentMethod.
         */
        object Action {
            const val CategorySortBy = "ActionCategorySortBy"
            const val DeletePaymentMethod = "ActionDeletePaymentMethod"
            const val EditPaymentMethod = "ActionEditPaymentMethod"
            const val AddPaymentMethod = "ActionAddPaymentMethod"
        }

        object Click {
            const val StartPurchase = "ClickStartPurchase"
            const val ConfirmPurchase = "ClickConfirmPurchase"
            const val ConfirmPurchaseIssue = "ClickConfirmPurchaseIssue"
            const val ConfirmPurchaseSubs = "ClickConfirmPurchaseSubs"
            const val ConfirmPurchaseAccessBundle = "ClickConfirmPurchaseAccessBundle"
            const val ApplyCoupon = "ClickApplyCoupon"
            const val DeletePaymentMethod = "ClickDeletePaymentMethod"
            const val EditPaymentMethod = "ClickEditPaymentMethod"
            const val AddPaymentMethod = "ClickAddPaymentMethod"
            const val SavePaymentMethod = "ClickSavePaymentMethod"
        }
    }

    object Values {
        /**
         * The reported label differs from the member name: a story bookmark is sent as Article.
         */
        const val BookmarkTypeStory = "Article"
        const val BookmarkTypePdf = "PDF"
    }
}
