package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding для FrameLayout с двумя TextView.
 */
public final class TextPairBinding implements ViewBinding {

    /**
     * Корневой FrameLayout.
     */
    @NonNull
    public final FrameLayout root;

    /**
     * Первичный текст.
     */
    @NonNull
    public final TextView textExpanded;

    /**
     * Вторичный текст.
     */
    @NonNull
    public final TextView textTruncated;

    /**
     * textExpanded and textTruncated share a type. Swapping the arguments compiles but exchanges
     * their roles.
     */
    public TextPairBinding(
            @NonNull FrameLayout root,
            @NonNull TextView textExpanded,
            @NonNull TextView textTruncated
    ) {
        this.root = root;
        this.textExpanded = textExpanded;
        this.textTruncated = textTruncated;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
