/*
 * Loads the account screen's data and runs account deletion. On creation it zips the profile and
 * purchaser into one UserInfo, shows loading while that runs, and keeps the result in userInfo.
 * deleteAccount hands the server's answer to DeleteAccountResultHandler, which reads userInfo and
 * writes the LiveData fields and screen state. ErrorStateHandler2 and ProgressStateSetter supply
 * the error and loading steps of that request.
 */
package app.account2

import androidx.lifecycle.MutableLiveData
import app.session.LogoutSource
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import analytics.Analytics
import app.account.AccountApi
import profile.domain.BrandRepository
import profile.Profile
import rx.applySchedulers
import logging.Logger2
import app.paywall.SubscriptionApi
import accountdeletion.AccountDeletionRouter.resolveAccountDeletionTarget
import bus.ActionBus

class AccountViewModel2(
    val profileUseCase: BrandRepository,
    val purchaseUseCase: AccountApi,
    val purchaserRepo: SubscriptionApi,
    val authRepo: LogoutSource,
) : BaseViewModel() {

    /**
     * Holds both results of the initial load together and is built by UserInfoFactory.
     */
    data class UserInfo(
        val profile: Profile,
        val purchaser: Purchaser,
    )

    val loadingLiveData = MutableLiveData<Boolean>()
    val profileLiveData = MutableLiveData<Profile>()
    /**
     * Set only by DeleteAccountResultHandler, after a completed deletion.
     */
    val purchaserLiveData = MutableLiveData<Purchaser>()

    /**
     * Assigned only when the initial load succeeds; reading it before that, or after a failed
     * load, throws UninitializedPropertyAccessException.
     */
    lateinit var userInfo: UserInfo
    /**
     * Set to true by DeleteAccountResultHandler once the logout that follows a completed deletion
     * finishes.
     */
    var accountDeleting = false

    init {
        Analytics.track(AnalyticsEvents.Screen)
        // The zip succeeds only when both sources succeed; an error from either goes to the error
        // branch and no UserInfo is stored.
        val publisher = Single.zip(
            profileUseCase.getProfile(),
            purchaserRepo.purchaser,
            UserInfoFactory
        ).applySchedulers()
        val rxStream = publisher
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribeBy(
                {
                    Logger2.log(it)
                    setState((ScreenState.Error(it)))
                },
                {
                    userInfo = it
                    val profile = it.profile
                    // Only surface the profile while an account deletion is being processed
                    if (profile.isAccountDeletionProcessing) {
                        profileLiveData.value = profile
                    }
                },
            )
        disposables.add(rxStream)
    }

    /**
     * Asks the server to delete the account: Loading while the request runs, then
     * DeleteAccountResultHandler takes the answer (complete, processing or error).
     */
    fun deleteAccount() {
        disposables.add(
            purchaseUseCase.deleteAccount().applySchedulers()
                .doOnSubscribe(ProgressStateSetter(this))
                .subscribeBy(onError = ErrorStateHandler2(this), onSuccess = DeleteAccountResultHandler(this))
        )
    }

    /** Opens where the subscription is managed (the store or the web account page). */
    fun cancelSubscription() {
        ActionBus.post(resolveAccountDeletionTarget(userInfo.profile, userInfo.purchaser))
    }
}
