package dk.fensanix.core_ui.view.state_animation

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.IntRange
import animation.StateActionHandler
import animation.StateActionRunner
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import dk.fensanix.core_ui.view.TintedLottieView
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * An animation view whose animation follows a set of states.
 * A trigger selects the next state, which either replaces the current state at once
 * or is queued until the current animation ends.
 */
open class StateAnimationView : TintedLottieView {

	sealed class AnimationSpec {
		/**
		 * An Animation that is a range covering markers [startMarker]-[endMarker].
		 * If the marker is null then the animation is open-ended, playing until the end.
		 */
		class MarkerRangeSpec(val startMarker: String, val endMarker: String? = null) : AnimationSpec() {
			val speed = 1f

		}

		/**
		 * A single frame at [progress] percent of the way from [startMarker] to [endMarker].
		 */
		class MarkerProgressSpec(val startMarker: String, val endMarker: String, @IntRange(from = 0, to = 100) val progress: Int) : AnimationSpec()

		/**
		 * A single marker animation, displaying a single frame.
		 */
		class MarkerSpec(val marker: String) : AnimationSpec()

		/**
		 * Stops the animation by setting its speed to zero and opening its frame range.
		 */
		class StopSpec : AnimationSpec()

		/**
		 * Moves on to the next state after a zero-second timer that ends on the main thread.
		 */
		class DelaySpec() : AnimationSpec()

		/**
		 * The spec of the idle state; applying it changes nothing.
		 */
		object IdleSpec : AnimationSpec()
	}

	interface AnimationState {
		/**
		 * What animation should be displayed for the current state.
		 */
		fun getAnimationSpec(): AnimationSpec

		/**
		 * Called when this state is passed over while states are queued.
		 */
		fun onExit()

		/**
		 * Returns whether [state] may replace this state immediately.
		 */
		fun canReplaceWith(state: AnimationState): Boolean

		/**
		 * Returns whether [state] is dropped instead of queued while this state is playing.
		 */
		fun isBlockedBy(state: AnimationState): Boolean

		/**
		 * Returns the state that follows this one for [trigger], or for a finished animation when [trigger] is null.
		 */
		fun nextState(trigger: TriggerType?): AnimationState?

		interface TriggerType

		object RestartTrigger : TriggerType
		object PauseTrigger : TriggerType
	}

	object IdleState : AnimationState {
		private val idleSpec = AnimationSpec.IdleSpec
		override fun getAnimationSpec() = idleSpec
		override fun onExit() {}
		override fun canReplaceWith(state: AnimationState) = true
		override fun isBlockedBy(state: AnimationState) = false
		override fun nextState(trigger: AnimationState.TriggerType?) = this
	}

	abstract class BaseAnimationState : AnimationState {
		final override fun onExit() {}
		override fun canReplaceWith(state: AnimationState) = true
		override fun isBlockedBy(state: AnimationState) = false
	}

	var onStateFinishedAnimating: (state: AnimationState, frameIndex: Int) -> Unit = { _, _ -> }
	var startState: AnimationState = IdleState
	var trigger: AnimationState.TriggerType? = null
		set(value) {
			// The trigger is stored even when ignored; setting null changes no state.
			field = value
			if (value != null) {
				if (value == AnimationState.RestartTrigger) {
					// A running delay is cancelled so it cannot advance into the state being
					// restarted.
					pendingTimer?.dispose()
					// Resets the state so we can replay the starting animation.
					currentState = null
					// With currentState null, transitionTo applies startState without asking
					// canReplaceWith.
					pendingState = null
					transitionTo(startState)
				} else if (value == AnimationState.PauseTrigger) {
					// Drops the current and queued states so the animation does not move on to another range.
					pendingTimer?.dispose()
					currentState = null
					pendingState = null
				} else {
					// Other triggers move to the state that follows the current one.
					val nextState = currentState?.nextState(value)
					// A null current state, for example after a pause, also falls through to the
					// start state.
					if (nextState != null) {
						transitionTo(nextState)
					} else {
						// Otherwise fall back to the start state's transition for this trigger.
						startState.nextState(value)?.let {
							transitionTo(it)
						}
					}
				}
			}
		}
	/**
	 * Internal so StateAnimationListener can report the finished state.
	 */
	internal var currentState: AnimationState? = null
	private var pendingState: AnimationState? = null
	/**
	 * Kept so a replacing transition or a restart or pause trigger can cancel a pending DelaySpec.
	 */
	private var pendingTimer: Disposable? = null

	/**
	 * Marker specs that wait for the composition; run once, in order, when it has loaded.
	 */
	private val pendingTasks = ArrayList<LottieOnCompositionLoadedListener>()

	/**
	 * One-shot flag: the next isShown call consumes and clears it.
	 */
	private var skipShownCheck = false

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	init {
		// The end of each animation advances the state machine.
		addAnimatorListener(StateAnimationListener(this))
		addLottieOnCompositionLoadedListener { composition ->
			val tasks = pendingTasks.toList()
			pendingTasks.clear()
			tasks.forEach { it.onCompositionLoaded(composition) }
		}
	}

