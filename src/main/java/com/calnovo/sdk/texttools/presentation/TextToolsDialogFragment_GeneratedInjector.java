package com.calnovo.sdk.texttools.presentation;

/**
 * Implemented by the fragment component (app/injection2): injects a
 * TextToolsDialogFragment.
 */
public interface TextToolsDialogFragment_GeneratedInjector {
  void injectTextToolsDialogFragment(TextToolsDialogFragment textToolsDialogFragment);
}
