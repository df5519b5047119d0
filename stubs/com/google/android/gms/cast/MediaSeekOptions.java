/*
 * Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework), which needs
 * Google Play services and a Cast receiver on the network, both a device's part. Plain stand-in with
 * only the members the app calls: no receiver is found unless a run starts a session
 * (CastContext.getSharedInstance(context).getSessionManager().startSession(name)).
 */
package com.google.android.gms.cast;

/** Where a seek on the receiver goes. */
public final class MediaSeekOptions {
  private final long position;

  private MediaSeekOptions(long position) { this.position = position; }

  public long getPosition() { return position; }

  public static final class Builder {
    private long position;

    public Builder setPosition(long position) { this.position = position; return this; }
    public MediaSeekOptions build() { return new MediaSeekOptions(position); }
  }
}
