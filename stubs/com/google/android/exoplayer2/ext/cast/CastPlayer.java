/*
 * Stand-in for ExoPlayer 2.19.1's Cast extension player (com.google.android.exoplayer2.ext.cast.
 * CastPlayer, artifact extension-cast), which the registry does not serve; it runs over the Cast
 * framework stand-in in stubs/com/google/android/gms/cast. Only the members the app calls: the
 * CastContext constructor, setSessionAvailabilityListener, isCastSessionAvailable and the Player
 * interface (through SimpleBasePlayer). It follows the CastContext's sessions like the library's
 * player does, keeps the playlist, position and play-when-ready itself, and hands the queue to the
 * session's RemoteMediaClient when a session exists (none does until a run starts one).
 */
package com.google.android.exoplayer2.ext.cast;

import android.net.Uri;
import android.os.Looper;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;

public final class CastPlayer extends SimpleBasePlayer {

  private static final Commands COMMANDS =
      new Commands.Builder()
          .addAll(
              COMMAND_PLAY_PAUSE,
              COMMAND_PREPARE,
              COMMAND_STOP,
              COMMAND_SEEK_TO_DEFAULT_POSITION,
              COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM,
              COMMAND_SEEK_TO_MEDIA_ITEM,
              COMMAND_SET_MEDIA_ITEM,
              COMMAND_CHANGE_MEDIA_ITEMS,
              COMMAND_GET_CURRENT_MEDIA_ITEM,
              COMMAND_GET_TIMELINE,
              COMMAND_RELEASE)
          .build();

  /** Without a session the library's player ignores every command (it has no remote client). */
  private static final Commands NO_SESSION_COMMANDS = new Commands.Builder().add(COMMAND_RELEASE).build();

  private final CastContext castContext;
  private final SessionListener sessionListener = new SessionListener();
  private final List<MediaItemData> playlist = new ArrayList<>();
  @Nullable private SessionAvailabilityListener sessionAvailabilityListener;
  @Nullable private RemoteMediaClient remoteMediaClient;
  private int currentIndex;
  private long positionMs;
  private boolean playWhenReady;
  private int playbackState = Player.STATE_IDLE;
  private long nextUid;

  public CastPlayer(CastContext castContext) {
    super(Looper.getMainLooper());
    this.castContext = castContext;
    castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
    CastSession session = castContext.getSessionManager().getCurrentCastSession();
    remoteMediaClient = session != null ? session.getRemoteMediaClient() : null;
  }

  public void setSessionAvailabilityListener(@Nullable SessionAvailabilityListener listener) {
    sessionAvailabilityListener = listener;
  }

  public boolean isCastSessionAvailable() {
    return remoteMediaClient != null;
  }

