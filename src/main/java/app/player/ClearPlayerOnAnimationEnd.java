package app.player;

import android.animation.Animator;

/**
 * Clears the owner's player animator once the animation ends.
 */
public final class ClearPlayerOnAnimationEnd implements Animator.AnimatorListener {

    /**
     * The instance that owns this listener.
     */
    public final MiniPlayerSheetController owner;

    /**
     * Creates a new instance of this class.
     *
     * @param owner The instance that owns this listener.
     */
    public ClearPlayerOnAnimationEnd(final MiniPlayerSheetController owner) {

        this.owner = owner;

    }

    @Override
    public void onAnimationStart(final Animator animator) {

        // do nothing

    }

    @Override
    public void onAnimationEnd(final Animator animator) {

        // Only the end callback clears the field. Under the Animator contract, cancel() is
        // followed by onAnimationEnd, so cancelled runs are cleared as well.
        owner.playerAnimator = null;

    }

    @Override
    public void onAnimationCancel(final Animator animator) {

        // do nothing

    }

    @Override
    public void onAnimationRepeat(final Animator animator) {

        // do nothing

    }
}
