/*
 * Groups a name, a list of ExoPlayer StreamKey entries, a count and FileSize details in public
 * final fields set once by the constructor.
 */
package app.download2;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.List;

public final class Snapshot {
    public final String name;
    public final List<StreamKey> items;
    public final int count;
    public final FileSize details;

    public Snapshot(String name, List<StreamKey> items, int count, FileSize details) {
        this.name = name;
        this.items = items;
        this.count = count;
        this.details = details;
    }
}
