/*
 * Binds a ConstraintLayout root with one ImageView and one TextView, and returns that root from
 * getRoot.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    /**
     * Each argument has a different framework type, so a misordered call fails to compile instead
     * of binding the wrong view.
     */
    public ImageTextBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView image,
            @NonNull TextView text
    ) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
