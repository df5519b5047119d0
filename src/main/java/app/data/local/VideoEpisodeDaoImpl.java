/*
 * Reads and writes video episodes in Room. insertEpisodes stores rows through a shared insertion
 * adapter, deleteNotInDownloads prunes the table against download_item, and the two queries wrap
 * their work in Rx types that run when subscribed. Both queries go through readRows, which walks
 * the episode cursor twice: first to gather ids, which loadDownloadItems fills with matching
 * download rows, then to build each episode and pair it with its download. Media, perspective and
 * share action are kept as text via the shared converters, so writing and reading must use the
 * same converters for these columns to round-trip.
 */
package app.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.VideoEpisodeDb;
import app.db.VideoEpisodeWithDownloadItemDb;

import converters.TypeConverters2;

import dk.fensanix.shared_entities.domain.Action;
import dk.fensanix.shared_entities.domain.Media;
import dk.fensanix.shared_entities.domain.PerspectiveEmbedded;

import download.model.DownloadItemDb;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room DAO for the video_episodes table, in the form Room writes for EpisodeDao. Each episode row
 * comes with the download_item row of the same id, or null when the episode is not downloaded.
 */
public final class VideoEpisodeDaoImpl implements EpisodeDao {
    public final RoomDatabase database;

    /**
     * Built once in the constructor and reused for every insert. Its INSERT OR REPLACE replaces a
     * row that conflicts on a unique key rather than failing.
     */
    public final EntityInsertionAdapter<VideoEpisodeDb> episodeInsertion;

    public final SharedSQLiteStatement deleteNotInDownloadsStatement;

    /**
     * One converter instance serves both the write side (Moshi adapters, serializeAction) and the
     * read side (deserializeMedia, deserializePerspective, deserializeAction).
     */
    public final TypeConverters2 converters = new TypeConverters2();

