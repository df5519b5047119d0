/*
 * Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework), which needs
 * Google Play services and a Cast receiver on the network, both a device's part. Plain stand-in with
 * only the members the app calls: no receiver is found unless a run starts a session
 * (CastContext.getSharedInstance(context).getSessionManager().startSession(name)).
 */
package com.google.android.gms.cast.framework;

/** A session with a receiver; connected from its start until it ends. */
public abstract class Session {
  private final String sessionId;
  boolean connected;

  Session(String sessionId) { this.sessionId = sessionId; }

  public String getSessionId() { return sessionId; }
  public boolean isConnected() { return connected; }
}
