/*
 * Holds a ConstraintLayout root and one message TextView. The constructor stores both and getRoot
 * returns the root, so the text is reached only through the messageText field.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MessageBinding implements ViewBinding {

    /**
     * Корневой View.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView messageText;

    public MessageBinding(@NonNull ConstraintLayout root, @NonNull TextView messageText) {
        this.root = root;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
