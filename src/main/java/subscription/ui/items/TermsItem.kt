/*
 * Shows the paywall terms paragraph with two tappable links, one for the terms of service and one
 * for the privacy policy. linkify builds the paragraph from localized strings, and the TextView is
 * set up to handle taps on links.
 */
package subscription.ui.items

import app.decor.BindingItem
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import dk.fensanix.feature_subscription_ui.R
import dk.fensanix.feature_subscription_ui.databinding.ContentTermsBinding
import app.util3.ClickableText
import app.util3.linkify
import app.ui2.ResourceUtils

class TermsItem : BindingItem<Any?, ViewBinding>(Unit) {
	
	@LayoutRes
	override val layoutId: Int = R.layout.content_terms
	
	private val bindingFactory = ContentTermsBinding::bind
	
	override fun bindViews(itemBinding: ViewBinding) {
		val binding = itemBinding as ContentTermsBinding
		// LinkMovementMethod makes clickable spans in the TextView respond to taps. Without it the
		// links would be drawn but would not react.
		binding.text.movementMethod = LinkMovementMethod.getInstance()
		
		val termsOfServiceTitle = ResourceUtils.getString(R.string.paywall_terms_link_one_text)
		val privacyPolicyTitle = ResourceUtils.getString(R.string.paywall_terms_link_two_text)
		
		// Each ClickableText uses the same localized string as its title and its text, paired with
		// a URL taken from a string resource.
		binding.text.text = linkify(
			ResourceUtils.getString(R.string.paywall_terms_text),
			ClickableText(
				title = termsOfServiceTitle,
				text = termsOfServiceTitle,
				url = ResourceUtils.getString(R.string.signup_terms_read_more_url)
			),
			ClickableText(
				title = privacyPolicyTitle,
				text = privacyPolicyTitle,
				url = ResourceUtils.getString(R.string.signup_marketing_link_part_two_url)
			)
		)
	}
	
	override val bindingInitialization: (View) -> ContentTermsBinding
		get() = bindingFactory
}
