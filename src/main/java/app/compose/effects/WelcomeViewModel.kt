/*
 * Relays onboarding progress from the controller's pageObservable into LiveData for the welcome
 * screen until its button is clicked. The click then shows brands and posts the Overview
 * destination on the ActionBus.
 */
package app.compose.effects

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.BrandsView
import app.account.auth.OnboardingProgress
import app.navigation2.NavDestination
import dk.fensanix.core_ui.base.BaseViewModel
import bus.ActionBus

class WelcomeViewModel(
    val onboardingController: BrandsView
) : BaseViewModel() {

    private val progressData = MutableLiveData<OnboardingProgress>()

    /**
     * Once the button is clicked, onboarding progress updates are no longer posted on this screen.
     */
    private var buttonClicked = false

    val progress: LiveData<OnboardingProgress> = progressData

    init {
        // The subscription joins compositeDisposable and lives as long as that does.
        onboardingController.pageObservable.subscribe { onboardingProgress ->
            if(!buttonClicked) {
                progressData.postValue(onboardingProgress)
            }
        }.let { compositeDisposable.add(it) }
    }

    fun onButtonClick() {
        // Set first, so progress emitted from here on, including during showBrands, is not posted.
        buttonClicked = true
        onboardingController.showBrands()
        ActionBus.post(NavDestination.Overview)
    }
}
