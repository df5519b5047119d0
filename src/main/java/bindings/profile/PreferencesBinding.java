/*
 * Holds typed references for a preferences screen: a ContentContainerView returned by getRoot, a
 * separate ConstraintLayout field, a title, five ContentItemButtons, two PreferenceText views, a
 * toolbar, two ConstraintLayout Groups and an included LoadingBinding. Every field is final and
 * set only by the constructor, so the binding never changes after construction.
 */
package bindings.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.AllerToolbar;
import dk.fensanix.core_ui.view.ContentItemButton;
import dk.fensanix.core_ui.view.content_container_view.ContentContainerView;
import dk.fensanix.feature_profile.ui.view.PreferenceText;
import ui.binding.LoadingBinding;

public final class PreferencesBinding implements ViewBinding {
    @NonNull
    public final ContentContainerView contentContainer;
    @NonNull
    public final ContentItemButton primaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ContentItemButton secondButton;
    @NonNull
    public final ContentItemButton thirdButton;
    @NonNull
    public final ContentItemButton fourthButton;
    /**
     * Groups are ConstraintLayout helpers that refer to other views by id rather than drawing
     * content of their own.
     */
    @NonNull
    public final Group groupOne;
    @NonNull
    public final Group groupTwo;
    /**
     * The included layout is exposed as its own binding, so its views are reached through
     * includedBinding, not as direct fields here.
     */
    @NonNull
    public final LoadingBinding includedBinding;
    /**
     * This ConstraintLayout is an ordinary field, not the binding root; getRoot returns
     * contentContainer instead.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ContentItemButton lastButton;
    @NonNull
    public final PreferenceText preferenceOne;
    @NonNull
    public final PreferenceText preferenceTwo;
    @NonNull
    public final AllerToolbar toolbar;

    /**
     * Fourteen arguments follow field order. The five ContentItemButtons, the two Groups and the
     * two PreferenceTexts share types, so each must keep its position to land in the intended
     * field.
     */
    public PreferencesBinding(
            @NonNull ContentContainerView contentContainer,
            @NonNull ContentItemButton primaryButton,
            @NonNull TextView titleText,
            @NonNull ContentItemButton secondButton,
            @NonNull ContentItemButton thirdButton,
            @NonNull ContentItemButton fourthButton,
            @NonNull Group groupOne,
            @NonNull Group groupTwo,
            @NonNull LoadingBinding includedBinding,
            @NonNull ConstraintLayout rootLayout,
            @NonNull ContentItemButton lastButton,
            @NonNull PreferenceText preferenceOne,
            @NonNull PreferenceText preferenceTwo,
            @NonNull AllerToolbar toolbar) {
        this.contentContainer = contentContainer;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.includedBinding = includedBinding;
        this.rootLayout = rootLayout;
        this.lastButton = lastButton;
        this.preferenceOne = preferenceOne;
        this.preferenceTwo = preferenceTwo;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return contentContainer;
    }

}
