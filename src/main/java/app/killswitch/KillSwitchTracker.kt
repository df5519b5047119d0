/*
 * Turns kill-switch callbacks into Show and Hidden actions on ActionBus, and re-shows an engaged
 * message whenever an activity resumes. A single shared currentState, null until the first
 * callback, remembers the last engaged or disengaged state. The update and disengage callbacks
 * compare against it, so repeated notifications don't post duplicate actions. The object has to be
 * registered both as a kill-switch callback and as activity lifecycle callbacks for all of these
 * paths to run.
 */
package app.killswitch

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.killswitch.events.KillSwitchEvent.Hidden
import app.killswitch.events.KillSwitchEvent.Show
import dk.brarono.shapeplus.killswitch.IKillSwitchCallback
import dk.brarono.shapeplus.killswitch.common.entities.KillSwitchState
import dk.brarono.shapeplus.killswitch.common.entities.KillSwitchState.Disengaged
import dk.brarono.shapeplus.killswitch.common.entities.KillSwitchState.Engaged
import bus.ActionBus

object KillSwitchTracker : IKillSwitchCallback, Application.ActivityLifecycleCallbacks {
    private var currentState: KillSwitchState? = null

    override fun onKillSwitchUpdated(killSwitchState: Engaged) {
        super.onKillSwitchUpdated(killSwitchState)
        // Posts only when the message differs from the stored one; if the stored state isn't
        // Engaged the cast yields null, so any message posts.
        if ((currentState as? Engaged)?.killMessage != killSwitchState.killMessage) {
            currentState = killSwitchState
            ActionBus.post(Show(killSwitchState.buildMessage()))
        }
    }

    override fun onKillSwitchEngaged(killSwitchState: Engaged) {
        super.onKillSwitchEngaged(killSwitchState)
        currentState = killSwitchState
        ActionBus.post(Show(killSwitchState.buildMessage()))
    }

    override fun onKillSwitchDisengaged(killSwitchState: Disengaged) {
        super.onKillSwitchDisengaged(killSwitchState)
        val currentState = currentState
        // Hidden is posted only on a change from Engaged; a disengage while already disengaged, or
        // before any state, leaves currentState unchanged.
        if (currentState is Engaged && currentState != null) {
            this.currentState = killSwitchState
            ActionBus.post(Hidden)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        (currentState as? Engaged)?.run {
            ActionBus.post(Show(this@run.buildMessage()))
        }
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    private fun Engaged.buildMessage(): Show.Message = Show.Message(
        title = killMessage.title,
        message = killMessage.message,
        linkText = killMessage.linkText,
        linkUrl = killMessage.linkURL
    )
}
