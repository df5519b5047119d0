package com.calnovo.sdk.coverimage.presentation;

/**
 * Implemented by the fragment component (app/injection2): injects a
 * CoverImageFragment.
 */
public interface CoverImageFragment_GeneratedInjector {
  void injectCoverImageFragment(CoverImageFragment coverImageFragment);
}
