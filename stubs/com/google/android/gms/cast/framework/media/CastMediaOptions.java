/*
 * Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework), which needs
 * Google Play services and a Cast receiver on the network, both a device's part. Plain stand-in with
 * only the members the app calls: no receiver is found unless a run starts a session
 * (CastContext.getSharedInstance(context).getSessionManager().startSession(name)).
 */
package com.google.android.gms.cast.framework.media;

import androidx.annotation.Nullable;

public final class CastMediaOptions {
  private final String mediaIntentReceiverClassName;
  @Nullable private final NotificationOptions notificationOptions;

  private CastMediaOptions(String receiver, @Nullable NotificationOptions notificationOptions) {
    this.mediaIntentReceiverClassName = receiver;
    this.notificationOptions = notificationOptions;
  }

  public String getMediaIntentReceiverClassName() { return mediaIntentReceiverClassName; }
  @Nullable public NotificationOptions getNotificationOptions() { return notificationOptions; }

  public static final class Builder {
    private String receiver = "";
    @Nullable private NotificationOptions notificationOptions;

    public Builder setMediaIntentReceiverClassName(String name) { receiver = name; return this; }
    public Builder setNotificationOptions(@Nullable NotificationOptions options) { notificationOptions = options; return this; }
    public CastMediaOptions build() { return new CastMediaOptions(receiver, notificationOptions); }
  }
}
