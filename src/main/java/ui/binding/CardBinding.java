/*
 * Holds a root View, a title TextView and a divider View for a card layout, filled by the
 * constructor; getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {

    /**
     * Корневой View.
     */
    @NonNull
    public final View root;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleView;

    public CardBinding(
            @NonNull View root,
            @NonNull ImageView faceImage,
            @NonNull ImageView photoImage,
            @NonNull TextView titleView,
            @NonNull View divider
    ) {
        this.root = root;
        this.titleView = titleView;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the View given as root, typed only as View, so layout-specific calls on it need
        // a cast.
        return root;
    }
}
