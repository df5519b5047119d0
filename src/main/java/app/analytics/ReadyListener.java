/*
 * Callback interface receiving the Screen passed to onReady.
 */
package app.analytics;

import tracking.Screen;

public interface ReadyListener {
  void onReady(final Screen screen);
}
