package app.player;

import android.animation.Animator;
import android.animation.ValueAnimator;

import dk.fensanix.shared_entities.domain.Media;

/**
 * Runs a short follow-up animation once the observed animation has ended.
 */
public final class StartSheetAnimationOnEnd implements Animator.AnimatorListener {

    /**
     * Update listener for the follow-up animation.
     */
    public final ValueAnimator.AnimatorUpdateListener updateListener;

    /**
     * Fragment instance that owns this listener.
     */
    public final PodcastPlayerFragment owner;

    /**
     * Media item handed on to the follow-up animation.
     */
    public final Media media;

    /**
     * Creates a new instance of this class.
     *
     * @param updateListener The update listener for the follow-up animation.
     * @param owner          The fragment that owns this listener.
     * @param media          The media item handed on to the follow-up animation.
     */
    public StartSheetAnimationOnEnd(
            final ValueAnimator.AnimatorUpdateListener updateListener,
            final PodcastPlayerFragment owner,
            final Media media
    ) {

        this.updateListener = updateListener;
        this.owner = owner;
        this.media = media;

    }

    @Override
    public void onAnimationStart(final Animator animator) {
    }

    /**
     * Under the Animator contract this also runs after a cancel, so the follow-up starts whether
     * the observed animation finished or was cancelled.
     */
    @Override
    public void onAnimationEnd(final Animator animator) {

        // The follow-up drives updateListener from 0 to 1 over 100 ms.
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.addUpdateListener(updateListener);
        valueAnimator.setDuration(100L);
        // Artwork is handed over when the follow-up starts, not when the observed animation ends.
        valueAnimator.addListener(new NotifyStartOnAnimationStart(owner, media));
        valueAnimator.start();

    }

    @Override
    public void onAnimationCancel(final Animator animator) {
    }

    @Override
    public void onAnimationRepeat(final Animator animator) {
    }
}
