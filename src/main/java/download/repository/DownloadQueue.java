/*
 * Declares queue operations that create a download, delete one by id, or delete all of one type,
 * each as a Completable.
 */
package download.repository;

import dk.fensanix.shared_entities.domain.DownloadType;

import io.reactivex.Completable;

public interface DownloadQueue {

    Completable deleteDownload(String id);

    Completable createDownload(String id, DownloadType type, String url);

    Completable deleteDownloads(DownloadType type);
}
