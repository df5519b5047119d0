/*
 * Binds one bottom bar button layout, an icon and a title, to typed fields. inflate builds
 * R.layout.zsdk_bottom_bar_section and passes the root to bind. bind finds icon and title by id
 * and keeps them with the root, which is also exposed as readerBottomBarButton, in an immutable
 * holder. A missing id ends in a NullPointerException that names it.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

public final class ZsdkBottomBarSectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout readerBottomBarButton;

    @NonNull
    public final TextView title;

    private ZsdkBottomBarSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull ConstraintLayout readerBottomBarButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.readerBottomBarButton = readerBottomBarButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZsdkBottomBarSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZsdkBottomBarSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the section root itself. addView attaches it only on
        // request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.zsdk_bottom_bar_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZsdkBottomBarSectionBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the throw with id on the failing view. If title is absent, icon
        // passes and the message names title.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root itself, cast rather than looked up. A root that is not a ConstraintLayout
            // throws ClassCastException here, before title is checked.
            ConstraintLayout readerBottomBarButton = (ConstraintLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ZsdkBottomBarSectionBinding((ConstraintLayout) rootView, icon,
                    readerBottomBarButton, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
