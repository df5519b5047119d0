/*
 * Typed view holder for a screen rooted at a ConstraintLayout with two ProgressButtons, a
 * MaterialButton, a FrameLayout, two TextViews and an included LoadingBinding. getRoot returns the
 * ConstraintLayout passed as rootView.
 */
package bindings.profile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import dk.fensanix.core_ui.view.ProgressButton;
import ui.binding.LoadingBinding;

public final class ProgressButtonsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressButton primaryProgressButton;
    @NonNull
    public final MaterialButton materialButton;
    @NonNull
    public final ProgressButton secondProgressButton;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Nested binding for an included layout; its views are reached through this field rather than
     * listed here.
     */
    @NonNull
    public final LoadingBinding includedBinding;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;

    /**
     * Eight arguments follow field order. The two ProgressButtons and the two TextViews share
     * types, so swapping either pair compiles but binds the wrong field.
     */
    public ProgressButtonsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ProgressButton primaryProgressButton,
            @NonNull MaterialButton materialButton,
            @NonNull ProgressButton secondProgressButton,
            @NonNull FrameLayout frameLayout,
            @NonNull LoadingBinding includedBinding,
            @NonNull TextView textOne,
            @NonNull TextView textTwo) {
        this.rootLayout = rootView;
        this.primaryProgressButton = primaryProgressButton;
        this.materialButton = materialButton;
        this.secondProgressButton = secondProgressButton;
        this.frameLayout = frameLayout;
        this.includedBinding = includedBinding;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
