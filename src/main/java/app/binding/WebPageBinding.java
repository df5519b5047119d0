/*
 * Holds a ConstraintLayout root with its state view, toolbar and WebView, all assigned once in the
 * constructor and exposed as final fields; getRoot hands back the layout.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.base.BaseStateView;
import dk.fensanix.core_ui.view.AllerToolbar;

public final class WebPageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final BaseStateView stateView;
    @NonNull
    public final AllerToolbar toolbar;
    @NonNull
    public final WebView webView;

    public WebPageBinding(@NonNull ConstraintLayout rootView,
                @NonNull BaseStateView stateView, @NonNull AllerToolbar toolbar,
                @NonNull WebView webView) {
        this.rootView = rootView;
        this.stateView = stateView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
