/*
 * Binds one row of the bookmarked PDF pages list to typed fields. inflate builds
 * R.layout.zsdk_bookmarks_pdf_page_recycler_item and hands the root to bind. bind finds the
 * bookmark icon, thumbnail and page number views by id. It throws a NullPointerException naming
 * the first missing id, so a returned binding holds all three views.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

public final class ZsdkBookmarksPdfPageRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBookmark;

    @NonNull
    public final ImageView ivPdfThumbnail;

    @NonNull
    public final TextView tvPageNum;

    private ZsdkBookmarksPdfPageRecyclerItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivBookmark, @NonNull ImageView ivPdfThumbnail,
            @NonNull TextView tvPageNum) {
        this.rootView = rootView;
        this.ivBookmark = ivBookmark;
        this.ivPdfThumbnail = ivPdfThumbnail;
        this.tvPageNum = tvPageNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZsdkBookmarksPdfPageRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZsdkBookmarksPdfPageRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, so the row's own root comes back. Passing a parent
        // still gives the root that parent's layout params, and addView attaches it only when
        // asked.
        View root = inflater.inflate(R.layout.zsdk_bookmarks_pdf_page_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZsdkBookmarksPdfPageRecyclerItemBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks here to the throw, with id left on the view that failed. For
        // example, a missing tv_page_num is reported after the two image lookups succeed.
        missingId: {
            id = R.id.iv_bookmark;
            ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
            if (ivBookmark == null) {
                break missingId;
            }

            id = R.id.iv_pdf_thumbnail;
            ImageView ivPdfThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivPdfThumbnail == null) {
                break missingId;
            }

            id = R.id.tv_page_num;
            TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPageNum == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ZsdkBookmarksPdfPageRecyclerItemBinding((RelativeLayout) rootView, ivBookmark,
                    ivPdfThumbnail, tvPageNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
