package app.podcast.player;

import android.net.Uri;

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode;

import app.download2.DownloadItem;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.MimeTypes;

import org.koin.java.KoinJavaComponent;

import java.util.Objects;

import kotlin.Lazy;

/**
 * Builds progressive media sources for podcast episodes, reading through a read-only cache with an
 * HTTP upstream, for the playlist it holds.
 */
public final class PodcastMediaSourceFactory {
    public final ConcatenatingMediaSource mediaSourceFactory;
    public final Lazy<Cache> lazyDependency;

    public PodcastMediaSourceFactory(ConcatenatingMediaSource mediaSourceFactory) {
        this.mediaSourceFactory = mediaSourceFactory;
        this.lazyDependency = KoinJavaComponent.inject(Cache.class);
    }

    /**
     * The episode id must be non-null. The continue-loading interval, 1048576 bytes, equals 1 MiB.
     */
    public final ProgressiveMediaSource createMediaSource(PodcastEpisode item) {
        // A cache data source without a write sink only reads the cache.
        CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory()
                .setCache(lazyDependency.getValue())
                .setCacheWriteDataSinkFactory(null)
                .setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true));
        MediaMetadata metadata = new MediaMetadata.Builder().setTitle(item.getName()).build();
        String episodeId = item.getId();
        // Throws NullPointerException if the episode has no id.
        Objects.requireNonNull(episodeId);
        // Prefer the downloaded file, fall back to the streamed audio track
        DownloadItem downloadItem = item.getDownloadItem();
        String url = downloadItem == null ? null : downloadItem.getUrl();
        if (url == null) {
            url = item.getAudioTrack().getAudioUrl();
        }
        // The episode is the item's tag, so the player's playlist can be read back as episodes.
        MediaItem mediaItem = new MediaItem.Builder()
                .setMediaId(episodeId)
                .setUri(Uri.parse(url))
                .setMimeType(MimeTypes.AUDIO_UNKNOWN)
                .setTag(item)
                .setMediaMetadata(metadata)
                .build();
        return new ProgressiveMediaSource.Factory(cacheFactory, new DefaultExtractorsFactory())
                .setLoadErrorHandlingPolicy(new LoadErrorPolicy())
                .setContinueLoadingCheckIntervalBytes(1048576)
                .createMediaSource(mediaItem);
    }
}
