/*
 * Binds a ConstraintLayout row holding an image and a text, either from views passed to the
 * constructor or by looking both children up under a root view through bind.
 */
package bindings.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources6.ViewIds;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    public ImageTextBinding(@NonNull ConstraintLayout root, @NonNull ImageView image, @NonNull TextView textValue) {
        this.root = root;
        this.imageView = image;
        this.textView = textValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        // The image is looked up first and then the text, and i keeps the id of the most recent
        // lookup. If the image is missing, the text is never searched and the exception names the
        // image id; otherwise it names the text id.
        int i = ViewIds.image;
        ImageView imageView = ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = ViewIds.textValue;
            TextView textView = ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                // The cast requires rootView to be a ConstraintLayout; any other view type raises
                // ClassCastException here after both children are found.
                return new ImageTextBinding((ConstraintLayout) rootView, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

}
