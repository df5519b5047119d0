package com.calnovo.sdk.gallery.presentation;

/**
 * Implemented by the activity component (app/injection2/ReaderActivityComponent): injects a
 * GalleryActivity.
 */
public interface GalleryActivity_GeneratedInjector {
  void injectGalleryActivity(GalleryActivity galleryActivity);
}
