/*
 * Holds a root View with a title TextView and a subtitle TextView. Nothing is looked up: the
 * constructor stores the three references and getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding для контейнера с заголовком и подзаголовком.
 */
public final class TitleSubtitleBinding implements ViewBinding {

    /**
     * Typed as plain View, so any kind of container can serve as the root that getRoot returns.
     */
    @NonNull
    public final View root;

    /**
     * Основной заголовок.
     */
    @NonNull
    public final TextView titleView;

    /**
     * Подзаголовок.
     */
    @NonNull
    public final TextView subtitleView;

    public TitleSubtitleBinding(
            @NonNull View root,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView
    ) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
