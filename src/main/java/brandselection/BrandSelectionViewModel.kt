/*
 * Fetches brands from BrandRepository as soon as the view model is built, and reports the result
 * twice: as a ScreenState through setState (Loading, then Ready or Error) and, on success, as
 * screen data in mutableState, which screenData exposes read-only and which stays null until then.
 */
package brandselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import logging.Logger2
import profile.domain.BrandRepository
import rx.applySchedulers as subscribeIo
import dk.fensanix.core_ui.base.BaseViewModel
import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import dk.fensanix.shared_entities.domain.Brand
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

class BrandSelectionViewModel(
    val repository: BrandRepository,
) : BaseViewModel() {
    /**
     * Set only on success; reading it earlier throws because it is lateinit.
     */
    lateinit var brands: List<Brand>

    init {
        loadBrands()
    }

    val mutableState = MutableLiveData<PreferenceBrandSelectionScreenData?>(null)
    val screenData: LiveData<PreferenceBrandSelectionScreenData?> = mutableState
    val events = Channel<BrandSelectionEvent>()
    val eventFlow: ReceiveChannel<BrandSelectionEvent> = events

    fun loadBrands() {
        val brands = repository.brands
        val observableIo = brands.subscribeIo()
        // Loading is set when the subscription starts; errors publish Error(null) and are logged,
        // leaving mutableState untouched.
        val disposable = observableIo
            .doOnSubscribe { _ ->
                this@BrandSelectionViewModel.setState(ScreenState.Loading)
            }
            .subscribeBy(onError = { e: Throwable ->
                val screenState = ScreenState.Error(null)
                setState(screenState)
                Logger2.logError(e)
            }, onSuccess = { brands ->
                setState(ScreenState.Ready)
                Logger2.logDebug(brands.toString())
                this@BrandSelectionViewModel.brands = brands
                mutableState.value = PreferenceBrandSelectionScreenData(brands, false, false)
            })
        compositeDisposable.add(disposable)
    }


}
