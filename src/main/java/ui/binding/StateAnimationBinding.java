/*
 * Holds a root View, a StateAnimationView and a message TextView; the constructor stores them
 * unchanged and getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.state_animation.StateAnimationView;

/**
 * Binding класс со StateAnimationView.
 */
public final class StateAnimationBinding implements ViewBinding {

    /**
     * Корневой View.
     */
    @NonNull
    public final View root;

    @NonNull
    public final StateAnimationView animationView;

    /**
     * Текст сообщения.
     */
    @NonNull
    public final TextView messageView;

    public StateAnimationBinding(
            @NonNull View root,
            @NonNull StateAnimationView animationView,
            @NonNull TextView messageView
    ) {
        this.root = root;
        this.animationView = animationView;
        this.messageView = messageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
