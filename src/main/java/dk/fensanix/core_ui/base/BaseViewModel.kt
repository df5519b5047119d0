/*
 * Base view model that publishes screen state through LiveData and one-off popup events through a
 * SingleLiveEvent, and owns one CompositeDisposable for all its Rx work. On construction it
 * subscribes to the reload bus, so subclasses receive onServiceEvent calls. mapToState and
 * applyTimeouts wrap Rx sources so that subscription, failure and success move the state through
 * Loading, Error and Ready. All subscriptions are disposed in onCleared.
 */
package dk.fensanix.core_ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import logging.Logger
import network.OfflineException
import popup.DefaultErrorPopup
import popup.PopupEvent
import reload.ReloadBus
import app.resources18.StringResources
import rx.applySchedulers
import rx.subscribeSafely
import app.ui2.ResourceUtils
import app.ui2.SingleLiveEvent
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.koin.java.KoinJavaComponent
import java.net.ConnectException
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Default app ViewModel.
 * Exposes the screen state and popup actions and keeps track of its subscriptions.
 */
abstract class BaseViewModel : ViewModel() {
    /**
     * Written with setValue through setState, so updates must happen on the main thread.
     */
    val state: MutableLiveData<ScreenState> = MutableLiveData()
    val actionLiveData: SingleLiveEvent<PopupEvent> = SingleLiveEvent()
    protected val disposables = CompositeDisposable()

    /** The same container as [disposables], for callers outside the subclasses. */
    val compositeDisposable: CompositeDisposable get() = disposables

    /** The current screen state; setting it is [setState]. */
    var screenState: ScreenState?
        get() = state.value
        set(value) = setState(value ?: ScreenState.Ready)
    /**
     * Reading value inside apply resolves the bus at construction rather than lazily and
     * subscribes at once; disposables is declared above, so it is already initialized when this
     * initializer runs.
     */
    private val service: Lazy<ReloadBus> = KoinJavaComponent.inject<ReloadBus>(ReloadBus::class.java).apply {
        disposables.add(value.reloadRequests().applySchedulers().subscribeSafely { onServiceEvent() })
    }

    /**
     * Called for each item the bus's reloadRequests emits; subclasses override it to refetch.
     */
    open fun onServiceEvent() = Unit

    fun postAction(action: DefaultErrorPopup) {
        actionLiveData.setValue(action)
    }

    fun reload() {
        // Requests a reload on the bus this model subscribed to at construction.
        service.value.requestReload()
    }

    fun showErrorMessage(message: String) {
        Logger.log(message)
        postAction(DefaultErrorPopup(message))
    }

    fun handleUnknownError(throwable: Throwable) {
        Logger.error(throwable)
        // Maps the failure type to a message: OfflineException gets the offline text, the listed
        // socket, URL, protocol, SSL and connection errors get the common network text, and
        // anything else gets the unknown-error description.
        showErrorMessage(when (throwable) {
            is OfflineException -> ResourceUtils.getString(StringResources.network_error_offline)
            is SocketTimeoutException, is SocketException, is MalformedURLException,
            is ProtocolException, is SSLException, is ConnectException, is UnknownHostException -> {
                ResourceUtils.getString(StringResources.network_error_common)
            }
            else -> ResourceUtils.getString(StringResources.common_error_unknown_description)
        })
    }

    fun addDisposable(d: Disposable) {
        disposables.add(d)
    }


    override fun onCleared() {
        super.onCleared()
        // Disposing also ends the reload bus subscription; after this the container disposes
        // anything added to it instead of keeping it.
        disposables.dispose()
    }

    /**
     * Reports the loading, error and ready states of [source] to [state].
     */
    fun <T> mapToState(source: Single<T>): Single<T> = source
        .doOnSubscribe { setState(ScreenState.Loading) }
        .doOnError { setState(ScreenState.Error(it)) }
        .doOnSuccess { setState(ScreenState.Ready) }

    /**
     * JvmName is needed because this extension and the member taking a Single compile to the same
     * JVM signature.
     */
    @JvmName("mapSingleToState")
    fun <T> Single<T>.mapToState(): Single<T> = mapToState(this)

    /**
     * Reports the loading, error and ready states of [source] to [state].
     */
    fun applyTimeouts(source: Completable): Completable = source
        .doOnSubscribe { setState(ScreenState.Loading) }
        .doOnError { setState(ScreenState.Error(it)) }
        .doOnComplete { setState(ScreenState.Ready) }

    /**
     * Renamed for the same reason, since the extension and the member taking a Completable would
     * otherwise clash on the JVM.
     */
    @JvmName("applyCompletableTimeouts")
    fun Completable.applyTimeouts(): Completable = applyTimeouts(this)

    fun handleError(throwable: Throwable) {
        Logger.error(throwable)
        // Uses the same mapping as handleUnknownError, except that other errors get the
        // error-state description instead of the unknown-error one.
        showErrorMessage(when (throwable) {
            is OfflineException -> ResourceUtils.getString(StringResources.network_error_offline)
            is SocketTimeoutException, is SocketException, is MalformedURLException,
            is ProtocolException, is SSLException, is ConnectException, is UnknownHostException -> {
                ResourceUtils.getString(StringResources.network_error_common)
            }
            else -> ResourceUtils.getString(StringResources.common_error_state_description)
        })
    }

    fun setState(newState: ScreenState) {
        state.value = newState
    }

    sealed class ScreenState {
        object Loading : ScreenState()
        /**
         * cause defaults to null, so an error state can be set without a throwable.
         */
        class Error(val cause: Throwable? = null) : ScreenState()
        object Ready : ScreenState()
        object Content : ScreenState()
    }
}
