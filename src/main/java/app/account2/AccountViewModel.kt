package app.account2

import actions.ActionEvent
import bus.ActionBus
import androidx.lifecycle.MutableLiveData
import app.paywall.SubscriptionApi
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.shared_entities.domain.Action
import logging.Logger2
import profile.Profile
import profile.domain.BrandRepository

/**
 * The account screen's model: the profile it shows (loaded by AccountFragment on resume), the
 * purchaser that decides where account deletion leads, and the links its buttons open.
 */
class AccountViewModel(
    val profileRepository: BrandRepository,
    val purchaserRepository: SubscriptionApi
) : BaseViewModel() {

    /** The last loaded profile; set before profileLiveData so observers can read it. */
    lateinit var profile: Profile

    val profileLiveData = MutableLiveData<Profile?>()

    /**
     * Opens the link of a profile action under the given title; a null action only logs a
     * warning.
     */
    fun openLink(title: String?, action: Action?) {
        if (action != null) {
            (action as? Action.WebView)?.title = title
            ActionBus.post(ActionEvent(action))
        } else {
            Logger2.warn("Action object was null when calling openLink()")
        }
    }

    fun onAction(title: String?, action: Action?) = openLink(title, action)
}
