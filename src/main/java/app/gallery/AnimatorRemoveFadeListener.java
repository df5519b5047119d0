/*
 * Animator listener that acts only when its animator ends. It drops the stored animator from the
 * gallery activity's running list, then lets the gesture listener run an action it had put off.
 * Start, repeat and cancel do nothing.
 */
package app.gallery;

import android.animation.Animator;
import android.animation.ValueAnimator;

import dk.fensanix.feature_article.ui.contents.gallery.GalleryFullscreenActivity;
import dk.fensanix.feature_article.ui.contents.gallery.GalleryFullscreenActivity.GalleryGestureListener;

public final class AnimatorRemoveFadeListener implements ValueAnimator.AnimatorListener {
    public final GalleryFullscreenActivity activity;
    public final ValueAnimator animator;
    public final GalleryGestureListener listener;

    /**
     * The stored animator is the one removed on end, not the animation argument the callbacks
     * receive.
     */
    public AnimatorRemoveFadeListener(GalleryFullscreenActivity galleryFullscreenNew, ValueAnimator showAnimator, GalleryGestureListener listener) {
        this.activity = galleryFullscreenNew;
        this.animator = showAnimator;
        this.listener = listener;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        // This also runs for a cancelled animation, because Android reports end after cancel.
        this.activity.runningAnimators.remove(this.animator);
        // Run the action that was deferred while the animation was playing
        if (this.listener.actionPending) {
            this.listener.runPendingAction();
        }
    }
}
