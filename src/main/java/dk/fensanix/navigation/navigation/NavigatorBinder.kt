package dk.fensanix.navigation.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import navigationhost.NavigatorHost

import bus.ActionBus
import navigationbus.BaseNavigator

class NavigatorBinder(navigator: BaseNavigator) : DefaultLifecycleObserver {
    val navigator: NavigatorHost = navigator

    /**
     * If the owner is already resumed, addObserver dispatches onResume right away.
     */
    fun register(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Removes the top entry, not this navigator; this assumes pause and resume calls nest.
     */
    override fun onPause(owner: LifecycleOwner) {
        // Drops the most recently registered navigator.
        if (ActionBus.navigators.isNotEmpty()) {
            ActionBus.navigators.removeAt(ActionBus.navigators.lastIndex)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        ActionBus.navigators.add(navigator)
        // Delivers queued destinations to the newest navigator.
        ActionBus.navigators.lastOrNull()?.let { host ->
            if (ActionBus.pendingDestinations.isNotEmpty()) {
                // Destinations are replayed in queue order, then cleared so none is delivered
                // twice.
                ActionBus.pendingDestinations.forEach {
                    host.navigateTo(it)
                }
                ActionBus.pendingDestinations.clear()
            }
        }
    }
}
