package feature.profile.ui

import androidx.lifecycle.MutableLiveData
import rx.applySchedulers as composeSchedulerChain
import app.session.LogoutSource
import app.toggle.ToggleStoreWithState
import dk.fensanix.core_ui.base.BaseViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Subscribes in init, so both LiveData fields follow the store from creation. Until the first
 * emission, both hold no value.
 */
class SettingsViewModel(
    val settingsUseCase: ToggleStoreWithState,
    val settingsRepository: LogoutSource
) : BaseViewModel() {

    val isPremium = MutableLiveData<Boolean>()
    val isAdFree = MutableLiveData<Boolean>()

    init {
        val disposable = settingsUseCase.observeState()
                .composeSchedulerChain()
                .addToComposite()
                .subscribeBy(
                        onError = { handleError(it) },
                        onNext = { settings ->
                            isPremium.value = settings.isPremium
                            isAdFree.value = settings.isAdFree
                        }
                )
        compositeDisposable.add(disposable)
    }
}
