/*
 * Gives typed access to a ConstraintLayout, the media view inside it and two TextViews for title
 * and subtitle, all assigned once in the constructor.
 */
package pg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.media_view.MediaView;

public final class MediaTextFooterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MediaView media;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * A swapped title and subtitle would still compile, because both are TextViews; keep the order
     * media, title, subtitle.
     */
    public MediaTextFooterBinding(@NonNull ConstraintLayout rootView,
            @NonNull MediaView media,
            @NonNull TextView title,
            @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.media = media;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
