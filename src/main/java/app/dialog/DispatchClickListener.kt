/*
 * A single click listener that holds an integer kind and two untyped values. On click, it casts
 * those values to the types its kind expects and runs the matching action: confirming an alert,
 * submitting a password form, handling a play progress click, dispatching an episode action,
 * opening account or profile links, or starting a search shared-element transition. Callers must
 * pass the values in the order and types their kind needs, or a ClassCastException is thrown at
 * click time rather than at construction. Any kind outside 0 to 5 falls through to the search
 * branch.
 */
package app.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.account2.AccountFragment
import actions.ActionDispatcher
import podcast.model.ArticleContent
import app.auth3.AbstractPasswordFragment
import app.auth3.PasswordViewModel
import bus.ActionBus
import app.player.PodcastPlayerFragment
import profile.Profile
import app.profile.resources.ProfileStrings
import profile2.ProfileRootFragment
import searchnav.SearchDestination
import search.ui.SearchFragment
import app.ui2.ResourceUtils
import app.ui2.setVisible
import viewbinding.MiniPlayerBinding
import bindings.InputFormBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dk.fensanix.feature_modules.ui.modules.horizontal_list.MixedHorizontalListItemViewModel
import dk.fensanix.shared_entities.domain.modules.Accessory

// kind selects which click action runs on the two stored values
class DispatchClickListener(
    val kind: Int,
    val localValue: Any?,
    val sharedRef: Any?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // GenericAlertDialog passes the action as localValue and the dialog as sharedRef
                // for this kind; the action runs before the dialog is dismissed.
                val confirmButtonAction = localValue as () -> Unit
                val dialog = sharedRef as AlertDialog
                confirmButtonAction()
                dialog.dismiss()
            }

            1 -> {
                val fragment = localValue as AbstractPasswordFragment
                val binding = sharedRef as InputFormBinding
                // The keyboard is hidden first, and both inputs are trimmed, so surrounding spaces
                // never reach the view model.
                fragment.hideKeyboard()
                (fragment.viewModel as PasswordViewModel).submit(
                    binding.firstInput.text.toString().trim(),
                    binding.secondInput.text.toString().trim(),
                )
            }

            2 -> MixedHorizontalListItemViewModel.onPlayProgressClicked(
                localValue as MixedHorizontalListItemViewModel,
                sharedRef as Accessory.PlayerProgress,
                v,
            )

            3 -> {
                val episode = localValue as ArticleContent
                val fragment = sharedRef as PodcastPlayerFragment
                val action = episode.action
                // Nothing happens unless the episode has an action and the feature toggle is on.
                if (action != null && fragment.featureToggle.isEnabled()) {
                    val sheetController = fragment.sheetController
                    // Without a sheet controller, the action is still dispatched.
                    if (sheetController != null) {
                        val behavior = sheetController.behavior
                        // The last state set is collapsed, whatever state the sheet started in.
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    ActionDispatcher.dispatch(action)
                }
            }

            4 -> {
                val fragment = localValue as AccountFragment
                val profile = sharedRef as Profile
                val viewModel = fragment.viewModel
                val action = profile.actions.privacyPolicy
                // Kinds 4 and 5 differ only in the fragment type, the link title string, and which
                // profile action is opened.
                viewModel.openLink(ResourceUtils.getString(ProfileStrings.account_privacy_policy), action)
            }

            5 -> {
                val fragment = localValue as ProfileRootFragment
                val profile = sharedRef as Profile
                val viewModel = fragment.viewModel
                val action = profile.actions.contact
                viewModel.openLink(ResourceUtils.getString(ProfileStrings.profile_contact), action)
            }

            else -> {
                // The values arrive in the order binding, then fragment, which is the reverse of
                // kinds 3 to 5.
                val binding = localValue as MiniPlayerBinding
                val fragment = sharedRef as SearchFragment
                val searchTitle = binding.searchTitle
                searchTitle.setVisible(false)
                // resolves the lazily created view model
                fragment.viewModel
                // These four views are posted on the action bus as the shared elements for the
                // search destination.
                val views = listOf(binding.searchBar, binding.searchIcon, binding.searchInput, binding.searchBackground)
                ActionBus.post(SearchDestination.SharedElements(views))
            }
        }
    }
}
