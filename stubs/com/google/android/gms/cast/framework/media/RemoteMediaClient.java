/*
 * Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework), which needs
 * Google Play services and a Cast receiver on the network, both a device's part. Plain stand-in with
 * only the members the app calls: no receiver is found unless a run starts a session
 * (CastContext.getSharedInstance(context).getSessionManager().startSession(name)).
 */
package com.google.android.gms.cast.framework.media;

import android.os.SystemClock;
import androidx.annotation.Nullable;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import org.json.JSONObject;

/**
 * The receiver's player as the sender sees it: the queue it was given, its current item, player
 * state and position (which runs on while it plays).
 */
public final class RemoteMediaClient {
  @Nullable private MediaStatus mediaStatus;
  private long positionMs;
  private long playingSinceMs = -1;

  @Nullable public MediaStatus getMediaStatus() { return mediaStatus; }

  public int getPlayerState() {
    return mediaStatus == null ? MediaStatus.PLAYER_STATE_IDLE : mediaStatus.getPlayerState();
  }

  public boolean isPlayingAd() { return false; }

  public long getApproximateStreamPosition() {
    return playingSinceMs < 0 ? positionMs : positionMs + SystemClock.elapsedRealtime() - playingSinceMs;
  }

  public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, long playPosition,
      @Nullable JSONObject customData) {
    mediaStatus = new MediaStatus(items, startIndex);
    positionMs = playPosition;
    playingSinceMs = -1;
    play();
  }

  public void play() {
    if (mediaStatus == null) return;
    if (playingSinceMs < 0) playingSinceMs = SystemClock.elapsedRealtime();
    mediaStatus.setPlayerState(MediaStatus.PLAYER_STATE_PLAYING);
  }

  public void pause() {
    if (mediaStatus == null) return;
    positionMs = getApproximateStreamPosition();
    playingSinceMs = -1;
    mediaStatus.setPlayerState(MediaStatus.PLAYER_STATE_PAUSED);
  }

  public void stop() {
    if (mediaStatus == null) return;
    positionMs = getApproximateStreamPosition();
    playingSinceMs = -1;
    mediaStatus.setPlayerState(MediaStatus.PLAYER_STATE_IDLE);
  }

  public void seek(MediaSeekOptions options) {
    positionMs = options.getPosition();
    if (playingSinceMs >= 0) playingSinceMs = SystemClock.elapsedRealtime();
  }
}
