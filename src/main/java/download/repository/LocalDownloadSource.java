package download.repository;

import io.reactivex.b_2;

import app.download2.DownloadItem;
import app.download2.Snapshot;

public interface LocalDownloadSource {

    /**
     * Deletion works from a Snapshot, while lookup takes an id.
     */
    b_2 deleteDownload(Snapshot snapshot);

    b_2 getDownloadById(String id);

    b_2 saveDownload(DownloadItem item);
}
