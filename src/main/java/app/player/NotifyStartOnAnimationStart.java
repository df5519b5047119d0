package app.player;

import android.animation.Animator;

import dk.fensanix.shared_entities.domain.Media;

/**
 * Hands the media item to the owning fragment when the animation starts.
 */
public final class NotifyStartOnAnimationStart implements Animator.AnimatorListener {

    /**
     * The instance that owns this listener.
     */
    public final PodcastPlayerFragment owner;

    /**
     * The media item handed to the fragment.
     */
    public final Media media;

    /**
     * Creates a new instance of this class.
     *
     * @param owner The instance that owns this listener.
     * @param media The media item handed to the fragment.
     */
    public NotifyStartOnAnimationStart(
            final PodcastPlayerFragment owner,
            final Media media
    ) {

        this.owner = owner;
        this.media = media;

    }

    @Override
    public void onAnimationStart(final Animator animator) {

        // The owner is passed explicitly to the static helper. Loading therefore begins as soon as
        // the follow-up animation starts.
        owner.loadArtwork(media);

    }

    @Override
    public void onAnimationEnd(Animator animator) {

        // do nothing

    }

    @Override
    public void onAnimationCancel(final Animator animator) {

        // do nothing

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

        // do nothing

    }
}
