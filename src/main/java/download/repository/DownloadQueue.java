package download.repository;

import streams.EpisodeStream;

import dk.fensanix.shared_entities.domain.DownloadType;

import reactive.ValueStream;

public interface DownloadQueue {

    /**
     * episodesIds is passed as one String, not as a list.
     */
    EpisodeStream downloadEpisodes(String episodesIds, DownloadType type, String categoryId);

    ValueStream getProgress(String id);

    EpisodeStream observeDownloads(DownloadType type);
}
