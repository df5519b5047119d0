package app.download3;

import app.download2.DownloadItem;

import app.download2.Snapshot;

import ar.p_2;

import dk.fensanix.shared_entities.domain.DownloadType;

import io.reactivex.b_2;

/**
 * Download operations. Single items are addressed by a string, and lists are filtered by
 * DownloadType.
 */
public interface DownloadRepository {
    vq.a_2 deleteDownload(String str);

    p_2 downloadProgress(String str);

    b_2 enqueueDownload(DownloadItem downloadItem);

    p_2 getDownloads(DownloadType downloadType);

    vq.a_2 removeDownloads(Snapshot snapshot);
}
