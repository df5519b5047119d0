/*
 * Exposes a ConstraintLayout built around a media view, with an overlay view, four icons named
 * start, end, top and bottom, and a text view. Each reference is final and set once in the
 * constructor, and getRoot returns the layout.
 */
package pg;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.AllerTextView;
import dk.fensanix.core_ui.view.media_view.MediaView;

public final class MediaOverlayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View overlay;

    @NonNull
    public final ImageView iconStart;

    @NonNull
    public final ImageView iconEnd;

    @NonNull
    public final MediaView media;

    @NonNull
    public final ImageView iconTop;

    @NonNull
    public final AllerTextView text;

    @NonNull
    public final ImageView iconBottom;

    /**
     * Four arguments are ImageViews and overlay accepts any View, so a wrong order among them
     * still compiles; pass them as overlay, iconStart, iconEnd, media, iconTop, text, iconBottom.
     */
    public MediaOverlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull View overlay,
            @NonNull ImageView iconStart,
            @NonNull ImageView iconEnd,
            @NonNull MediaView media,
            @NonNull ImageView iconTop,
            @NonNull AllerTextView text,
            @NonNull ImageView iconBottom) {
        this.rootView = rootView;
        this.overlay = overlay;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.media = media;
        this.iconTop = iconTop;
        this.text = text;
        this.iconBottom = iconBottom;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
