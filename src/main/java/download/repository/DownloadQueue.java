package download.repository;

import io.reactivex.Completable;

import io.reactivex.Observable;

import dk.fensanix.shared_entities.domain.DownloadType;

import io.reactivex.Observable;

public interface DownloadQueue {

    /**
     * episodesIds is passed as one String, not as a list.
     */
    Observable downloadEpisodes(String episodesIds, DownloadType type, String categoryId);

    Observable getProgress(String id);

    Observable observeDownloads(DownloadType type);

    Completable createDownload(String id, DownloadType type, String url);
}
