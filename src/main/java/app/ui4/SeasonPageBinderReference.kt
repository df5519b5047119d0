/*
 * Wraps SeasonPageBinding.bind as a function value that turns an inflated view into its season
 * page binding.
 */
package app.ui4

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dk.fensanix.feature_series.databinding.SeasonPageBinding

object SeasonPageBinderReference : Function1<View, SeasonPageBinding> {
    override fun invoke(p1: View): SeasonPageBinding {
        return SeasonPageBinding.bind(p1)
    }
}
