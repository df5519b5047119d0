package download.repository;

import dk.fensanix.shared_entities.domain.DownloadType;

import io.reactivex.v_2;

import java.util.List;

import app.download2.DownloadItem;

import app.util3.Resource;

import io.reactivex.Completable;

public interface RemoteDownloadService {

    /**
     * Cancelling returns a Completable, not a reactive type.
     */
    Completable cancelDownload(String id);

    v_2<List<DownloadItem>> getDownloads(DownloadType type);

    v_2<Resource<DownloadItem>> observeDownload(String id);
}
