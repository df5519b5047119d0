/*
 * Animator listener whose only work is to remove its stored animator from the gallery activity's
 * animator collection when the animation ends. Start, repeat and cancel do nothing.
 */
package app.gallery;

import android.animation.Animator;
import android.animation.ValueAnimator;

import dk.fensanix.feature_article.ui.contents.gallery.GalleryFullscreenActivity;

public final class AnimatorRemoveListener implements ValueAnimator.AnimatorListener {
    public final GalleryFullscreenActivity activity;
    public final ValueAnimator animator;

    public AnimatorRemoveListener(GalleryFullscreenActivity galleryFullscreenNew, ValueAnimator showAnimator) {
        this.activity = galleryFullscreenNew;
        this.animator = showAnimator;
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
        // Removes the animator given at construction, which also happens after a cancel, since
        // Android still calls end then.
        this.activity.getAnimators().remove(this.animator);
    }
}
