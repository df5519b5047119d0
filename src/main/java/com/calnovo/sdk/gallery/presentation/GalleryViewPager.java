/*
 * A ViewPager that checks the zoom state of ImageViewTouch children before it decides to turn the
 * page. A zoomed-in photo can then be panned sideways, while an unzoomed one still swipes to the
 * next page.
 */
package com.calnovo.sdk.gallery.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * Custom implementation of view pager to handle left/right scrolling in the gallery.
 */
public class GalleryViewPager extends ViewPager {

    public GalleryViewPager(Context context) {
        super(context);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScroll(View view, boolean checkV, int dx, int x, int y) {
        if (view instanceof ImageViewTouch) {
            ImageViewTouch photoViewer = (ImageViewTouch) view;
            // When canScroll returns true, the pager leaves the drag to the child. A scale below
            // 1, or one equal to the minimum, falls back to the default check. For example, scale
            // 1.0 with minimum 1.0 lets the pager page, while scale 2.0 returns true and the photo
            // pans.
            if (photoViewer.getScale() < 1 || photoViewer.getScale() == photoViewer.getMinScale()) {
                return super.canScroll(view, checkV, dx, x, y);
            }
            return true;
        }

        return super.canScroll(view, checkV, dx, x, y);
    }

}
