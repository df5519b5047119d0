/*
 * Turns MotionLayout's four-callback transition listener into a single progress callback. Each
 * progress change is boxed as a Float and passed to the onProgress function of ProgressListener,
 * which the cast requires the instance to be. The other three callbacks are final and empty, so
 * subclasses cannot react to start, completion or triggers.
 */
package app.ui2;

import androidx.constraintlayout.motion.widget.MotionLayout;

public abstract class MotionProgressListener implements MotionLayout.TransitionListener {
    // Only progress changes are forwarded, to the callback of ProgressListener.
    @Override
    public final void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
        ((ProgressListener) this).onProgress.invoke(Float.valueOf(progress));
    }

    /**
     * Completion, start and trigger events do nothing and, being final, cannot be overridden.
     */
    @Override
    public final void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
    }

    @Override
    public final void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override
    public final void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
