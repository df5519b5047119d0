/*
 * Exposes the ConstraintLayout root, a MediaView and two TextViews of one layout as final fields,
 * and returns the root from getRoot.
 */
package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.media_view.MediaView;

public final class MediaDetailBinding implements ViewBinding {

    /**
     * Every field is final and set once in the constructor, so a binding always refers to the same
     * view instances. Binding another inflated copy of the layout takes a new instance.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    public MediaDetailBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MediaView mediaView,
            @NonNull TextView primaryText,
            @NonNull TextView secondaryText
    ) {
        this.rootLayout = rootLayout;
        this.mediaView = mediaView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
