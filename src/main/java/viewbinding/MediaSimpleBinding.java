/*
 * Binds a ConstraintLayout root, a MediaView and a single TextView from one layout, and returns
 * the root from getRoot.
 */
package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.media_view.MediaView;

public final class MediaSimpleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final TextView text;

    /**
     * The fields are final and assigned only here, so the three view references never change after
     * construction.
     */
    public MediaSimpleBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MediaView mediaView,
            @NonNull TextView text
    ) {
        this.rootLayout = rootLayout;
        this.mediaView = mediaView;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
