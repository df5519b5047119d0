/*
 * Typed view holder for a preferences screen rooted at a ContentContainerView, holding two
 * ContentItemButtons, two PreferenceSwitch rows, one PreferenceText and a toolbar. It stores
 * exactly what the constructor is given and returns the container from getRoot.
 */
package bindings.profile;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.AllerToolbar;
import dk.fensanix.core_ui.view.ContentItemButton;
import dk.fensanix.core_ui.view.content_container_view.ContentContainerView;
import dk.fensanix.feature_profile.ui.view.PreferenceSwitch;
import dk.fensanix.feature_profile.ui.view.PreferenceText;

public final class PreferenceSwitchBinding implements ViewBinding {
    @NonNull
    public final ContentContainerView contentContainer;
    @NonNull
    public final ContentItemButton button;
    @NonNull
    public final PreferenceSwitch switchOne;
    @NonNull
    public final PreferenceSwitch switchTwo;
    @NonNull
    public final ContentItemButton secondaryButton;
    @NonNull
    public final PreferenceText preferenceText;
    @NonNull
    public final AllerToolbar toolbar;

    /**
     * Parameters follow field order: container, button, first and second switch, secondary button,
     * text, toolbar. The two buttons share a type, as do the two switches, so swapping either pair
     * compiles silently.
     */
    public PreferenceSwitchBinding(
            @NonNull ContentContainerView contentContainer,
            @NonNull ContentItemButton button,
            @NonNull PreferenceSwitch switchOne,
            @NonNull PreferenceSwitch switchTwo,
            @NonNull ContentItemButton secondaryButton,
            @NonNull PreferenceText preferenceText,
            @NonNull AllerToolbar toolbar) {
        this.contentContainer = contentContainer;
        this.button = button;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.secondaryButton = secondaryButton;
        this.preferenceText = preferenceText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return contentContainer;
    }

}
