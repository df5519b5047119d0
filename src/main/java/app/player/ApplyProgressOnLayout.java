package app.player;

import android.content.Context;
import android.view.View;

import app.ui2.ColorMath;
import podcast.model.ArticleContent;

/**
 * Updates the artwork after the next layout change, if the context allows it.
 */
public final class ApplyProgressOnLayout implements View.OnLayoutChangeListener {

    /**
     * The fragment hosting the player.
     */
    public final PodcastPlayerFragment owner;

    /**
     * The content whose artwork is applied.
     */
    public final ArticleContent playbackInfo;

    /**
     * Creates a new instance of this class.
     *
     * @param owner        The fragment hosting the player.
     * @param playbackInfo The content whose artwork is applied.
     */
    public ApplyProgressOnLayout(
            final PodcastPlayerFragment owner,
            final ArticleContent playbackInfo
    ) {

        this.owner = owner;
        this.playbackInfo = playbackInfo;

    }

    @Override
    public void onLayoutChange(
            final View view,
            final int left,
            final int top,
            final int right,
            final int bottom,
            final int oldLeft,
            final int oldTop,
            final int oldRight,
            final int oldBottom
    ) {

        // Removed first so the listener acts on the next layout pass only, even if later layouts
        // follow.
        view.removeOnLayoutChangeListener(this);

        final PodcastPlayerFragment ptr = owner;
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // this layout pass happens.
        final Context context = ptr.requireContext();

        // Artwork is updated only when ColorMath.isDarkMode returns true; otherwise this pass
        // changes nothing.
        if (ColorMath.isDarkMode(context)) {

            ptr.updateArtwork(playbackInfo.getMedia());

        }
    }
}
