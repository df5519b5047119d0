/*
 * Declares the write side of local download storage: delete by id, save an item or apply a
 * Snapshot, each as a Completable.
 */
package download.repository;

import io.reactivex.Completable;

import app.download2.DownloadItem;
import app.download2.Snapshot;

public interface LocalDownloadSource {

    Completable deleteDownload(String id);

    Completable saveDownload(DownloadItem item);

    Completable updateDownload(Snapshot snapshot);
}
