/*
 * Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework), which needs
 * Google Play services and a Cast receiver on the network, both a device's part. Plain stand-in with
 * only the members the app calls: no receiver is found unless a run starts a session
 * (CastContext.getSharedInstance(context).getSessionManager().startSession(name)).
 */
package com.google.android.gms.cast;

/** One item of a receiver's queue; the receiver numbers the items when the queue is loaded. */
public final class MediaQueueItem {
  public static final int INVALID_ITEM_ID = 0;

  private final MediaInfo media;
  int itemId = INVALID_ITEM_ID;

  private MediaQueueItem(MediaInfo media) { this.media = media; }

  public MediaInfo getMedia() { return media; }
  public int getItemId() { return itemId; }

  public static final class Builder {
    private final MediaInfo media;

    public Builder(MediaInfo media) { this.media = media; }
    public MediaQueueItem build() { return new MediaQueueItem(media); }
  }
}