    public VideoEpisodeDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.episodeInsertion = new EntityInsertionAdapter<VideoEpisodeDb>(database) {
            @Override
            @NonNull
            public final String createQuery() {
                // The 18 columns listed here line up with bind indexes 1 to 18 below, so adding or
                // moving a column means changing both. For example, episode_number is the eighth
                // column and is bound at index 8.
                return "INSERT OR REPLACE INTO `video_episodes` (`id`,`title`,`subtitle`,`description`,`seriesName`,`category`,`seasonName`,`episode_number`,`videoUrl`,`posterMedia`,`duration`,`approxDuration`,`publishingDate`,`produced_by`,`perspective`,`shareAction`,`favouriteUrl`,`isFavourite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(@NonNull SupportSQLiteStatement statement,
                    @NonNull final VideoEpisodeDb value) {
                bindString(statement, 1, value.getId());
                bindString(statement, 2, value.getTitle());
                bindString(statement, 3, value.getSubtitle());
                bindString(statement, 4, value.getDescription());
                bindString(statement, 5, value.getSeriesName());
                bindString(statement, 6, value.getCategory());
                bindString(statement, 7, value.getSeasonName());
                statement.bindLong(8, value.getEpisodeNumber());
                bindString(statement, 9, value.getVideoUrl());
                final Media posterMedia = value.getPosterMedia();
                // A null poster is stored as SQL NULL rather than as JSON text. Otherwise the
                // Media value is written as JSON through Moshi and read back by
                // converters.deserializeMedia.
                bindString(statement, 10, posterMedia == null ? null
                        : converters.getMoshi().adapter(Media.class).toJson(posterMedia));
                statement.bindLong(11, value.getDuration());
                bindString(statement, 12, value.getApproxDuration());
                bindString(statement, 13, value.getPublishingDate());
                bindString(statement, 14, value.getProducedBy());
                final PerspectiveEmbedded perspective = value.getPerspective();
                bindString(statement, 15, perspective == null ? null
                        : converters.getMoshi().adapter(PerspectiveEmbedded.class).toJson(perspective));
                bindString(statement, 16, converters.serializeAction(value.getShareAction()));
                bindString(statement, 17, value.getFavouriteUrl());
                // SQLite has no boolean type, so the flag is stored as 1 or 0, and readRows turns
                // it back with != 0.
                statement.bindLong(18, value.isFavourite() ? 1 : 0);
            }
        };
        this.deleteNotInDownloadsStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public final String createQuery() {
                // Keeps only episodes whose id also appears among VIDEO download items. Every
                // episode with no such row is removed, which is all of them when download_item has
                // no VIDEO rows.
                return "DELETE FROM video_episodes WHERE id NOT IN (SELECT id FROM download_item WHERE type='VIDEO')";
            }
        };
    }

    /**
     * Binds SQL NULL for a null value, since the statement's bindString does not accept null.
     */
    private static void bindString(SupportSQLiteStatement statement, int index, @Nullable String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public final Single<VideoEpisodeWithDownloadItemDb> getEpisodeById(final String id) {
        // One bind argument for the id. A null id binds NULL, and id = NULL matches no row, so the
        // Single then fails with EmptyResultSetException.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM video_episodes WHERE id=? ", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // Nothing runs until subscription, and each subscriber runs the callable again on the same
        // bound query.
        return RxRoom.createSingle(new Callable<VideoEpisodeWithDownloadItemDb>() {
            @Override
            @Nullable
            public final VideoEpisodeWithDownloadItemDb call() throws Exception {
                final List<VideoEpisodeWithDownloadItemDb> rows = readRows(_statement);
                // Only the first row is mapped; an empty result fails the Single rather than
                // emitting null.
                if (!rows.isEmpty()) {
                    return rows.get(0);
                }
                throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }

            // The pooled query is given back only when this callable is finalized, since it must
            // stay bound as long as the Single can be subscribed again.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public final Single<List<VideoEpisodeWithDownloadItemDb>> getEpisodesByIds(final List<String> ids) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM video_episodes WHERE id IN(");
        // A null list still gets one placeholder, bound to NULL, so the SQL stays valid and
        // matches nothing. For example, ids [a, b] give IN(?,?) with a bound at 1 and b at 2.
        final int _inputSize = ids == null ? 1 : ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        int _argIndex = 1;
        if (ids == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (String _item : ids) {
                // Null entries bind NULL and match no row, yet each still takes a placeholder, so
                // argument indexes stay in step with the list.
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        return RxRoom.createSingle(new Callable<List<VideoEpisodeWithDownloadItemDb>>() {
            @Override
            @Nullable
            public final List<VideoEpisodeWithDownloadItemDb> call() throws Exception {
                // One transaction, so each episode and its download item are read consistently.
                database.beginTransaction();
                try {
                    final List<VideoEpisodeWithDownloadItemDb> rows = readRows(_statement);
                    // Marks success only after all rows are mapped; if mapping throws, this is
                    // skipped and endTransaction rolls back.
                    database.setTransactionSuccessful();
                    return rows;
                } finally {
                    database.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public final Completable insertEpisodes(final ArrayList episodes) {
        // Nothing is written until the Completable is subscribed. It completes after the commit
        // and errors if any insert throws.
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            @Nullable
            public final Object call() throws Exception {
                // All episodes go in under one transaction, so a failure on any of them rolls
                // back the whole list.
                database.beginTransaction();
                try {
                    episodeInsertion.insert((Iterable<? extends VideoEpisodeDb>) episodes);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public final Completable deleteNotInDownloads() {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            @Nullable
            public final Object call() throws Exception {
                // The compiled statement is borrowed from the shared holder and given back in the
                // outer finally, so it is returned even when the delete or the transaction throws.
                final SupportSQLiteStatement _stmt = deleteNotInDownloadsStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteNotInDownloadsStatement.release(_stmt);
                }
                return null;
            }
        });
    }

    /**
     * Maps every row of the episode query, with the download item of the same id attached.
     */
    private List<VideoEpisodeWithDownloadItemDb> readRows(final RoomSQLiteQuery statement) {
        final Cursor _cursor = DBUtil.query(database, statement, true, null);
        try {
            // Column indexes are looked up once by name; a missing column throws here before any
            // row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesName");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonName");
            final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_number");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
            final int _cursorIndexOfPosterMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "posterMedia");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfApproxDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "approxDuration");
            final int _cursorIndexOfPublishingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishingDate");
            final int _cursorIndexOfProducedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "produced_by");
            final int _cursorIndexOfPerspective = CursorUtil.getColumnIndexOrThrow(_cursor, "perspective");
            final int _cursorIndexOfShareAction = CursorUtil.getColumnIndexOrThrow(_cursor, "shareAction");
            final int _cursorIndexOfFavouriteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteUrl");
            final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
            // Collect the episode ids first so their download items can be loaded together
            final ArrayMap<String, DownloadItemDb> _collectionDownload = new ArrayMap<>();
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                if (_tmpKey != null) {
                    // Duplicate ids collapse into one key and null ids are skipped, so each
                    // download row is fetched once. Values stay null until loadDownloadItems fills
                    // them.
                    _collectionDownload.put(_tmpKey, null);
                }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts again at row
            // one.
            _cursor.moveToPosition(-1);
            loadDownloadItems(_collectionDownload);
            // Sized from the cursor's row count: one result per row, duplicates included.
            final List<VideoEpisodeWithDownloadItemDb> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                // Integer columns go through getInt, which gives 0 for NULL, while text columns
                // use stringOrNull so that NULL stays null.
                final VideoEpisodeDb _tmpEpisode = new VideoEpisodeDb(
                        _tmpId,
                        stringOrNull(_cursor, _cursorIndexOfTitle),
                        stringOrNull(_cursor, _cursorIndexOfSubtitle),
                        stringOrNull(_cursor, _cursorIndexOfDescription),
                        stringOrNull(_cursor, _cursorIndexOfSeriesName),
                        stringOrNull(_cursor, _cursorIndexOfCategory),
                        stringOrNull(_cursor, _cursorIndexOfSeasonName),
                        _cursor.getInt(_cursorIndexOfEpisodeNumber),
                        stringOrNull(_cursor, _cursorIndexOfVideoUrl),
                        converters.deserializeMedia(stringOrNull(_cursor, _cursorIndexOfPosterMedia)),
                        _cursor.getInt(_cursorIndexOfDuration),
                        stringOrNull(_cursor, _cursorIndexOfApproxDuration),
                        stringOrNull(_cursor, _cursorIndexOfPublishingDate),
                        stringOrNull(_cursor, _cursorIndexOfProducedBy),
                        converters.deserializePerspective(stringOrNull(_cursor, _cursorIndexOfPerspective)),
                        converters.deserializeAction(stringOrNull(_cursor, _cursorIndexOfShareAction)),
                        stringOrNull(_cursor, _cursorIndexOfFavouriteUrl),
                        _cursor.getInt(_cursorIndexOfIsFavourite) != 0);
                // An episode with a null id, or whose id has no download_item row, is paired with
                // null.
                final DownloadItemDb _tmpDownload = _tmpId == null ? null : _collectionDownload.get(_tmpId);
                _result.add(new VideoEpisodeWithDownloadItemDb(_tmpEpisode, _tmpDownload));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Nullable
    private static String stringOrNull(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * Puts into the map, for each episode id it holds, the download_item row of that id. Ids with
     * no download keep null. An empty map returns without running a query.
     */
    public final void loadDownloadItems(@NonNull final ArrayMap<String, DownloadItemDb> map) {
        final Set<String> __mapKeySet = map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Too many ids for one statement: Room splits the map and calls back per chunk
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, false, new EpisodeInsertCallback(this));
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The five columns are read below by position 0 to 4 in this order, so the select list and
        // the DownloadItemDb arguments must change together.
        _stringBuilder.append("SELECT `id`,`url`,`type`,`progress`,`fileSize` FROM `download_item` WHERE `id` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        // One placeholder per key. For example, three ids give IN (?,?,?), bound at indexes 1 to 3
        // in key-set order.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            // Without an id column no row can be matched to a key, so the map keeps its nulls.
            if (_cursorIndexOfId == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                // Only ids that were asked for are written, so the map gains no new keys; a
                // repeated id would overwrite the earlier value.
                if (_tmpKey != null && map.containsKey(_tmpKey)) {
                    map.put(_tmpKey, new DownloadItemDb(
                            stringOrNull(_cursor, 0),
                            stringOrNull(_cursor, 1),
                            stringOrNull(_cursor, 2),
                            _cursor.getInt(3),
                            _cursor.getLong(4)));
                }
            }
        } finally {
            // Closed and released in finally, so the pooled query is returned even when reading a
            // row throws.
            _cursor.close();
            _stmt.release();
        }
    }
}
