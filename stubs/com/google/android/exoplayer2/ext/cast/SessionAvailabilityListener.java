/*
 * Stand-in for ExoPlayer 2.19.1's Cast extension (com.google.android.exoplayer2:extension-cast),
 * which the registry does not serve. Same package, name and members as the library's interface.
 */
package com.google.android.exoplayer2.ext.cast;

/** Listener of changes in the Cast session availability. */
public interface SessionAvailabilityListener {

  /** Called when a Cast session becomes available to the player. */
  void onCastSessionAvailable();

  /** Called when the Cast session becomes unavailable. */
  void onCastSessionUnavailable();
}
