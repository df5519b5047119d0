/*
 * Holds direct references to the six views of one layout: a ConstraintLayout root, two divider
 * views, a MediaView and two TextViews. getRoot returns the ConstraintLayout.
 */
package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.media_view.MediaView;

public final class DividedMediaBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View topDivider;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are stored in the order given. contentText and titleText share a type, so swapping
     * those two arguments compiles but wires the wrong views.
     */
    public DividedMediaBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull View topDivider,
            @NonNull MediaView mediaView,
            @NonNull View bottomDivider,
            @NonNull TextView contentText,
            @NonNull TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.topDivider = topDivider;
        this.mediaView = mediaView;
        this.bottomDivider = bottomDivider;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
