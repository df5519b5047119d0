/*
 * Pairs an icon ImageView with a label TextView under a root View. The constructor only stores the
 * three references and getRoot returns the root; no bind method is defined, so instances are built
 * directly from existing views.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {

    /**
     * Корневой View.
     */
    @NonNull
    public final View root;

    /**
     * Иконка.
     */
    @NonNull
    public final ImageView iconView;

    /**
     * Подпись.
     */
    @NonNull
    public final TextView labelView;

    public ImageTextBinding(
            @NonNull View root,
            @NonNull ImageView iconView,
            @NonNull TextView labelView
    ) {
        this.root = root;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
