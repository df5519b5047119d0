package com.calnovo.sdk.bookmarks.presentation;

/**
 * Implemented by the fragment component (app/injection2): injects a
 * BookmarkPdfPageDialogFragment.
 */
public interface BookmarkPdfPageDialogFragment_GeneratedInjector {
  void injectBookmarkPdfPageDialogFragment(BookmarkPdfPageDialogFragment bookmarkPdfPageDialogFragment);
}
