/*
 * Shows a frame label as a row in the history header layout. All instances share one
 * HeaderBindingFactory, whose private constructor makes INSTANCE the only factory. bindViews casts
 * back to ItemHistoryHeaderBinding, so it depends on the binding having come from that factory.
 */
package app.history2

import android.view.View
import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import app.resources18.LayoutIds
import dk.fensanix.feature_collection.databinding.ItemHistoryHeaderBinding

class HistoryHeaderItem(private val title: String) : BindingItem<Any?, ViewBinding>(title) {

    private class HeaderBindingFactory private constructor() : (@JvmSuppressWildcards View) -> ViewBinding {
        override fun invoke(p1: View): ItemHistoryHeaderBinding {
            return ItemHistoryHeaderBinding.bind(p1)
        }

        companion object {
            val INSTANCE = HeaderBindingFactory()
        }
    }

    private val bindingInitializer = HeaderBindingFactory.INSTANCE

    override val bindingInitialization: (@JvmSuppressWildcards View) -> ViewBinding
        get() = bindingInitializer

    override fun bindViews(binding: ViewBinding) {
        val typedBinding = binding as ItemHistoryHeaderBinding
        typedBinding.titleView.text = title
    }

    override val layoutId: Int = LayoutIds.item_history_header
}