  @Override
  protected State getState() {
    long position = remoteMediaClient != null ? remoteMediaClient.getApproximateStreamPosition() : positionMs;
    // Playback state comes only from local fields: after loadQueue it stays BUFFERING until stop,
    // and the receiver's status is never read. The library's player takes its playback state and
    // current item from the remote client's MediaStatus.
    State.Builder builder =
        new State.Builder()
            .setAvailableCommands(remoteMediaClient != null ? COMMANDS : NO_SESSION_COMMANDS)
            .setPlayWhenReady(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
            .setPlaylist(new ArrayList<>(playlist))
            .setPlaybackState(playlist.isEmpty() ? Player.STATE_IDLE : playbackState)
            .setContentPositionMs(position);
    if (!playlist.isEmpty()) {
      builder.setCurrentMediaItemIndex(currentIndex);
    }
    return builder.build();
  }

  @Override
  protected ListenableFuture<?> handleSetPlayWhenReady(boolean playWhenReady) {
    this.playWhenReady = playWhenReady;
    if (remoteMediaClient != null) {
      if (playWhenReady) {
        remoteMediaClient.play();
      } else {
        remoteMediaClient.pause();
      }
    }
    return Futures.immediateVoidFuture();
  }

  @Override
  protected ListenableFuture<?> handlePrepare() {
    if (remoteMediaClient != null && !playlist.isEmpty()) {
      loadQueue();
    }
    return Futures.immediateVoidFuture();
  }

  @Override
  protected ListenableFuture<?> handleStop() {
    playbackState = Player.STATE_IDLE;
    if (remoteMediaClient != null) {
      positionMs = remoteMediaClient.getApproximateStreamPosition();
      remoteMediaClient.stop();
    }
    return Futures.immediateVoidFuture();
  }

  @Override
  protected ListenableFuture<?> handleRelease() {
    castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
    remoteMediaClient = null;
    return Futures.immediateVoidFuture();
  }

  @Override
  protected ListenableFuture<?> handleSetMediaItems(
      List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
    playlist.clear();
    addItems(playlist.size(), mediaItems);
    currentIndex = startIndex == C.INDEX_UNSET ? 0 : startIndex;
    positionMs = startPositionMs == C.TIME_UNSET ? 0 : startPositionMs;
    if (remoteMediaClient != null && !playlist.isEmpty()) {
      loadQueue();
    }
    return Futures.immediateVoidFuture();
  }

  @Override
  protected ListenableFuture<?> handleAddMediaItems(int index, List<MediaItem> mediaItems) {
    // Only the local list changes, even while a session exists; the library's player inserts the
    // items into the receiver's queue with queueInsertItems.
    addItems(index, mediaItems);
    return Futures.immediateVoidFuture();
  }

  @Override
  protected ListenableFuture<?> handleRemoveMediaItems(int fromIndex, int toIndex) {
    // As with additions, the receiver's queue is left as loaded, where the library's player calls
    // queueRemoveItems on it; moves likewise skip the library's queueReorderItems.
    playlist.subList(fromIndex, toIndex).clear();
    if (currentIndex >= toIndex) {
      currentIndex -= toIndex - fromIndex;
    } else if (currentIndex >= fromIndex) {
      currentIndex = fromIndex;
      positionMs = 0;
    }
    currentIndex = Math.max(0, Math.min(currentIndex, playlist.size() - 1));
    return Futures.immediateVoidFuture();
  }

  @Override
  protected ListenableFuture<?> handleMoveMediaItems(int fromIndex, int toIndex, int newIndex) {
    List<MediaItemData> moved = new ArrayList<>(playlist.subList(fromIndex, toIndex));
    playlist.subList(fromIndex, toIndex).clear();
    playlist.addAll(Math.min(newIndex, playlist.size()), moved);
    return Futures.immediateVoidFuture();
  }

  @Override
  protected ListenableFuture<?> handleSeek(int mediaItemIndex, long positionMs, int seekCommand) {
    boolean sameItem = mediaItemIndex == C.INDEX_UNSET || mediaItemIndex == currentIndex;
    if (mediaItemIndex != C.INDEX_UNSET) {
      currentIndex = mediaItemIndex;
    }
    this.positionMs = positionMs == C.TIME_UNSET ? 0 : positionMs;
    if (remoteMediaClient != null) {
      if (sameItem) {
        remoteMediaClient.seek(new MediaSeekOptions.Builder().setPosition(this.positionMs).build());
      } else {
        // Moving to another item reloads the whole queue here, while the library's player jumps
        // within the receiver's queue with queueJumpToItem.
        loadQueue();
      }
    }
    return Futures.immediateVoidFuture();
  }

  private void addItems(int index, List<MediaItem> mediaItems) {
    List<MediaItemData> items = new ArrayList<>();
    for (MediaItem mediaItem : mediaItems) {
      items.add(new MediaItemData.Builder(nextUid++).setMediaItem(mediaItem).build());
    }
    playlist.addAll(index, items);
  }

  /** Sends the playlist to the receiver, starting at the current item and position. */
  private void loadQueue() {
    MediaQueueItem[] items = new MediaQueueItem[playlist.size()];
    for (int i = 0; i < items.length; i++) {
      MediaItem mediaItem = playlist.get(i).mediaItem;
      // An item with no local configuration or no MIME type is still sent here. The library's
      // default item converter throws for either case.
      Uri uri = mediaItem.localConfiguration != null ? mediaItem.localConfiguration.uri : Uri.EMPTY;
      MediaInfo.Builder info =
          new MediaInfo.Builder(uri.toString()).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED);
      if (mediaItem.localConfiguration != null && mediaItem.localConfiguration.mimeType != null) {
        info.setContentType(mediaItem.localConfiguration.mimeType);
      }
      items[i] = new MediaQueueItem.Builder(info.build()).build();
    }
    playbackState = Player.STATE_BUFFERING;
    remoteMediaClient.queueLoad(
        items, currentIndex, MediaStatus.REPEAT_MODE_REPEAT_OFF, positionMs, null);
  }

  private void setRemoteMediaClient(@Nullable RemoteMediaClient client) {
    if (remoteMediaClient == client) {
      return;
    }
    remoteMediaClient = client;
    // The listener hands playback over at once, so the player takes commands before it is told.
    invalidateState();
    if (sessionAvailabilityListener != null) {
      if (client != null) {
        sessionAvailabilityListener.onCastSessionAvailable();
      } else {
        sessionAvailabilityListener.onCastSessionUnavailable();
      }
    }
  }

  private final class SessionListener implements SessionManagerListener<CastSession> {
    @Override public void onSessionStarting(CastSession session) {}
    @Override public void onSessionStarted(CastSession session, String sessionId) {
      setRemoteMediaClient(session.getRemoteMediaClient());
    }
    @Override public void onSessionStartFailed(CastSession session, int error) {}
    @Override public void onSessionEnding(CastSession session) {}
    @Override public void onSessionEnded(CastSession session, int error) {
      setRemoteMediaClient(null);
    }
    @Override public void onSessionResuming(CastSession session, String sessionId) {}
    @Override public void onSessionResumed(CastSession session, boolean wasSuspended) {
      setRemoteMediaClient(session.getRemoteMediaClient());
    }
    @Override public void onSessionResumeFailed(CastSession session, int error) {}
    @Override public void onSessionSuspended(CastSession session, int reason) {
      setRemoteMediaClient(null);
    }
  }
}
