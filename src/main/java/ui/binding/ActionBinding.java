/*
 * Holds direct references to a ConstraintLayout root, one MaterialButton and three TextViews so
 * callers can reach them as fields instead of repeating view lookups. Instances come only from the
 * public constructor, and getRoot hands back the root so the object works wherever a ViewBinding
 * is expected.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ActionBinding implements ViewBinding {

    /**
     * Корневой View.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    public ActionBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton actionButton, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.root = root;
        this.actionButton = actionButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
