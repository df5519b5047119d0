/*
 * Holds the views of one action layout, each passed in already found: a constraint root, a group,
 * a title, an animated control button, a material button, a Lottie animation and two text views.
 * The fields are final and set once in the constructor, so a new layout needs a new binding.
 * getRoot returns the root layout so it can be attached or used as content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import dk.fensanix.core_ui.view.AllerTextView;
import dk.fensanix.core_ui.view.control_button.ControlAnimatedButton;

public final class ActionBinding implements ViewBinding {
    @NonNull
    public final ControlAnimatedButton actionButton;
    @NonNull
    public final TextView caption;
    /**
     * A ConstraintLayout Group sets the visibility of all the widgets it references at once.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final TextView label;
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Plays Lottie animations inside the layout.
     */
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final AllerTextView title;

    public ActionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Group group,
            @NonNull AllerTextView title,
            @NonNull ControlAnimatedButton actionButton,
            @NonNull MaterialButton primaryButton,
            @NonNull LottieAnimationView animation,
            @NonNull TextView label,
            @NonNull TextView caption
    ) {
        this.rootView = rootView;
        this.group = group;
        this.title = title;
        this.actionButton = actionButton;
        this.primaryButton = primaryButton;
        this.animation = animation;
        this.label = label;
        this.caption = caption;
    }

    /**
     * Returns the constraint layout given to the constructor, not a child view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
