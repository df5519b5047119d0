/*
 * Exposes the views of a ConstraintLayout row: an icon, an arrow, a title, a subtitle and a
 * divider. The references are fixed once in the constructor, and getRoot returns the layout for
 * attaching to a parent.
 */
package pg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconDividerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    /**
     * Only a base View is kept for the divider, so no text or image methods can be called on it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    public IconDividerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icon,
            @NonNull View divider,
            @NonNull ImageView arrow,
            @NonNull TextView title,
            @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.divider = divider;
        this.arrow = arrow;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
