/*
 * Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework), which needs
 * Google Play services and a Cast receiver on the network, both a device's part. Plain stand-in with
 * only the members the app calls: no receiver is found unless a run starts a session
 * (CastContext.getSharedInstance(context).getSessionManager().startSession(name)).
 */
package com.google.android.gms.cast.framework;

import android.content.Context;
import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {
  private CastButtonFactory() {}

  /**
   * The framework gives the button the Cast receivers' route selector; with no receiver on this
   * network the button keeps its empty selector and finds no route.
   */
  public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
    CastContext.getSharedInstance(context);
  }
}
