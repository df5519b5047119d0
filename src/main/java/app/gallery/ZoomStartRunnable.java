/*
 * Runnable that marks the gallery item's transition as finished and then asks the item to start
 * its postponed transition if it is ready.
 */
package app.gallery;

import dk.fensanix.core_ui.view.media_view.ZoomMediaView;

public final class ZoomStartRunnable implements java.lang.Runnable {

    public final GalleryFullscreenItem galleryFullscreenItem;

    public ZoomStartRunnable(ZoomMediaView zoomMediaView, GalleryFullscreenItem galleryFullscreenItem) {
        this.galleryFullscreenItem = galleryFullscreenItem;
    }

    @Override
    public final void run() {
        GalleryFullscreenItem galleryFullscreenItem = this.galleryFullscreenItem;
        // Set first, so the readiness check that follows can count the transition as finished.
        galleryFullscreenItem.setTransitionFinished(true);
        galleryFullscreenItem.startPostponedTransitionIfReady();
    }

}
