/*
 * Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework), which needs
 * Google Play services and a Cast receiver on the network, both a device's part. Plain stand-in with
 * only the members the app calls: no receiver is found unless a run starts a session
 * (CastContext.getSharedInstance(context).getSessionManager().startSession(name)).
 */
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/** A session with one Cast receiver: its media client and its volume. */
public final class CastSession extends Session {
  private final String deviceName;
  private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();
  private double volume = 0.5;

  CastSession(String sessionId, String deviceName) {
    super(sessionId);
    this.deviceName = deviceName;
  }

  public String getDeviceName() { return deviceName; }
  public RemoteMediaClient getRemoteMediaClient() { return connected ? remoteMediaClient : null; }
  public double getVolume() { return volume; }
  public void setVolume(double volume) { this.volume = volume; }
}
