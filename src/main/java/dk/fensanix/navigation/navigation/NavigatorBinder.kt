/*
 * Keeps a navigator in ActionBus's shared list only while its lifecycle owner is resumed. Each
 * resume also delivers any queued destinations. register (or its alias bind) must be called before
 * these callbacks fire.
 */
package dk.fensanix.navigation.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import navigationhost.NavigatorHost

import bus.ActionBus
import navigator.BaseNavigator

class NavigatorBinder(navigator: BaseNavigator) : DefaultLifecycleObserver {
    val navigator: NavigatorHost = navigator

    fun register(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun bind(lifecycleOwner: LifecycleOwner) = register(lifecycleOwner)

    /**
     * Removes this navigator, wherever it sits among the registered ones.
     */
    override fun onPause(owner: LifecycleOwner) {
        ActionBus.navigators.remove(navigator)
    }

    override fun onResume(owner: LifecycleOwner) {
        // The newest navigator below is normally the one just added.
        ActionBus.navigators.add(navigator)
        // Delivers queued destinations to the newest navigator.
        ActionBus.navigators.lastOrNull()?.let { host ->
            if (ActionBus.pendingDestinations.isNotEmpty()) {
                ActionBus.pendingDestinations.forEach {
                    host.navigateTo(it)
                }
                // Cleared after the loop so each queued destination is delivered once.
                ActionBus.pendingDestinations.clear()
            }
        }
    }
}
