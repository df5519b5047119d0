/*
 * Binds a loading layout whose FrameLayout root holds a Lottie animation view. bind finds that one
 * child by resource ID and throws NullPointerException naming the ID if it is absent; otherwise it
 * passes the cast root and the view to the constructor. ContainerBinding keeps one of these as its
 * body.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.ResourceIds;

import com.airbnb.lottie.LottieAnimationView;

public final class LoadingBinding implements ViewBinding {

    /**
     * Корневой View.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LottieAnimationView loadingAnimationView;

    public LoadingBinding(@NonNull FrameLayout root, @NonNull LottieAnimationView loadingAnimationView) {
        this.root = root;
        this.loadingAnimationView = loadingAnimationView;
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View rootView) {
            int id = ResourceIds.loadingAnimationView;

            LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimationView == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }

        // The cast throws ClassCastException unless the view passed to bind is a FrameLayout.
        return new LoadingBinding((FrameLayout) rootView, loadingAnimationView);
    }


    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
