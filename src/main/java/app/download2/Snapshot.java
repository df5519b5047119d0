package app.download2;

import androidx.room.Ignore;

import downloads.DownloadItem;

import java.util.List;

public final class Snapshot {
    public final String name;
    /**
     * Room ignores this field, so items are not stored, but count is a separate column.
     */
    @Ignore
    public final List<DownloadItem> items;
    public final int count;
    public final FileSize details;

    public Snapshot(String name, List<DownloadItem> items, int count, FileSize details) {
        this.name = name;
        this.items = items;
        this.count = count;
        this.details = details;
    }
}
