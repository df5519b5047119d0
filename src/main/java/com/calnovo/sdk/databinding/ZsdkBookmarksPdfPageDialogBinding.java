/*
 * Binds the PDF page bookmark dialog layout to typed fields. inflate builds the tree from
 * R.layout.zsdk_bookmarks_pdf_page_dialog and passes the root to bind. bind finds six required
 * children by id and wraps them, with the root, in an immutable holder. It fails on the first
 * absent id with a NullPointerException naming it, so a returned binding always has every field
 * set. The root must be a ConstraintLayout; getRoot returns it, and
 * zsdkBookmarksPdfPageDialogContainerCl repeats it.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

public final class ZsdkBookmarksPdfPageDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivThumbnailLeft;

    @NonNull
    public final FrameLayout ivThumbnailLeftContainer;

    @NonNull
    public final ImageView ivThumbnailRight;

    @NonNull
    public final FrameLayout ivThumbnailRightContainer;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Same object as rootView, which bind passes for both parameters.
     */
    @NonNull
    public final ConstraintLayout zsdkBookmarksPdfPageDialogContainerCl;

    private ZsdkBookmarksPdfPageDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivThumbnailLeft, @NonNull FrameLayout ivThumbnailLeftContainer,
            @NonNull ImageView ivThumbnailRight, @NonNull FrameLayout ivThumbnailRightContainer,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
            @NonNull ConstraintLayout zsdkBookmarksPdfPageDialogContainerCl) {
        this.rootView = rootView;
        this.ivThumbnailLeft = ivThumbnailLeft;
        this.ivThumbnailLeftContainer = ivThumbnailLeftContainer;
        this.ivThumbnailRight = ivThumbnailRight;
        this.ivThumbnailRightContainer = ivThumbnailRightContainer;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.zsdkBookmarksPdfPageDialogContainerCl = zsdkBookmarksPdfPageDialogContainerCl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZsdkBookmarksPdfPageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZsdkBookmarksPdfPageDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent. Attaching, if
        // asked, is done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.zsdk_bookmarks_pdf_page_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZsdkBookmarksPdfPageDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order: left thumbnail, its container, right thumbnail, its
        // container, subtitle, title. A break at any of them jumps past the return to the throw,
        // with id still set to that view's id. If only tv_title is missing, five lookups succeed
        // and the message names tv_title.
        missingId: {
            id = R.id.iv_thumbnail_left;
            ImageView ivThumbnailLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnailLeft == null) {
                break missingId;
            }

            id = R.id.iv_thumbnail_left_container;
            FrameLayout ivThumbnailLeftContainer = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnailLeftContainer == null) {
                break missingId;
            }

            id = R.id.iv_thumbnail_right;
            ImageView ivThumbnailRight = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnailRight == null) {
                break missingId;
            }

            id = R.id.iv_thumbnail_right_container;
            FrameLayout ivThumbnailRightContainer = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnailRightContainer == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root that is not a ConstraintLayout throws
            // ClassCastException once the six lookups have passed.
            ConstraintLayout zsdkBookmarksPdfPageDialogContainerCl = (ConstraintLayout) rootView;

            return new ZsdkBookmarksPdfPageDialogBinding((ConstraintLayout) rootView,
                    ivThumbnailLeft, ivThumbnailLeftContainer, ivThumbnailRight,
                    ivThumbnailRightContainer, tvSubTitle, tvTitle,
                    zsdkBookmarksPdfPageDialogContainerCl);
        }
        // Converts the failing numeric id into its resource name, so the exception text says which
        // view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
