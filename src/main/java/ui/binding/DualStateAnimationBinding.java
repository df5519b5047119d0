/*
 * Holds a root View and two StateAnimationViews, one primary and one secondary. The constructor
 * only stores the references, and getRoot returns the root.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.state_animation.StateAnimationView;

/**
 * Binding класс с двумя StateAnimationView.
 */
public final class DualStateAnimationBinding implements ViewBinding {

    /**
     * Корневой View.
     */
    @NonNull
    public final View root;

    /**
     * Основная анимация.
     */
    @NonNull
    public final StateAnimationView primaryAnimationView;

    /**
     * Вторая анимация.
     */
    @NonNull
    public final StateAnimationView secondaryAnimationView;

    /**
     * Both animation arguments have the same type, so swapping them compiles but exchanges which
     * view is treated as primary.
     */
    public DualStateAnimationBinding(
            @NonNull View root,
            @NonNull StateAnimationView primaryAnimationView,
            @NonNull StateAnimationView secondaryAnimationView
    ) {
        this.root = root;
        this.primaryAnimationView = primaryAnimationView;
        this.secondaryAnimationView = secondaryAnimationView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
