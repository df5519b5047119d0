/*
 * Maps RevenueCat packages to paywall Products. For each package it derives an offering period
 * from the package type, a trial period, a price string without decimals and a discount measured
 * against the annual package. The annual package is looked up once, before the mapping, and every
 * package's discount uses it.
 */
package subscription2

import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import java.util.regex.Pattern
import kotlin.math.roundToInt
import app.paywall.model.DurationUnit
import app.paywall.model.OfferingPeriod
import app.paywall.model.Product
import app.paywall.model.TrialPeriod

class PackageMapper(private val repository: PurchaseRepository) : Function1<List<Package>, List<Product>> {
    override fun invoke(packages: List<Package>): List<Product> {
        val annualPackage = packages.find { it.packageType == PackageType.ANNUAL }
        return packages.map { pkg ->
            Product(
                packageIdentifier = pkg.identifier,
                type = when (pkg.packageType) {
                    PackageType.MONTHLY -> OfferingPeriod.MONTHLY
                    PackageType.ANNUAL -> OfferingPeriod.ANNUAL
                    else -> OfferingPeriod.NONE
                },
                trialPeriod = try {
                    // Any exception in this block, including the one thrown on purpose when there
                    // is no free trial, gives TrialPeriod(NONE, 0).
                    val trialPeriod = pkg.product.subscriptionOptions?.freeTrial?.billingPeriod
                    val months = trialPeriod?.valueInMonths ?: 0.0
                    if (months >= 1)
                        TrialPeriod(DurationUnit.MONTHS, months.toInt())
                    else if (trialPeriod != null)
                        TrialPeriod(DurationUnit.DAYS, trialPeriod.value)
                    else
                        throw Exception()
                } catch (e: Exception) {
                    TrialPeriod(DurationUnit.NONE, 0)
                },
                price = with (pkg.product.price.formatted) {
                    // drops the decimal part of the formatted price
                    val cents = Pattern.compile("\\.\\d+(?=\\D*$)|,\\d+(?=\\D*$)").matcher(this)
                    // Removes a dot or comma plus its digits when only non-digits follow to the
                    // end, so "$9.99" becomes "$9" and "9,99 €" becomes "9 €".
                    cents.replaceAll("")
                },
                // percentage saved by the annual package compared to twelve payments of this package
                discount = if (annualPackage == null) null else {
                    val basePrice = pkg.product.price.amountMicros
                    val annualPrice = annualPackage.product.price.amountMicros
                    // Example: 9,990,000 monthly micros and 59,990,000 annual micros give 1 -
                    // 59.99/119.88 = 0.4996, which is floored to 49; the annual package compared
                    // with itself gives 91.
                    val ratio = 1 - (annualPrice / (basePrice * 12).toFloat())
                    with (Math.floor((ratio * 100).toDouble()).toFloat()) { roundToInt() }
                }
            )
        }
    }
}
