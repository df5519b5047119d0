/*
 * Holds a ConstraintLayout root with a header text and a GravitySnapRecyclerView, set once in the
 * constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView;

public final class SnapListBinding implements ViewBinding {
    @NonNull
    public final TextView header;
    /**
     * A RecyclerView that snaps scrolled items to a gravity edge instead of stopping between them.
     */
    @NonNull
    public final GravitySnapRecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootView;

    public SnapListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView header,
            @NonNull GravitySnapRecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the root given to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
