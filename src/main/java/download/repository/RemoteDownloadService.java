package download.repository;

import dk.fensanix.shared_entities.domain.DownloadType;

import io.reactivex.Single;

import java.util.List;

import app.download2.DownloadItem;

import app.util3.Resource;

import io.reactivex.Completable;

public interface RemoteDownloadService {

    /**
     * Cancelling returns a Completable, not a reactive type.
     */
    Completable cancelDownload(String id);

    Single<List<DownloadItem>> getDownloads(DownloadType type);

    Single<Resource<DownloadItem>> observeDownload(String id);
}
