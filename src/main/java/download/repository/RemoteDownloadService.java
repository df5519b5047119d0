/*
 * Declares read access to downloads. It returns one item or a list by type as a Single, and
 * observeDownload streams Resource updates for one id as a Flowable.
 */
package download.repository;

import dk.fensanix.shared_entities.domain.DownloadType;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import app.download2.DownloadItem;

import app.util3.Resource;

public interface RemoteDownloadService {

    Single<Resource<DownloadItem>> getDownload(String id);

    Single<List<DownloadItem>> getDownloads(DownloadType type);

    Flowable<Resource<DownloadItem>> observeDownload(String id);
}
