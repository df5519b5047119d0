/*
 * Declares the download store used by callers. It can read one item wrapped in Resource, list
 * items by DownloadType, save or delete an item, and apply a Snapshot update, all as RxJava Single
 * or Completable.
 */
package download.repository;

import dk.fensanix.shared_entities.domain.DownloadType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import app.util3.Resource;

import app.download2.DownloadItem;
import app.download2.Snapshot;

public interface DownloadRepository {

    Completable deleteDownload(String id);

    Single<Resource<DownloadItem>> getDownload(String id);

    Completable saveDownload(DownloadItem item);

    Single<List<DownloadItem>> getDownloads(DownloadType type);

    Completable updateDownload(Snapshot snapshot);
}
