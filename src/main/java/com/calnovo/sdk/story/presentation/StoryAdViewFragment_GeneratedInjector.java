package com.calnovo.sdk.story.presentation;

/**
 * Implemented by the fragment component (app/injection2): injects a
 * StoryAdViewFragment.
 */
public interface StoryAdViewFragment_GeneratedInjector {
  void injectStoryAdViewFragment(StoryAdViewFragment storyAdViewFragment);
}
