// Stand-in for the RevenueCat billing library (see Purchases.kt): the customer's entitlements.
package com.revenuecat.purchases

import org.json.JSONObject

/**
 * Only three fields, unlike RevenueCat's CustomerInfo, which also lists active subscriptions and
 * expiration dates.
 */
class CustomerInfo(
    val entitlements: EntitlementInfos,
    val originalAppUserId: String,
    val rawData: JSONObject
)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> get() = all.filterValues { it.isActive }
}

class EntitlementInfo(
    val identifier: String,
    val isActive: Boolean,
    val periodType: PeriodType,
    val productIdentifier: String
)

enum class PeriodType { NORMAL, INTRO, TRIAL, PREPAID }
