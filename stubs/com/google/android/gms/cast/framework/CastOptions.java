/*
 * Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework), which needs
 * Google Play services and a Cast receiver on the network, both a device's part. Plain stand-in with
 * only the members the app calls: no receiver is found unless a run starts a session
 * (CastContext.getSharedInstance(context).getSessionManager().startSession(name)).
 */
package com.google.android.gms.cast.framework;

import androidx.annotation.Nullable;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

/** The receiver application and media options the framework starts with. */
public final class CastOptions {
  private final String receiverApplicationId;
  @Nullable private final CastMediaOptions castMediaOptions;

  private CastOptions(String receiverApplicationId, @Nullable CastMediaOptions castMediaOptions) {
    this.receiverApplicationId = receiverApplicationId;
    this.castMediaOptions = castMediaOptions;
  }

  public String getReceiverApplicationId() { return receiverApplicationId; }
  @Nullable public CastMediaOptions getCastMediaOptions() { return castMediaOptions; }

  public static final class Builder {
    private String receiverApplicationId = "";
    @Nullable private CastMediaOptions castMediaOptions;

    public Builder setReceiverApplicationId(String id) { receiverApplicationId = id; return this; }
    public Builder setCastMediaOptions(@Nullable CastMediaOptions options) { castMediaOptions = options; return this; }
    public CastOptions build() { return new CastOptions(receiverApplicationId, castMediaOptions); }
  }
}
