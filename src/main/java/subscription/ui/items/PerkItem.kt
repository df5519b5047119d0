/*
 * Renders one subscription perk as a row with an icon, looked up by the perk's icon name and
 * optionally tinted, next to the perk's title. layoutId and bindingInitialization give the base
 * item its layout and binder, and bindViews casts the binding back to ContentPerkBinding.
 */
package subscription.ui.items

import app.decor.BindingItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import dk.fensanix.feature_subscription_ui.R
import dk.fensanix.feature_subscription_ui.databinding.ContentPerkBinding
import app.paywall.model.SubscriptionPerk
import app.ui2.IconImageLoader

class PerkItem(val perk: SubscriptionPerk) : BindingItem<Any?, ViewBinding>(perk) {
	@LayoutRes
	override val layoutId: Int = R.layout.content_perk
	
	private val bindingFactory = ContentPerkBinding::bind
	
	override fun bindViews(itemBinding: ViewBinding) {
		val binding = itemBinding as ContentPerkBinding
		binding.checkmark.apply {
			IconImageLoader.setIconResource(this, perk.icon.name)
			
			// The tint is set only when the icon has colors and a foreground color. Otherwise this
			// method applies no tint.
			perk.icon.colors?.foregroundColor?.let {
				IconImageLoader.setTint(this, it)
			}
		}
		binding.title.text = perk.title
	}
	
	override val bindingInitialization: (View) -> ContentPerkBinding
		get() = bindingFactory
}
