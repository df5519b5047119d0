package actions

import app.actions.ActionHandler
import bus.ActionBus
import dk.fensanix.shared_entities.domain.Action
import navigation.NavDestination
import org.koin.core.context.GlobalContext

/**
 * Sends an [Action] to the app's [ActionHandler] (bound in Koin), which plays what it can and
 * hands the rest back as an [ActionEvent]; a destination ([ActionEvent] or any other) goes to
 * [ActionBus].
 */
object ActionDispatcher {

    @JvmStatic
    fun dispatch(action: Action) {
        GlobalContext.get().get<ActionHandler>().handle(action)
    }

    @JvmStatic
    fun dispatch(destination: NavDestination) {
        ActionBus.post(destination)
    }

    /** Dispatches the action, then runs [callback]. */
    @JvmStatic
    fun dispatch(action: Action, callback: () -> Unit) {
        dispatch(action)
        callback()
    }

    @JvmStatic
    fun dispatchWithCallback(action: Action, callback: () -> Unit) = dispatch(action, callback)

    @JvmStatic
    fun updateAction(action: Action) = dispatch(action)

    @JvmStatic
    fun playVideo(action: Action) = dispatch(action)
}

/** Dispatches this action through [ActionDispatcher], then runs [callback] if given. */
fun Action.dispatch(callback: (() -> Unit)? = null) {
    ActionDispatcher.dispatch(this)
    callback?.invoke()
}

fun dispatch(action: Action) = ActionDispatcher.dispatch(action)
