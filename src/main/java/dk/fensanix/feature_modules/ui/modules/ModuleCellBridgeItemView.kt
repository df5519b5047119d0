/*
 * Adapts a ModuleCellViewModel to BindingItem, keyed on its allerModule, forwarding layout,
 * binding factory and bindViews to the cell.
 */
package dk.fensanix.feature_modules.ui.modules

import android.view.View
import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import dk.fensanix.shared_entities.domain.modules.AllerModule

class ModuleCellBridgeItemView(
    val cell: ModuleCellViewModel<ViewBinding>
) : BindingItem<AllerModule, ViewBinding>(cell.allerModule) {

    override val layoutId: Int
        get() = cell.layoutId

    override val bindingInitialization: (View) -> ViewBinding = cell.bindingInitialization

    override fun bind(view: View) {
        super.bind(view)
        // Only the cell's viewed-module tracking runs here; cell.bind itself is not called.
        cell.configureAnalyticsViewedModule(view)
    }

    override fun bindViews(binding: ViewBinding)  {
        cell.bindViews(binding)
    }
}
