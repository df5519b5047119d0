/*
 * Displays a plain text title row. The title string is passed to the base item as its data and is
 * also written into the layout's text view in bindViews.
 */
package subscription.ui.items

import app.decor.BindingItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import dk.fensanix.feature_subscription_ui.R
import dk.fensanix.feature_subscription_ui.databinding.ContentTitleBinding

class TitleItem(private val title: String) : BindingItem<Any?, ViewBinding>(title) {
	
	@LayoutRes
	override val layoutId: Int = R.layout.content_title
	
	private val bindingFactory = ContentTitleBinding::bind
	
	override fun bindViews(itemBinding: ViewBinding) {
		// The cast matches bindingInitialization, which returns ContentTitleBinding::bind.
		val binding = itemBinding as ContentTitleBinding
		binding.text.text = title
	}
	
	override val bindingInitialization: (View) -> ContentTitleBinding
		get() = bindingFactory
}
