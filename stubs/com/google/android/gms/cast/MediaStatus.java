/*
 * Stand-in for the Cast framework (com.google.android.gms:play-services-cast-framework), which needs
 * Google Play services and a Cast receiver on the network, both a device's part. Plain stand-in with
 * only the members the app calls: no receiver is found unless a run starts a session
 * (CastContext.getSharedInstance(context).getSessionManager().startSession(name)).
 */
package com.google.android.gms.cast;

import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;

/** The receiver's queue, its current item and player state. */
public final class MediaStatus {
  public static final int PLAYER_STATE_UNKNOWN = 0;
  public static final int PLAYER_STATE_IDLE = 1;
  public static final int PLAYER_STATE_PLAYING = 2;
  public static final int PLAYER_STATE_PAUSED = 3;
  public static final int PLAYER_STATE_BUFFERING = 4;
  public static final int REPEAT_MODE_REPEAT_OFF = 0;

  private final List<MediaQueueItem> queue = new ArrayList<>();
  private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;
  private int playerState = PLAYER_STATE_IDLE;

  /** Numbers the items from 1 as a receiver does and makes [startIndex] the current one. */
  public MediaStatus(MediaQueueItem[] items, int startIndex) {
    for (int i = 0; i < items.length; i++) {
      items[i].itemId = i + 1;
      queue.add(items[i]);
    }
    if (startIndex >= 0 && startIndex < items.length) {
      currentItemId = items[startIndex].itemId;
    }
  }

  public int getCurrentItemId() { return currentItemId; }
  public int getPlayerState() { return playerState; }
  public int getQueueItemCount() { return queue.size(); }

  public void setPlayerState(int playerState) { this.playerState = playerState; }

  @Nullable
  public MediaQueueItem getQueueItemById(int itemId) {
    for (MediaQueueItem item : queue) {
      if (item.getItemId() == itemId) return item;
    }
    return null;
  }
}
