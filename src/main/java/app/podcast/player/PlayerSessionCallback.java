/*
 * Cast session listener that moves podcast playback between the local ExoPlayer and the cast
 * player. When a session appears, the first queued item goes to the cast player at the local
 * position and the local player stops. The controller then switches its current player, notifies
 * its change listener, updates the media session and starts remote playback. When the session goes
 * away, the steps run the other way, carrying over play-when-ready and the remote position.
 */
package app.podcast.player;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;

import kotlin.collections.CollectionsKt;

import java.util.Collections;


public final class PlayerSessionCallback implements SessionAvailabilityListener {

    public final PodcastPlaybackController player;

    public PlayerSessionCallback(PodcastPlaybackController player) {
        this.player = player;
    }

    @Override
    public final void onCastSessionAvailable() {
        PodcastPlaybackController player = this.player;
        // Only the first item is sent. With an empty list, the cast player gets no new items, but
        // the switch still happens.
        MediaItem mediaItem = (MediaItem) CollectionsKt.firstOrNull(player.getMediaItems());
        CastPlayer forwardingPlayer = player.getForwardingPlayer();
        // Continue the current item on the remote player from the local position
        if(mediaItem != null) {
            forwardingPlayer.setMediaItems(Collections.singletonList(mediaItem), 0, player.getPlaybackState().getCurrentPosition());
        }

        player.getPlaybackState().stop();
        player.setCurrentPlayer(forwardingPlayer);
        player.getPlayerChangeListener().invoke(forwardingPlayer);
        player.updateMediaSession(true);
        forwardingPlayer.setPlayWhenReady(true);
    }

    @Override
    public final void onCastSessionUnavailable() {
        PodcastPlaybackController player = this.player;
        // Read before the cast player is stopped below.
        long currentPosition = player.getForwardingPlayer().getCurrentPosition();
        ExoPlayer localPlayer = player.getPlaybackState();
        CastPlayer forwardingPlayer = player.getForwardingPlayer();
        localPlayer.setPlayWhenReady(forwardingPlayer.getPlayWhenReady());
        forwardingPlayer.stop();
        player.setCurrentPlayer(player.getPlaybackState());
        player.getPlayerChangeListener().invoke(player.getCurrentPlayer());
        player.updateMediaSession(false);
        // Seeks window 0 of the local player once it is current again.
        player.getPlaybackState().seekTo(0, currentPosition);
    }
}
