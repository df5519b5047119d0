/*
 * Polls a remote kill-switch status on a fixed interval and reports changes to one registered
 * callback. The companion Manager holds a single lazily created KillSwitch. Polling begins and
 * ends through start and stop, or through the app's process lifecycle once subscribeToAppLifecycle
 * has been called. Each tick asks KillSwitchComponent for the status and delivers it on the main
 * thread, where previousState decides which callback fires. Stopping resets previousState to
 * Empty, so the first state after a restart is reported again.
 */
package dk.brarono.shapeplus.killswitch

import androidx.lifecycle.Lifecycle.Event.ON_START
import androidx.lifecycle.Lifecycle.Event.ON_STOP
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import dk.brarono.shapeplus.core.ShapePlus
import dk.brarono.shapeplus.core.common.entities.AppData
import dk.brarono.shapeplus.core.util.logd
import dk.brarono.shapeplus.core.util.SchedulerProvider
import dk.brarono.shapeplus.killswitch.common.entities.KillSwitchState
import dk.brarono.shapeplus.killswitch.components.KillSwitchComponent

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.MINUTES

/**
 * interval defaults to ten minutes. startInternal reads it when it builds the Flowable, so
 * setInterval only affects polling that starts afterwards.
 */
class KillSwitch private constructor(private var interval: Pair<Long, TimeUnit> = Pair(10, MINUTES)) :
    LifecycleObserver {
    private val killSwitchComponent: KillSwitchComponent = KillSwitchComponent()
    private var previousState: KillSwitchState = KillSwitchState.Empty
    private var flowableDisposable: Disposable? = null
    private var disposables = CompositeDisposable()
    private var killSwitchCallback: IKillSwitchCallback? = null
    /**
     * Captured once at construction, so later changes to the ShapePlus app data are not seen.
     */
    private var killAppData: AppData = ShapePlus.Manager.get().appData

    private fun addToLifecycle() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(ON_START)
    private fun onAppStarted() {
        // The null check keeps a second start from running two polling streams at once.
        if (flowableDisposable == null) {
            startInternal()
        }
    }

    @OnLifecycleEvent(ON_STOP)
    private fun onAppStopped() {
        if (flowableDisposable != null) {
            stopInternal()
        }
    }

    private fun startInternal() {
        // The first tick fires at once (delay 0), then once per interval. flatMapSingle can run
        // status requests at the same time if one takes longer than the interval.
        val observable = Flowable.interval(
            0,
            interval.first,
            interval.second,
            Schedulers.computation()
        ).flatMapSingle {
            killSwitchComponent.getStatus(killAppData)
        }
        val subscription = observable.subscribeOn(SchedulerProvider.ioThread)
            .observeOn(SchedulerProvider.mainThread)
            .subscribe({
                val configuration = ShapePlus.Manager.get().configuration
                if (configuration?.loggingEnabled == true) {
                    logd("Received KillState: $it")
                    if (it is KillSwitchState.Engaged) {
                        logd("KillMessage: ${it.killMessage}")
                    }
                }
                // Example: Empty then Engaged fires onKillSwitchEngaged, and a second Engaged
                // fires onKillSwitchUpdated. A Disengaged after that fires onKillSwitchDisengaged,
                // and a repeated Disengaged fires nothing.
                if (it is KillSwitchState.Engaged) {
                    if (previousState is KillSwitchState.Engaged)
                        killSwitchCallback?.onKillSwitchUpdated(it)
                    else if (previousState == KillSwitchState.Empty || previousState == KillSwitchState.Disengaged)
                        killSwitchCallback?.onKillSwitchEngaged(it)
                    previousState = it
                } else if (it is KillSwitchState.Disengaged) {
                    if (previousState == KillSwitchState.Empty || previousState is KillSwitchState.Engaged)
                        killSwitchCallback?.onKillSwitchDisengaged(it)
                    previousState = it
                }
            }, {
                // Errors are only printed, and only when logging is enabled.
                val configuration = ShapePlus.Manager.get().configuration
                if (configuration?.loggingEnabled == true) {
                    it.printStackTrace()
                }
            }, {})
        disposables.add(subscription)
        flowableDisposable = subscription
    }

    private fun stopInternal() {
        // State is reset only when a subscription exists, and disposables.clear below disposes
        // anything still held.
        flowableDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
            flowableDisposable = null
            previousState = KillSwitchState.Empty
        }
        disposables.clear()
    }

    companion object Manager {
        private val instance by lazy {
            KillSwitch()
        }

        fun get(): KillSwitch {
            return instance
        }

        @JvmStatic
        fun registerCallback(callback: IKillSwitchCallback): Manager {
            // Only one callback is held, so registering a new one replaces the previous one.
            instance.killSwitchCallback = callback
            return this
        }

        @JvmStatic
        fun unregisterCallback(callback: IKillSwitchCallback): Manager {
            // Clears the callback only if the same one is still registered, so a late unregister
            // does not remove a newer callback.
            instance.takeIf { it.killSwitchCallback == callback }?.run {
                this.killSwitchCallback = null
            }
            return this
        }

        @JvmStatic
        fun subscribeToAppLifecycle() {
            // Lets ON_START and ON_STOP of the whole app drive polling.
            instance.addToLifecycle()
        }

        @JvmStatic
        fun setInterval(interval: Pair<Long, TimeUnit>): Manager {
            instance.interval = interval
            return this
        }

        @JvmStatic
        fun start() {
            instance.onAppStarted()
        }

        @JvmStatic
        fun stop() {
            instance.onAppStopped()
        }

    }
}
