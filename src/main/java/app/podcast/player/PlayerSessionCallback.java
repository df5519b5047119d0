package app.podcast.player;

import cast.CastPlayer;
import cast.CastSessionListener;

import collections.CollectionsUtil;

import java.util.Collections;

import playercore.LocalPlayer;
import playercore.MediaItem;

/**
 * Hands playback between the local player and the cast player when a cast session attaches or
 * detaches.
 */
public final class PlayerSessionCallback implements CastSessionListener {

    public final PodcastPlaybackController player;

    public PlayerSessionCallback(PodcastPlaybackController player) {
        this.player = player;
    }

    @Override
    public final void attachPlayer() {
        PodcastPlaybackController player = this.player;
        MediaItem mediaItem = (MediaItem) CollectionsUtil.firstOrNull(player.getMediaItems());
        CastPlayer forwardingPlayer = player.forwardingPlayer;
        // Continue the current item on the remote player from the local position
        if(mediaItem != null) {
            forwardingPlayer.setMediaItems(Collections.singletonList(mediaItem), 0, player.getPlaybackState().getCurrentPosition());
        }

        // The local player is stopped only after its position has been passed to the cast item.
        player.getPlaybackState().stop();
        player.currentPlayer = forwardingPlayer;
        player.playerChangeListener.invoke(forwardingPlayer);
        player.updateMediaSession(true);
        forwardingPlayer.setPlayWhenReady(true);
    }

    @Override
    public final void detachPlayer() {
        PodcastPlaybackController player = this.player;
        // Position and play-when-ready are read from the cast player before it is stopped, then
        // carried over to the local player.
        long currentPosition = player.forwardingPlayer.getCurrentPosition();
        LocalPlayer localPlayer = player.getPlaybackState();
        CastPlayer forwardingPlayer = player.forwardingPlayer;
        localPlayer.setPlayWhenReady(forwardingPlayer.getPlayWhenReady());
        forwardingPlayer.stop(false);
        player.currentPlayer = player.getPlaybackState();
        player.playerChangeListener.invoke(player.currentPlayer);
        player.updateMediaSession(false);
        // Seeks to item 0 at the cast position, which matches the single item sent on attach.
        player.getPlaybackState().seekTo(0, currentPosition);
    }
}
