package app.podcast.player;

import android.net.Uri;

import com.google.android.gms.internal.measurement.z0_2;

import suppliers.ExtractorsSupplier;

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode;

import app.download2.DownloadItem;

import cache.Cache;
import cache.CacheDataSource;

import drm.DrmSessionManager;
import drm.DrmSessionManagerFactory;

import extractors.ExtractorsFactory;

import lazy.Lazy;

import loading.HttpDataSource;

import media.MediaUtil;

import playercore.MediaItem;
import playercore.MediaMetadata;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import source.MediaSourceFactory;
import source.ProgressiveMediaSource;

/**
 * Builds progressive media sources for podcast episodes, reading through a read-only cache with an
 * HTTP upstream.
 */
public final class PodcastMediaSourceFactory {
    public final MediaSourceFactory mediaSourceFactory;
    public final Lazy lazyDependency;

    public PodcastMediaSourceFactory(MediaSourceFactory mediaSourceFactory) {
        this.mediaSourceFactory = mediaSourceFactory;
        this.lazyDependency = z0_2.d(Cache.class);
    }

    /**
     * The episode id must be non-null. The last constructor argument, 1048576, equals 1 MiB.
     */
    public static final ProgressiveMediaSource createMediaSource(PodcastMediaSourceFactory factory, PodcastEpisode item) {
        CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
        Cache cache = (Cache) factory.lazyDependency.getValue();
        cacheFactory.cache = cache;
        cacheFactory.readOnly = true;
        HttpDataSource.Factory httpFactory = new HttpDataSource.Factory();
        httpFactory.allowRedirects = true;
        // The HTTP upstream always targets the streamed track URL, even when a download URL is
        // chosen for the item below.
        httpFactory.sourceUrl = item.audioTrack.url;
        cacheFactory.upstreamFactory = httpFactory;
        MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
        metadataBuilder.title = item.episodeName;
        MediaMetadata metadata = new MediaMetadata(metadataBuilder);
        Collections.emptyList();
        Collections.emptyMap();
        List streamKeys = Collections.emptyList();
        List subtitleConfigurations = Collections.emptyList();
        String episodeId = item.episodeId;
        // Throws NullPointerException if the episode has no id.
        Objects.requireNonNull(episodeId);

        // Prefer the downloaded file, fall back to the streamed audio track
        DownloadItem downloadItem = item.downloadItem;
        String url = downloadItem == null ? null : downloadItem.url;
        if (url == null) {
            url = item.audioTrack.url;
        }

        Uri uri = null;
        if (url != null) {
            uri = Uri.parse(url);
        }

        // With neither a download URL nor a track URL, the item gets no local configuration, and
        // the requireNonNull below throws.
        MediaItem.LocalConfiguration localConfiguration = uri != null ? new MediaItem.LocalConfiguration(uri, "audio/x-unknown", null, null, streamKeys, null, subtitleConfigurations, item) : null;

        MediaItem.LiveConfiguration liveConfiguration = new MediaItem.LiveConfiguration(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235e+38f, -3.4028235e+38f);

        MediaItem mediaItem = new MediaItem(episodeId, new MediaItem.ClippingConfiguration(0L, Long.MIN_VALUE, false, false, false), localConfiguration, liveConfiguration, metadata);
        ExtractorsFactory extractorsFactory = new ExtractorsFactory();
        ExtractorsSupplier extractorsSupplier = new ExtractorsSupplier(extractorsFactory);
        Object syncObject = new Object();
        LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy();
        Objects.requireNonNull(mediaItem.localConfiguration);
        Objects.requireNonNull(mediaItem.localConfiguration);
        MediaItem.DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
        DrmSessionManager drmSessionManager;
        // DRM sessions are created only on SDK 18 and above with a DRM configuration. Otherwise
        // the unsupported manager is used.
        if(drmConfiguration != null && MediaUtil.sdkInt >= 18) {
            synchronized(syncObject) {
                if(!MediaUtil.areEqual(drmConfiguration, null)) {
                    drmSessionManager = DrmSessionManagerFactory.create(drmConfiguration);
                } else {
                    drmSessionManager = null;
                }
                Objects.requireNonNull(drmSessionManager);
            }
        } else {
            drmSessionManager = DrmSessionManager.UNSUPPORTED;
        }

        return new ProgressiveMediaSource(mediaItem, cacheFactory, extractorsSupplier, drmSessionManager, loadErrorPolicy, 1048576);
    }
}
