/*
 * Binds one product as a purchase button. The row gets a background color from highlighted, an
 * optional trial line, a price text with the billing period, and an optional discount group. A
 * throttled click on the root posts the product to onPurchaseProduct. The period strings are
 * picked from product.type before the price text is built.
 */
package subscription.ui.items

import app.decor.BindingItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import app.ui3.setThrottledClickListener
import dk.fensanix.feature_subscription_ui.R
import dk.fensanix.feature_subscription_ui.databinding.ContentPurchaseButtonBinding
import events.LiveEvent
import app.paywall.model.Product
import app.paywall.model.OfferingPeriod
import app.paywall.model.DurationUnit
import app.paywall.model.TrialPeriod
import app.ui2.ResourceUtils
import app.ui2.setVisibleOrGone

class PurchaseButtonItem(
	private val product: Product,
	private val highlighted: Boolean,
	private val hasTrial: Boolean,
	private val onPurchaseProduct: LiveEvent<Product>,
) : BindingItem<Any?, ViewBinding>(product) {
	
	@LayoutRes
	override val layoutId: Int = R.layout.content_purchase_button
	
	private val bindingFactory = ContentPurchaseButtonBinding::bind
	
	override fun bindViews(itemBinding: ViewBinding) {
		val binding = itemBinding as ContentPurchaseButtonBinding
		val background = if (highlighted) {
			ResourceUtils.context.getColor(R.color.purchase_button_highlight)
		} else {
			ResourceUtils.context.getColor(R.color.purchase_button_default)
		}
		binding.backgroundLayout.setBackgroundColor(background)
		
		// MONTHLY and ANNUAL get localized period strings. Any other type gets empty strings, so
		// the price text then has no period.
		val priceResources = when (product.type) {
			OfferingPeriod.MONTHLY -> PriceResources(
				planPeriod = ResourceUtils.getString(R.string.subscription_period_monthly),
				pricePeriod = ResourceUtils.getString(R.string.subscription_purchase_period_month)
			)
			OfferingPeriod.ANNUAL -> PriceResources(
				planPeriod = ResourceUtils.getString(R.string.subscription_period_annual),
				pricePeriod = ResourceUtils.getString(R.string.subscription_purchase_period_annual)
			)
			else -> PriceResources(planPeriod = "", pricePeriod = "")
		}
		
		val trialPeriod = product.trialPeriod
		// Days and months use different format strings, each filled with trialPeriod.value. For
		// example, DAYS with value 7 gives the days string filled with 7. The line is shown only
		// when hasTrial is also true.
		when (trialPeriod.type) {
			DurationUnit.DAYS -> {
				binding.detailsText.text = ResourceUtils.getString(
					R.string.subscription_purchase_trial_period_days,
					trialPeriod.value
				)
				binding.detailsText.setVisibleOrGone(hasTrial)
			}
			DurationUnit.MONTHS -> {
				binding.detailsText.text = ResourceUtils.getString(
					R.string.subscription_purchase_trial_period_months,
					trialPeriod.value
				)
				binding.detailsText.setVisibleOrGone(hasTrial)
			}
			// If there is no trial unit, the line is hidden even when hasTrial is true.
			DurationUnit.NONE -> binding.detailsText.setVisibleOrGone(false)
		}
		// The after-trial wording depends only on hasTrial, not on trialPeriod.type.
		binding.priceText.text = if (hasTrial) {
			ResourceUtils.getString(
				R.string.subscription_purchase_price_after_trial_android,
				product.price, priceResources.pricePeriod
			)
		} else {
			ResourceUtils.getString(
				R.string.subscription_purchase_price_android,
				product.price, priceResources.pricePeriod
			)
		}
		
		// Both the group's visibility and its text follow product.discount. A fractional discount
		// is truncated by toInt, so 19.9 shows as 19.
		binding.discountGroup.setVisibleOrGone(product.discount != null)
		product.discount?.let { discount ->
			binding.discountText.text = ResourceUtils.getString(
				R.string.subscription_purchase_discount, discount.toInt()
			)
		}
		
		// Each click accepted by the throttled listener sets the LiveEvent to this item's product.
		setThrottledClickListener({
			onPurchaseProduct.value = product
		}, binding.root)
	}
	
	override val bindingInitialization: (View) -> ContentPurchaseButtonBinding
		get() = bindingFactory
	
	/**
	 * Holds the two localized period labels chosen for a product type.
	 */
	data class PriceResources(
		val planPeriod: String,
		val pricePeriod: String,
	)
}
