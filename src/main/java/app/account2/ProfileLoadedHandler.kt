/*
 * The success callback for profile loads. It marks the screen Ready and stores the profile twice:
 * in the plain field that PurchaserHandler reads, and in the LiveData the fragment observes.
 */
package app.account2

import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import profile.Profile

class ProfileLoadedHandler(private val viewModel: AccountViewModel) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        viewModel.setState(ScreenState.Ready)
        viewModel.profile = profile
        viewModel.profileLiveData.value = profile
    }
}
