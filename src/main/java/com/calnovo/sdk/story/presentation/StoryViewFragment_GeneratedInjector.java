package com.calnovo.sdk.story.presentation;

/**
 * Implemented by the fragment component (app/injection2): injects a
 * StoryViewFragment.
 */
public interface StoryViewFragment_GeneratedInjector {
  void injectStoryViewFragment(StoryViewFragment storyViewFragment);
}
