/*
 * Shows a fixed restore-subscription row. A click on its root sets Unit on onRestoreSubscription
 * for its observer. The item carries Unit as its data, so there is no per-item content to bind.
 */
package subscription.ui.items

import app.decor.BindingItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import app.ui3.setFastClickListener
import dk.fensanix.feature_subscription_ui.R
import dk.fensanix.feature_subscription_ui.databinding.ContentRestoreSubscriptionBinding
import events.LiveEvent

class RestoreSubscriptionItem(
	private val onRestoreSubscription: LiveEvent<Unit>,
) : BindingItem<Any?, ViewBinding>(Unit) {
	
	@LayoutRes
	override val layoutId: Int = R.layout.content_restore_subscription
	
	private val bindingFactory = ContentRestoreSubscriptionBinding::bind
	
	override fun bindViews(itemBinding: ViewBinding) {
		val binding = itemBinding as ContentRestoreSubscriptionBinding
		// This row uses setFastClickListener rather than the throttled listener used by the
		// purchase button.
		setFastClickListener({
			onRestoreSubscription.value = Unit
		}, binding.root)
	}
	
	override val bindingInitialization: (View) -> ContentRestoreSubscriptionBinding
		get() = bindingFactory
}
