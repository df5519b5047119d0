// Stand-in for the RevenueCat billing library (see ../Purchases.kt): store products and prices.
package com.revenuecat.purchases.models

/**
 * Holds only id, price and options, unlike RevenueCat's StoreProduct, which also has a title and a
 * description.
 */
class StoreProduct(val id: String, val price: Price, val subscriptionOptions: SubscriptionOptions?)

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class SubscriptionOptions(val freeTrial: SubscriptionOption?)

class SubscriptionOption(val billingPeriod: Period?)

class Period(val value: Int, val unit: Unit) {
    enum class Unit { DAY, WEEK, MONTH, YEAR }

    val valueInMonths: Double
        get() = when (unit) {
            Unit.DAY -> value / 30.0
            Unit.WEEK -> value * 7 / 30.0
            Unit.MONTH -> value.toDouble()
            Unit.YEAR -> value * 12.0
        }
}