	/**
	 * Lets the next isShown() check pass while attached and visible, and plays the frame range from the root view's queue.
	 */
	fun invalidateAfterLayout() {
		skipShownCheck = true
		rootView.post { playAnimation() }
	}

	private fun transitionTo(state: AnimationState) {
		val currentState = currentState
		if (currentState == null || currentState.canReplaceWith(state)) {
			// The old state's delay must not fire and advance past the state applied here.
			pendingTimer?.dispose()
			this.currentState = state
			pendingState = null
			applyState(state)
		} else {
			// The current state keeps playing; queue the new state unless it is blocked.
			if (!currentState.isBlockedBy(state)) {
				// A state that is already queued is replaced by the new one.
				if (pendingState != null) {
					pendingState!!.onExit()
					pendingState = state
				} else pendingState = state
			}
		}
	}

	private fun applyState(state: AnimationState) {
		val spec = state.getAnimationSpec()
		when (spec) {
			is AnimationSpec.MarkerRangeSpec -> {
				speed = spec.speed
				val startMarker = spec.startMarker
				val endMarker = spec.endMarker
				if (endMarker == null) {
					setMinFrame(startMarker)
					// Opens the range to the end of the animation, since no end marker is given.
					setMaxFrame(Int.MAX_VALUE - 1)
				} else {
					setMinAndMaxFrame(startMarker, endMarker, false)
				}
				invalidateAfterLayout()
			}
			is AnimationSpec.StopSpec -> {
				speed = 0f
				setMinFrame(0)
				setMaxFrame(Int.MAX_VALUE - 1)
				invalidateAfterLayout()
			}
			is AnimationSpec.MarkerSpec -> {
				val composition = this.composition
				if (composition != null) {
					val marker = composition.getMarker(spec.marker)
					// An unknown marker name leaves the frame unchanged.
					if (marker != null) {
						val frame = marker.startFrame.toInt()
						setMinAndMaxFrame(frame, frame)
						invalidateAfterLayout()
					}
				} else {
					// The composition might not be loaded yet
					pendingTasks.add(StateActionHandler(spec, this))
				}
			}
			is AnimationSpec.MarkerProgressSpec -> {
				val composition = this.composition
				if (composition != null) {
					applyMarkerProgress(spec, this, composition)
				} else {
					// The composition might not be loaded yet
					pendingTasks.add(StateActionRunner(spec, this))
				}
			}
			is AnimationSpec.DelaySpec -> {
				// A zero-second timer observed on the main thread, so the advance runs there and
				// after the current call returns.
				pendingTimer = Completable.timer(0L, TimeUnit.SECONDS, Schedulers.computation())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe {
						advanceToPendingState(this@StateAnimationView)
					}
			}
			AnimationSpec.IdleSpec -> {}
		}
	}

	final override fun isShown(): Boolean {
		// Only the first call after invalidateAfterLayout skips the parent check.
		return if (skipShownCheck) {
			skipShownCheck = false
			isAttachedToWindow && visibility == VISIBLE
		} else {
			super.isShown()
		}
	}

	companion object {
		/**
		 * Moves to the queued state, or to the state that follows the current one, once an animation or delay ends.
		 */
		@JvmStatic
		fun advanceToPendingState(stateAnimationView: StateAnimationView) = stateAnimationView.run {
			// currentState is null after a pause, so only a queued state can then be applied.
			val nextState = currentState?.nextState(null)
			if (pendingState != null) {
				// The queued state wins; both candidates are notified first.
				if (nextState != null) {
					pendingState!!.onExit()
					nextState.onExit()
				}
				// applyState runs before currentState changes, so a DelaySpec sets its timer for
				// the new state.
				applyState(pendingState!!)
				currentState = pendingState
				pendingState = null
			} else if (nextState != null) {
				applyState(nextState)
				currentState = nextState
			}
		}

		@JvmStatic
		fun applyMarkerProgress(spec: AnimationSpec, stateAnimationView: StateAnimationView, composition: LottieComposition) {
			// Throws ClassCastException for any other spec type.
			val progressSpec = spec as AnimationSpec.MarkerProgressSpec
			stateAnimationView.run {
				// A missing start or end marker leaves the frame unchanged.
				val startMarker = composition.getMarker(progressSpec.startMarker) ?: return
				val endMarker = composition.getMarker(progressSpec.endMarker) ?: return
				val range = endMarker.startFrame - startMarker.startFrame
				val startFrame = startMarker.startFrame
				// E.g. markers at frames 20 and 120 with progress 25: 100 / 100 * 25 + 20 = 45,
				// truncated to a whole frame.
				val progress = (range / 100 * progressSpec.progress + startFrame).toInt()
				setMinAndMaxFrame(progress, progress)
			}
		}
	}
}
