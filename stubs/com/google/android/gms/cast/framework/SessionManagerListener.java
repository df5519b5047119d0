/*
 * Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework), which needs
 * Google Play services and a Cast receiver on the network, both a device's part. Plain stand-in with
 * only the members the app calls: no receiver is found unless a run starts a session
 * (CastContext.getSharedInstance(context).getSessionManager().startSession(name)).
 */
package com.google.android.gms.cast.framework;

public interface SessionManagerListener<T extends Session> {
  void onSessionStarting(T session);
  void onSessionStarted(T session, String sessionId);
  void onSessionStartFailed(T session, int error);
  void onSessionEnding(T session);
  void onSessionEnded(T session, int error);
  void onSessionResuming(T session, String sessionId);
  void onSessionResumed(T session, boolean wasSuspended);
  void onSessionResumeFailed(T session, int error);
  void onSessionSuspended(T session, int reason);
}
