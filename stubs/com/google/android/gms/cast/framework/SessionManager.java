/*
 * Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework), which needs
 * Google Play services and a Cast receiver on the network, both a device's part. Plain stand-in with
 * only the members the app calls: no receiver is found unless a run starts a session
 * (CastContext.getSharedInstance(context).getSessionManager().startSession(name)).
 */
package com.google.android.gms.cast.framework;

import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the current Cast session and tells its listeners and the CastContext's state listeners
 * when one starts or ends. Nothing starts a session by itself here; startSession stands for the
 * user picking a receiver in the Cast dialog.
 */
public final class SessionManager {
  private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
  private final CastContext castContext;
  @Nullable private CastSession currentSession;
  private int sessionCount;

  SessionManager(CastContext castContext) { this.castContext = castContext; }

  @SuppressWarnings("unchecked")
  public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
    listeners.add((SessionManagerListener<CastSession>) listener);
  }

  @SuppressWarnings("unchecked")
  public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
    listeners.remove((SessionManagerListener<CastSession>) listener);
  }

  @Nullable
  public CastSession getCurrentCastSession() { return currentSession; }

  /** Connects to the receiver named [deviceName], as a pick in the Cast dialog does. */
  public CastSession startSession(String deviceName) {
    endCurrentSession(false);
    CastSession session = new CastSession("session-" + (++sessionCount), deviceName);
    castContext.setCastState(CastState.CONNECTING);
    for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
      listener.onSessionStarting(session);
    }
    session.connected = true;
    currentSession = session;
    castContext.setCastState(CastState.CONNECTED);
    for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
      listener.onSessionStarted(session, session.getSessionId());
    }
    return session;
  }

  /** Ends the current session, if any; [stopCasting] would also stop the receiver's playback. */
  public void endCurrentSession(boolean stopCasting) {
    CastSession session = currentSession;
    if (session == null) {
      return;
    }
    for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
      listener.onSessionEnding(session);
    }
    if (stopCasting && session.getRemoteMediaClient() != null) {
      session.getRemoteMediaClient().stop();
    }
    session.connected = false;
    currentSession = null;
    castContext.setCastState(CastState.NOT_CONNECTED);
    for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
      listener.onSessionEnded(session, 0);
    }
  }
}
