/*
 * Runs one of three jobs chosen by mode. Mode 0 refreshes an installation for a CompleteViewModel:
 * it reads the stored entry under locks, registers it or generates an auth token, persists the
 * response, notifies listeners, caches the id, and reports success or error. Mode 1 sets a
 * NavigationTabView's Lottie frame range from its selection state. Any other mode, including the
 * Lottie constructor's mode 2, drives a LottieAnimationView directly.
 */
package app.tasks

import android.text.TextUtils
import com.airbnb.lottie.LottieAnimationView
import dk.fensanix.allerplay.ui.view.NavigationTabView
import java.io.IOException

class DispatchTask : Runnable {
    val mode: Int
    val enabled: Boolean
    val owner: Any

    constructor(mode: Int, enabled: Boolean, owner: Any) {
        this.mode = mode
        this.owner = owner
        this.enabled = enabled
    }

    /**
     * Always selects mode 2, the branch that handles a LottieAnimationView.
     */
    constructor(resource: LottieAnimationView, isChecked: Boolean) : this(2, isChecked, resource)

    public override fun run() {
        when (this.mode) {
            0 -> {
                val view = this.owner as CompleteViewModel
                val lock = CompleteViewModel.INSTANCE

                // Reads the stored installation under the shared and the cross-process lock
                val installationEntry: n7.a_2 = synchronized(lock) {
                    view.app.a()
                    val crossProcessLock = s3.i_2.d(view.app.a)
                    try {
                        view.persistence.execute()
                    }
                    finally {
                        // The finally block calls e on the lock even when execute throws, and a
                        // null lock is skipped.
                        crossProcessLock?.e()
                    }
                }

                val installationResponse: n7.a_2 = try {
                    // Entries that failed or never registered are registered again. Every other
                    // status goes to token generation.
                    if ((installationEntry.f() === n7.c.a_2.REGISTER_ERROR) ||
                        (installationEntry.f() === n7.c.a_2.UNREGISTERED)) {
                        view.registerInstallation(installationEntry)
                    }
                    else {
                        // When enabled is false and the validator rejects the entry, the run ends
                        // with nothing persisted and no callbacks. When enabled is true, a token
                        // is generated regardless.
                        if (!enabled && !view.validator.execute(installationEntry)) return
                        view.generateAuthToken(installationEntry)
                    }
                }
                catch (e: InstallationException) {
                    // A failed registration or token call is reported and ends the run before
                    // anything is persisted.
                    view.onError(e)
                    return
                }

                // The response is persisted under the same shared and cross-process locks that
                // guarded the read.
                synchronized(lock) {
                    view.app.a()
                    val crossProcessLock = s3.i_2.d(view.app.a)
                    try {
                        view.persistence.update(installationResponse)
                    }
                    finally {
                        crossProcessLock?.e()
                    }
                }

                // Listeners are only told when the installation id has changed
                synchronized(view) {
                    // For example, an entry with id "x" and a response with id "y" notify every
                    // listener, while equal ids notify none.
                    if (view.listeners.size != 0 && !TextUtils.equals(installationEntry.b, installationResponse.b)) {
                        for (listener in view.listeners) {
                            listener.onStateChanged()
                        }
                    }
                }

                // The id is cached only for a REGISTERED response.
                if (installationResponse.f() === n7.c.a_2.REGISTERED) {
                    val fid = installationResponse.b
                    synchronized(view) {
                        view.cachedFid = fid
                    }
                }

                if (installationResponse.f() === n7.c.a_2.REGISTER_ERROR) {
                    view.onError(InstallationException())
                }
                else {
                    val responseCode = installationResponse.c
                    // A response whose c is NOT_GENERATED or ATTEMPT_MIGRATION is reported as an
                    // IOException rather than a success.
                    if ((responseCode !== n7.c.a_2.NOT_GENERATED) && (responseCode !== n7.c.a_2.ATTEMPT_MIGRATION)) {
                        view.onSuccess(installationResponse)
                    }
                    else {
                        view.onError(IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."))
                    }
                }
            }
            1 -> {
                val tabView = this.owner as NavigationTabView
                val defaultValue = NavigationTabView.defaultValue

                val animationId = tabView.animationId
                // Nothing happens when the tab has no animation id.
                if (animationId != null) {
                    animationId.toInt()

                    val isSelected = tabView.isSelected
                    val activeMarker = tabView.activeMarker
                    // When selected, the range runs from startMarker to activeMarker. When
                    // unselected, it starts at activeMarker and keeps Int.MAX_VALUE as its max.
                    val minMarker = if (isSelected) tabView.startMarker else activeMarker
                    val maxMarker = if (tabView.isSelected) activeMarker else null
                    val lottieView = tabView.binding.lottieView
                    // The max is reset before the new min is applied, so an earlier max does not
                    // stay in place when no new max is set.
                    lottieView.setMaxFrame(Int.MAX_VALUE)
                    lottieView.setMinFrame(minMarker)

                    if (maxMarker != null) {
                        lottieView.setMaxFrame(maxMarker)
                    }
                    // The enabled flag chooses between calling c on the view and setting the frame
                    // directly to Int.MAX_VALUE.
                    if (this.enabled) {
                        lottieView.c()
                    }
                    else {
                        lottieView.setFrame(Int.MAX_VALUE)
                    }
                }
            }
            else -> {
                // When enabled, PLAY_OPTION is added to z before e.m runs. When disabled, x is
                // cleared and e.i runs.
                val animationView = this.owner as LottieAnimationView
                if (this.enabled) {
                    val option = LottieAnimationView.b_2.PLAY_OPTION
                    animationView.z.add(option)
                    animationView.e.m()
                }
                else {
                    animationView.x = false
                    animationView.e.i()
                }
            }
        }
    }
}
