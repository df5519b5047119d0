/*
 * Asynchronous download store: deleting, enqueueing and bulk removal by Snapshot complete without
 * a value, while progress lookups and listings by DownloadType emit one result.
 */
package app.download3;

import app.download2.DownloadItem;

import app.download2.Snapshot;

import app.util3.Resource;

import io.reactivex.Completable;
import io.reactivex.Single;

import dk.fensanix.shared_entities.domain.DownloadType;

import java.util.List;

public interface DownloadRepository {
    Completable deleteDownload(String str);

    Single<Resource<DownloadItem>> getDownloadProgress(String str);

    Completable enqueueDownload(DownloadItem downloadItem);

    Single<List<DownloadItem>> getDownloads(DownloadType downloadType);

    Completable removeDownloads(Snapshot snapshot);
}
