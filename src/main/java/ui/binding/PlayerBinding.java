/*
 * Collects references to a player screen's views under a ConstraintLayout root: navigation
 * buttons, text for titles and duration, a progress bar and a FrameLayout container. Nothing is
 * looked up here; the constructor stores what it is given and getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding class плеера.
 */
public final class PlayerBinding implements ViewBinding {

    /**
     * Корневой View.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Кнопка "Назад".
     */
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView durationView;

    /**
     * Кнопка меню.
     */
    @NonNull
    public final ImageButton menuButton;

    /**
     * Прогресс-бар.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Подзаголовок.
     */
    @NonNull
    public final TextView subtitleView;
    /**
     * Заголовок.
     */
    @NonNull
    public final TextView titleView;

    /**
     * Parameter order differs from field order, and there are three TextView and two ImageButton
     * parameters, so a swapped pair compiles but binds fields to the wrong views.
     */
    public PlayerBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout container,
            @NonNull ImageButton backButton,
            @NonNull TextView titleView,
            @NonNull ImageButton menuButton,
            @NonNull TextView subtitleView,
            @NonNull ProgressBar progressBar,
            @NonNull TextView durationView
    ) {
        this.root = root;
        this.container = container;
        this.backButton = backButton;
        this.titleView = titleView;
        this.menuButton = menuButton;
        this.subtitleView = subtitleView;
        this.progressBar = progressBar;
        this.durationView = durationView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
