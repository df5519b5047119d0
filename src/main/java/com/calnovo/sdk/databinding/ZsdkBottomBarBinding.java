/*
 * Binds the reader's bottom bar layout to typed fields. inflate builds R.layout.zsdk_bottom_bar
 * and passes its root to bind. bind looks up four ReaderBottomBarButton children and a ProgressBar
 * by id. Those views and the root are stored in one immutable holder, with the root exposed both
 * by getRoot and as readerBottomBar. bind throws a NullPointerException naming the first id it
 * cannot find, so no partly filled binding is returned.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;
import com.calnovo.sdk.reader.presentation.custom.ReaderBottomBarButton;

public final class ZsdkBottomBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ReaderBottomBarButton bookmarks;

    @NonNull
    public final ProgressBar bottomBarProgress;

    @NonNull
    public final ReaderBottomBarButton contents;

    @NonNull
    public final ReaderBottomBarButton readMode;

    /**
     * Same object as rootView; bind casts the root for both.
     */
    @NonNull
    public final ConstraintLayout readerBottomBar;

    @NonNull
    public final ReaderBottomBarButton textTools;

    private ZsdkBottomBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ReaderBottomBarButton bookmarks, @NonNull ProgressBar bottomBarProgress,
            @NonNull ReaderBottomBarButton contents, @NonNull ReaderBottomBarButton readMode,
            @NonNull ConstraintLayout readerBottomBar,
            @NonNull ReaderBottomBarButton textTools) {
        this.rootView = rootView;
        this.bookmarks = bookmarks;
        this.bottomBarProgress = bottomBarProgress;
        this.contents = contents;
        this.readMode = readMode;
        this.readerBottomBar = readerBottomBar;
        this.textTools = textTools;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZsdkBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZsdkBottomBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the bar's own root is returned. When attachToParent
        // is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.zsdk_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZsdkBottomBarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order: bookmarks, bottom_bar_progress, contents, read_mode, text_tools.
        // Each null breaks out to the throw with id still naming that view. If read_mode is
        // missing, the first three pass, id becomes R.id.read_mode, and the message ends with its
        // resource name.
        missingId: {
            id = R.id.bookmarks;
            ReaderBottomBarButton bookmarks = ViewBindings.findChildViewById(rootView, id);
            if (bookmarks == null) {
                break missingId;
            }

            id = R.id.bottom_bar_progress;
            ProgressBar bottomBarProgress = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarProgress == null) {
                break missingId;
            }

            id = R.id.contents;
            ReaderBottomBarButton contents = ViewBindings.findChildViewById(rootView, id);
            if (contents == null) {
                break missingId;
            }

            id = R.id.read_mode;
            ReaderBottomBarButton readMode = ViewBindings.findChildViewById(rootView, id);
            if (readMode == null) {
                break missingId;
            }

            // Cast before text_tools is looked up. A root of the wrong type therefore throws
            // ClassCastException here, before any missing text_tools is reported.
            ConstraintLayout readerBottomBar = (ConstraintLayout) rootView;

            id = R.id.text_tools;
            ReaderBottomBarButton textTools = ViewBindings.findChildViewById(rootView, id);
            if (textTools == null) {
                break missingId;
            }

            return new ZsdkBottomBarBinding((ConstraintLayout) rootView, bookmarks,
                    bottomBarProgress, contents, readMode, readerBottomBar, textTools);
        }
        // Turns the failing id into its readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
