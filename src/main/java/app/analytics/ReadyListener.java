package app.analytics;

import ui.Screen;

public interface ReadyListener {
  /**
   * Receives the Screen that reached the ready state.
   */
  void onReady(final Screen screen);
}
