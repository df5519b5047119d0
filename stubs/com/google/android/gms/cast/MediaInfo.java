/*
 * Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework), which needs
 * Google Play services and a Cast receiver on the network, both a device's part. Plain stand-in with
 * only the members the app calls: no receiver is found unless a run starts a session
 * (CastContext.getSharedInstance(context).getSessionManager().startSession(name)).
 */
package com.google.android.gms.cast;

/** What a receiver is asked to play: the stream address, its kind and type. */
public final class MediaInfo {
  public static final int STREAM_TYPE_NONE = 0;
  public static final int STREAM_TYPE_BUFFERED = 1;
  public static final int STREAM_TYPE_LIVE = 2;

  private final String contentId;
  private final int streamType;
  private final String contentType;

  private MediaInfo(String contentId, int streamType, String contentType) {
    this.contentId = contentId;
    this.streamType = streamType;
    this.contentType = contentType;
  }

  public String getContentId() { return contentId; }
  public int getStreamType() { return streamType; }
  public String getContentType() { return contentType; }

  public static final class Builder {
    private final String contentId;
    private int streamType = STREAM_TYPE_NONE;
    private String contentType;

    public Builder(String contentId) { this.contentId = contentId; }
    public Builder setStreamType(int streamType) { this.streamType = streamType; return this; }
    public Builder setContentType(String contentType) { this.contentType = contentType; return this; }
    public MediaInfo build() { return new MediaInfo(contentId, streamType, contentType); }
  }
}
