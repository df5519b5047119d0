/*
 * Routes a click by kind: for 0 it takes owner as HorizontalListItemViewModel and argument as
 * Accessory.PlayerProgress and forwards the progress action; for any other kind it takes owner as
 * ProfileRootFragment and argument as Profile and posts an account destination.
 */
package dk.fensanix.feature_modules.ui.modules.horizontal_list

import actions.dispatch
import android.view.View
import dk.fensanix.shared_entities.domain.modules.Accessory
import bus.ActionBus
import profile.Profile
import navigation.Destination
import profile2.ProfileRootFragment

class HorizontalItemClickListener(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
    @JvmField val argument: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The casts fail with ClassCastException at click time if owner and argument don't
                // match kind.
                val vm = owner as HorizontalListItemViewModel
                val progress = argument as Accessory.PlayerProgress
                // Analytics is called before the null check, so it receives the action even when
                // it is null.
                vm.trackAnalyticsSelectedItem(progress.action)
                progress.action?.let { dispatch(it) }
            }
            else -> {
                val f = owner as ProfileRootFragment
                val profile = argument as Profile
                f.viewModel
                // The destination goes through ActionBus, not through the fragment itself.
                ActionBus.post(Destination.AccountScreen(profile = profile))
            }
        }
    }
}
