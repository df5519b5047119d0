/*
 * Backs the onboarding brand picker by mirroring the repository's brand list into LiveData and
 * turning clicks into repository writes, analytics events and navigation. A brand click never
 * edits screen state directly: it pushes a toggled list to the repository, and the subscription in
 * init turns the next emission into new state. Continue saves the selection and brands in
 * sequence, then tracks analytics and navigates. Skip saves brands only. Failures surface as Error
 * state plus a Unit sent on the events channel.
 */
package onboarding.brands

import app.account.BrandsView
import analytics.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bus.ActionBus
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.shared_entities.domain.Brand
import app.analytics3.AnalyticsEvent
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import app.navigation2.NavDestination
import rx.applySchedulers as applyCompletableSchedulers
import rx.applySchedulers as applyObservableSchedulers

class BrandSelectionViewModel(
    private val repository: BrandsView,
) : BaseViewModel() {

    init {
        disposables += repository.brands
            .applyObservableSchedulers()
            .subscribe { brands ->
                brands ?: return@subscribe
                // The button stays enabled if either the freshly emitted list or the repository's
                // stored selection has at least one selected brand.
                val buttonEnabled = brands.any { it.isSelected } || repository.selectedBrands.any { it.isSelected }
                brandsState.value = OnboardingBrandSelectionData(brands, onboardingProgress, buttonEnabled)
            }
    }

    /**
     * blockingFirst blocks the constructing thread until pageObservable emits once; the value is
     * then reused for every state and for navigateNext.
     */
    private val onboardingProgress = repository.pageObservable.blockingFirst()
    private val brandsState = MutableLiveData<OnboardingBrandSelectionData>()
    val brands: LiveData<OnboardingBrandSelectionData> = brandsState
    /**
     * With the default rendezvous capacity, trySend only delivers while a receiver is suspended in
     * the loop; otherwise the event is dropped.
     */
    private val events = Channel<Unit>()
    val eventsReceiver: ReceiveChannel<Unit> = events

    fun onBrandClick(brand: Brand) {
        val brands = brandsState.value
        val map = brands?.brands
            ?.map { if (it == brand) it.copy(isSelected = !it.isSelected) else it }
        map?.let { repository.setBrands(ArrayList(it)) }
    }

    fun onButtonClick() {
        // The selection save completes before saveBrands starts; Loading is set at subscription,
        // before either write runs.
        disposables += repository.saveSelectedBrands()
            .applyCompletableSchedulers()
            .andThen(repository.saveBrands())
            .doOnSubscribe { setState(BaseViewModel.ScreenState.Loading) }
            .subscribeBy(
                onError = {
                    setState(BaseViewModel.ScreenState.Error(it))
                    events.trySend(Unit)
                },
                onComplete = {
                    saveBrands(skip = false)
                    setState(BaseViewModel.ScreenState.Ready)
                    navigateNext()
                },
            )
    }

    fun onBackClick() {
        repository.clearBrands()
        ActionBus.pop()
    }

    fun onSkipClick() {
        // Only saveBrands runs here, and analytics records a skip.
        disposables += repository.saveBrands()
            .subscribe({
                saveBrands(skip = true)
                navigateNext()
            })
    }

    private fun navigateNext() {
        repository.showBrands()
        with(onboardingProgress) {
            // A progress step of exactly 3 goes to Welcome; any other step goes to Notifications.
            if (step == 3) {
                ActionBus.post(NavDestination.Welcome)
            } else {
                ActionBus.post(NavDestination.Notifications(true))
            }
        }
    }

    private fun saveBrands(skip: Boolean) {
        val brands = this.brands.value?.brands ?: return
        val selected = brands.filter { it.isSelected }
        Analytics.track(
            AnalyticsEvent.BrandPreferenceEvent(
                skip,
                selected.takeUnless { skip }?.mapTo(ArrayList()) { it.name },
                selected.takeUnless { skip }?.mapTo(ArrayList()) { it.id },
            )
        )
    }
}
