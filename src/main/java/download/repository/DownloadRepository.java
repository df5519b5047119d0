package download.repository;

import dk.fensanix.shared_entities.domain.DownloadType;

import io.reactivex.b_2;
import io.reactivex.v_2;

import java.util.List;

import app.util3.Resource;

import app.download2.DownloadItem;
import app.download2.Snapshot;

/**
 * Combines the lookup, save and delete calls of LocalDownloadSource with the stream calls of
 * RemoteDownloadService.
 */
public interface DownloadRepository {

    b_2 getDownloadById(String id);

    v_2<Resource<DownloadItem>> observeDownload(String id);

    b_2 saveDownload(DownloadItem item);

    v_2<List<DownloadItem>> getDownloads(DownloadType type);

    b_2 deleteDownload(Snapshot snapshot);
}
