/*
 * Callback interface receiving the Screen passed to onStop.
 */
package app.analytics;

import tracking.Screen;

public interface StopListener {
  void onStop(final Screen screen);
}
