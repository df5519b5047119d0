package app.player;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Expands the bottom sheet on click.
 */
public final class ExpandSheetOnClick implements View.OnClickListener {

    /**
     * The instance that owns this listener.
     */
    public final PodcastPlayerFragment owner;

    /**
     * Creates a new instance of this class.
     *
     * @param owner The instance that owns this listener.
     */
    public ExpandSheetOnClick(final PodcastPlayerFragment owner) {

        this.owner = owner;

    }

    /**
     * @inheritDoc
     */
    @Override
    public void onClick(final View ignored) {

        // Read once into a local so the null check and the call below see the same controller.
        final MiniPlayerSheetController sheetCtrl = owner.getSheetController();

        // While no controller is set, clicks do nothing.
        if (sheetCtrl != null) {

            sheetCtrl.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        }

    }
}
