package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dk.fensanix.core_ui.view.AllerTextView;
import dk.fensanix.core_ui.view.media_view.MediaView;

public final class FlowCardBinding implements ViewBinding {
    /**
     * Full-card background view placed behind the content.
     */
    @NonNull
    public final View background;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    /**
     * A ConstraintLayout Flow helper places the widgets it references in a row or wrapped chain,
     * so changing which ids it references changes the layout.
     */
    @NonNull
    public final Flow flow;
    @NonNull
    public final MediaView mediaView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AllerTextView titleOne;
    @NonNull
    public final AllerTextView titleTwo;

    public FlowCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View background,
            @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo,
            @NonNull Flow flow,
            @NonNull MediaView mediaView,
            @NonNull AllerTextView titleOne,
            @NonNull ImageView iconOne,
            @NonNull AllerTextView titleTwo,
            @NonNull ImageView iconTwo
    ) {
        this.rootView = rootView;
        this.background = background;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.flow = flow;
        this.mediaView = mediaView;
        this.titleOne = titleOne;
        this.iconOne = iconOne;
        this.titleTwo = titleTwo;
        this.iconTwo = iconTwo;
    }

    /**
     * Returns the ConstraintLayout root stored by the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
