/*
 * Describes one purchasable package with its period, trial, price and optional discount.
 */
package app.paywall.model

data class Product(
    val packageIdentifier: String,
    val type: OfferingPeriod,
    val trialPeriod: TrialPeriod,
    val price: String,
    val discount: Int?
)
