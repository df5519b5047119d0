/*
 * Compares module cells for DiffUtil: same row when module ids match, unchanged contents when the
 * modules are equal and no refresh is forced.
 */
package dk.fensanix.feature_modules.ui

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import dk.fensanix.feature_modules.ui.modules.ModuleCellViewModel

/**
 * [ModuleDiffUtilCallback] is diff util for the [ModuleCellViewModel] list
 */
class ModuleDiffUtilCallback<VB : ViewBinding> :
    DiffUtil.ItemCallback<ModuleCellViewModel<VB>>() {
    override fun areItemsTheSame(
        oldItem: ModuleCellViewModel<VB>,
        newItem: ModuleCellViewModel<VB>
    ): Boolean {
        return oldItem.allerModule.id == newItem.allerModule.id
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: ModuleCellViewModel<VB>,
        newItem: ModuleCellViewModel<VB>
    ): Boolean {
        // forceRefresh on the new cell makes equal modules count as changed, so DiffUtil rebinds
        // that row.
        return oldItem.allerModule == newItem.allerModule && !newItem.forceRefresh
    }
}
