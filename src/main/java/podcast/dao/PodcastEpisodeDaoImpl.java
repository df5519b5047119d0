/*
 * Room-backed data access for podcast episodes, their playback progress and their viewed flags,
 * returned as RxJava Single, Observable and Completable values. The write methods wrap callables
 * that receive this object, and the insertion adapters and shared delete statements built in the
 * constructor are kept in fields beside them. Episode reads query podcast_episodes, collect the
 * returned ids as keys of an ArrayMap, fill that map from download_item through attachDownloads,
 * and then pair each episode with its download entry, or with null when none exists. Each read
 * binds its arguments when the method is called, runs the query again on every subscription, and
 * returns its pooled query object in finalize.
 */
package podcast.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.TypeConverters2;

import app.podcast.db.PodcastContentViewedDb;
import app.podcast.db.PodcastEpisodeDb;
import app.podcast.db.PodcastEpisodeProgressDb;
import app.podcast.db.PodcastEpisodeWithDownloadItemDb;
import download.model.DownloadItemDb;

import dk.fensanix.shared_entities.domain.Action;
import dk.fensanix.shared_entities.domain.Media;
import dk.fensanix.shared_entities.domain.PerspectiveEmbedded;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PodcastEpisodeDaoImpl implements PodcastEpisodeDao {
    /**
     * Database that every query, adapter and shared statement in this class runs against; set once
     * in the constructor.
     */
    public final RoomDatabase database;

    /**
     * Writes rows of podcast_episode_progress with replace-on-conflict semantics.
     */
    public final ProgressInsertAdapter progressInsertion;

    /**
     * Writes whole episode rows; it is built inline in the constructor because its binding needs
     * the converters field for the JSON and Action columns.
     */
    public final EntityInsertionAdapter<PodcastEpisodeDb> episodeInsertion;

    /**
     * Writes rows of podcast_content_viewed with replace-on-conflict semantics.
     */
    public final ViewedInsertAdapter viewedInsertion;

    /**
     * Empties podcast_episode_progress.
     */
    public final ProgressDeleteStatement progressDeletion;

    /**
     * Empties podcast_content_viewed.
     */
    public final ViewedDeleteStatement viewedDeletion;

    /**
     * Removes episode rows that have no matching PODCAST entry in download_item.
     */
    public final EpisodesDeleteStatement episodesDeletion;

    /**
     * One converter instance shared by every bind and every read here. As a field initializer it
     * is assigned before the constructor body runs, so the episode adapter created there can
     * already use it.
     */
    public final TypeConverters2 converters = new TypeConverters2();

    public PodcastEpisodeDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        // Every adapter and statement is tied to the same database passed in, so writes and reads
        // in this class always hit one store.
        this.progressInsertion = new ProgressInsertAdapter(database);
        this.episodeInsertion = new EntityInsertionAdapter<PodcastEpisodeDb>(database) {
            // Binds the episode fields to placeholders 1 to 23 in exactly the order of the column
            // list in createQuery below. Reordering, adding or removing a column on one side must
            // be mirrored on the other, or values land in the wrong columns. A null string field
            // binds SQL NULL instead of text.
            @Override
            public final void bind(@NonNull SupportSQLiteStatement statement,
                    @NonNull final PodcastEpisodeDb value) {
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.id);
                }
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                if (value.subtitle == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.subtitle);
                }
                if (value.seriesName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.seriesName);
                }
                if (value.categoryName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.categoryName);
                }
                if (value.description == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.description);
                }
                if (value.approxDuration == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.approxDuration);
                }
                if (value.publishingDate == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.publishingDate);
                }
                if (value.producedBy == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.producedBy);
                }
                // duration is bound with no null branch, so it is always stored as a number.
                statement.bindLong(10, value.duration);
                if (value.audioUrl == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.audioUrl);
                }
                final String _tmp;
                // A null media skips serialization and leaves column 12 NULL; otherwise the object
                // is written as a JSON string through the Moshi adapter for Media.
                if (value.media == null) {
                    _tmp = null;
                } else {
                    _tmp = converters.getMoshi().adapter(Media.class).toJson(value.media);
                }
                if (_tmp == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp);
                }
                if (value.seasonName == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.seasonName);
                }
                // episodeNumber, like duration, is bound as a number with no null branch.
                statement.bindLong(14, value.episodeNumber);
                if (value.seriesId == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.seriesId);
                }
                if (value.linkedVideoUrl == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.linkedVideoUrl);
                }
                final String _tmp_1;
                // Same pattern as media: a null linkedVideoMedia stores NULL in column 17,
                // anything else becomes a JSON string.
                if (value.linkedVideoMedia == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = converters.getMoshi().adapter(Media.class).toJson(value.linkedVideoMedia);
                }
                if (_tmp_1 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, _tmp_1);
                }
                final String _tmp_2;
                // The share action is passed to the converter even when it is null; column 18 is
                // NULL only when the converter returns null.
                _tmp_2 = converters.serializeAction(value.shareAction);
                if (_tmp_2 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmp_2);
                }
                final String _tmp_3;
                // A null perspective stores NULL in column 19; otherwise it is serialized with the
                // Moshi adapter for PerspectiveEmbedded.
                if (value.perspective == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = converters.getMoshi().adapter(PerspectiveEmbedded.class).toJson(value.perspective);
                }
                if (_tmp_3 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp_3);
                }
                if (value.favouriteUrl == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.favouriteUrl);
                }
                final int _tmp_4;
                // SQLite has no boolean type, so isFavourite is stored as 1 for true and 0 for
                // false; the read paths turn any non-zero value back into true.
                _tmp_4 = value.isFavourite ? 1 : 0;
                statement.bindLong(21, _tmp_4);
                final String _tmp_5;
                // Both episodeAction and seriesAction go through serializeAction as the share
                // action does, filling columns 22 and 23.
                _tmp_5 = converters.serializeAction(value.episodeAction);
                if (_tmp_5 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, _tmp_5);
                }
                final String _tmp_6;
                _tmp_6 = converters.serializeAction(value.seriesAction);
                if (_tmp_6 == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, _tmp_6);
                }
            }

            @Override
            @NonNull
            public final String createQuery() {
                // INSERT OR REPLACE makes a new row that clashes with an existing one on a unique
                // key replace that row instead of failing, so writing an already stored episode
                // again overwrites it.
                return "INSERT OR REPLACE INTO `podcast_episodes` (`id`,`name`,`subtitle`,`series_name`,`category_name`,`description`,`approxDuration`,`publishing_date`,`produced_by`,`duration`,`audio_url`,`media`,`season_name`,`episode_number`,`series_id`,`linked_video_url`,`linked_video_media`,`share`,`perspective`,`favouriteUrl`,`isFavourite`,`episodeAction`,`seriesAction`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The remaining adapter and statements are separate classes that each take this same
        // database.
        this.viewedInsertion = new ViewedInsertAdapter(database);
        this.progressDeletion = new ProgressDeleteStatement(database);
        this.viewedDeletion = new ViewedDeleteStatement(database);
        this.episodesDeletion = new EpisodesDeleteStatement(database);
    }

    /**
     * Deferred: Completable.fromCallable runs nothing until subscription, and each subscription
     * calls the callable again, so one returned Completable can repeat the delete.
     */
    @Override
    public final Completable deleteNonPodcastEpisodes() {
        return Completable.fromCallable(new DeleteNonPodcastEpisodesCallable(this));
    }

    /**
     * Fills the values of an id-keyed map in place with rows from download_item. Callers first put
     * every episode id as a key with a null value; keys found in download_item get a new
     * DownloadItemDb, and keys with no such row keep their null. The method returns nothing, so
     * the caller reads the results back from the same map it passed in. It runs on the calling
     * thread, which for both callers is inside their query callable.
     */
    public final void attachDownloads(@NonNull final ArrayMap<String, DownloadItemDb> map) {
        final Set<String> __mapKeySet = map.keySet();
        // An empty key set returns at once, so no query is built with zero placeholders and the
        // map stays as it is.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Room limits how many arguments one statement may bind to
        // RoomDatabase.MAX_BIND_PARAMETER_CNT. A larger map is handed to RelationUtil, which
        // splits it into batches within that limit and fills each batch through a recursive call
        // to this method; this call then returns without running its own query.
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, false, (__mapParam) -> {
                attachDownloads(__mapParam);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The order of the selected columns fixes the positions 0 to 4 read below, so adding or
        // moving a column here means changing those reads as well.
        _stringBuilder.append("SELECT `id`,`url`,`type`,`progress`,`fileSize` FROM `download_item` WHERE `id` IN (");
        final int _inputSize = __mapKeySet.size();
        // One placeholder per key: for example three keys give IN (?,?,?), and _argCount is 3 to
        // match.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key set iteration order starting at index 1. A null key binds NULL,
        // which an IN comparison never matches, so such a key keeps its null value.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Passing null as the cancellation signal means this lookup cannot be cancelled midway.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            // With no id column there is nothing to match rows against keys, so every value stays
            // as it was; the finally block still closes the cursor on this early return.
            if (_cursorIndexOfId == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfId);
                }
                // Rows with a null id or an id that is not a key of the map are skipped, and
                // storing under an existing key replaces its null value without adding entries to
                // the map.
                if (_tmpKey != null) {
                    if (map.containsKey(_tmpKey)) {
                        final DownloadItemDb _item_1;
                        final String _tmpId;
                        if (_cursor.isNull(0)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(0);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(1)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(1);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(2)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(2);
                        }
                        final int _tmpProgress;
                        // progress and fileSize are read as primitives with no null check, unlike
                        // the three string columns before them.
                        _tmpProgress = _cursor.getInt(3);
                        final long _tmpFileSize;
                        _tmpFileSize = _cursor.getLong(4);
                        // The constructor takes the five values in the same order as the SELECT
                        // list: id, url, type, progress, fileSize.
                        _item_1 = new DownloadItemDb(_tmpId,_tmpUrl,_tmpType,_tmpProgress,_tmpFileSize);
                        map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed in finally so it is released on the normal path, on the early
            // return above and on any exception.
            _cursor.close();
        }
    }

    /**
     * Looks up one episode together with its download entry. The id is bound now, while the query
     * runs each time the Single is subscribed; a missing episode makes the Single fail with
     * EmptyResultSetException instead of emitting a value.
     */
    @Override
    public final Single<PodcastEpisodeWithDownloadItemDb> getEpisodeById(final String id) {
        final String _sql = "SELECT * FROM podcast_episodes WHERE id=? ";
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null id binds NULL, and id=NULL matches no row, so that call always ends in
        // EmptyResultSetException.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final Callable<PodcastEpisodeWithDownloadItemDb> callable = new Callable<PodcastEpisodeWithDownloadItemDb>() {
            @Override
            @Nullable
            public final PodcastEpisodeWithDownloadItemDb call() throws Exception {
                // Unlike getEpisodesByIds, this query and the download lookup in attachDownloads
                // are not wrapped in a transaction.
                final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                try {
                    // Column indexes are looked up by name once, before any row is read;
                    // getColumnIndexOrThrow fails the Single if the table lacks one of these
                    // columns.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                    final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "series_name");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfApproxDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "approxDuration");
                    final int _cursorIndexOfPublishingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishing_date");
                    final int _cursorIndexOfProducedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "produced_by");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
                    final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
                    final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "season_name");
                    final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_number");
                    final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
                    final int _cursorIndexOfLinkedVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_video_url");
                    final int _cursorIndexOfLinkedVideoMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_video_media");
                    final int _cursorIndexOfShareAction = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
                    final int _cursorIndexOfPerspective = CursorUtil.getColumnIndexOrThrow(_cursor, "perspective");
                    final int _cursorIndexOfFavouriteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteUrl");
                    final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
                    final int _cursorIndexOfEpisodeAction = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeAction");
                    final int _cursorIndexOfSeriesAction = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesAction");
                    // First pass: every non-null id returned becomes a key with a null value, so
                    // attachDownloads can fetch all matching downloads with a single query.
                    final ArrayMap<String, DownloadItemDb> _collectionDownload = new ArrayMap<>();
                    while (_cursor.moveToNext()) {
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfId);
                        }
                        if (_tmpKey != null) {
                            _collectionDownload.put(_tmpKey, null);
                        }
                    }
                    // Rewinds the cursor to before the first row after the first pass has walked
                    // past the end.
                    _cursor.moveToPosition(-1);
                    // After this call each collected id maps either to its DownloadItemDb or to
                    // null.
                    attachDownloads(_collectionDownload);
                    final PodcastEpisodeWithDownloadItemDb _result;
                    // Only the first row becomes the result; any further rows are ignored,
                    // although their ids were still sent to attachDownloads.
                    if (_cursor.moveToFirst()) {
                        final PodcastEpisodeDb _tmpEpisode;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpSubtitle;
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null;
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        final String _tmpSeriesName;
                        if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                            _tmpSeriesName = null;
                        } else {
                            _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                        }
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpApproxDuration;
                        if (_cursor.isNull(_cursorIndexOfApproxDuration)) {
                            _tmpApproxDuration = null;
                        } else {
                            _tmpApproxDuration = _cursor.getString(_cursorIndexOfApproxDuration);
                        }
                        final String _tmpPublishingDate;
                        if (_cursor.isNull(_cursorIndexOfPublishingDate)) {
                            _tmpPublishingDate = null;
                        } else {
                            _tmpPublishingDate = _cursor.getString(_cursorIndexOfPublishingDate);
                        }
                        final String _tmpProducedBy;
                        if (_cursor.isNull(_cursorIndexOfProducedBy)) {
                            _tmpProducedBy = null;
                        } else {
                            _tmpProducedBy = _cursor.getString(_cursorIndexOfProducedBy);
                        }
                        final int _tmpDuration;
                        // duration is read as a primitive int with no null check, matching the
                        // unconditional bind on the write side.
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final String _tmpAudioUrl;
                        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
                            _tmpAudioUrl = null;
                        } else {
                            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
                        }
                        final Media _tmpMedia;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfMedia)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfMedia);
                        }
                        // The stored text is turned back into a Media by the converters'
                        // deserializeMedia, while the write side used Moshi's Media adapter, so
                        // the two must agree on the JSON format for the column to round-trip.
                        _tmpMedia = converters.deserializeMedia(_tmp);
                        final String _tmpSeasonName;
                        if (_cursor.isNull(_cursorIndexOfSeasonName)) {
                            _tmpSeasonName = null;
                        } else {
                            _tmpSeasonName = _cursor.getString(_cursorIndexOfSeasonName);
                        }
                        final int _tmpEpisodeNumber;
                        // episode_number, like duration, is read as a primitive with no null
                        // check.
                        _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
                        final String _tmpSeriesId;
                        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                            _tmpSeriesId = null;
                        } else {
                            _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
                        }
                        final String _tmpLinkedVideoUrl;
                        if (_cursor.isNull(_cursorIndexOfLinkedVideoUrl)) {
                            _tmpLinkedVideoUrl = null;
                        } else {
                            _tmpLinkedVideoUrl = _cursor.getString(_cursorIndexOfLinkedVideoUrl);
                        }
                        final Media _tmpLinkedVideoMedia;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfLinkedVideoMedia)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfLinkedVideoMedia);
                        }
                        _tmpLinkedVideoMedia = converters.deserializeMedia(_tmp_1);
                        final Action _tmpShareAction;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfShareAction)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfShareAction);
                        }
                        // share, episodeAction and seriesAction are all read back through
                        // deserializeAction, the counterpart of serializeAction used when binding.
                        _tmpShareAction = converters.deserializeAction(_tmp_2);
                        final PerspectiveEmbedded _tmpPerspective;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfPerspective)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfPerspective);
                        }
                        // The perspective column goes through deserializePerspective, the
                        // read-side counterpart of the PerspectiveEmbedded adapter used when
                        // binding.
                        _tmpPerspective = converters.deserializePerspective(_tmp_3);
                        final String _tmpFavouriteUrl;
                        if (_cursor.isNull(_cursorIndexOfFavouriteUrl)) {
                            _tmpFavouriteUrl = null;
                        } else {
                            _tmpFavouriteUrl = _cursor.getString(_cursorIndexOfFavouriteUrl);
                        }
                        final boolean _tmpIsFavourite;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavourite);
                        // Any non-zero integer reads as true, matching the 1 or 0 that the
                        // insertion adapter writes.
                        _tmpIsFavourite = _tmp_4 != 0;
                        final Action _tmpEpisodeAction;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfEpisodeAction)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfEpisodeAction);
                        }
                        _tmpEpisodeAction = converters.deserializeAction(_tmp_5);
                        final Action _tmpSeriesAction;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfSeriesAction)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfSeriesAction);
                        }
                        _tmpSeriesAction = converters.deserializeAction(_tmp_6);
                        // Constructor arguments follow the same 23-column order as the insert
                        // statement; a mismatch here would silently swap fields.
                        _tmpEpisode = new PodcastEpisodeDb(_tmpId,_tmpName,_tmpSubtitle,_tmpSeriesName,_tmpCategoryName,_tmpDescription,_tmpApproxDuration,_tmpPublishingDate,_tmpProducedBy,_tmpDuration,_tmpAudioUrl,_tmpMedia,_tmpSeasonName,_tmpEpisodeNumber,_tmpSeriesId,_tmpLinkedVideoUrl,_tmpLinkedVideoMedia,_tmpShareAction,_tmpPerspective,_tmpFavouriteUrl,_tmpIsFavourite,_tmpEpisodeAction,_tmpSeriesAction);
                        final DownloadItemDb _tmpDownload;
                        final String _tmpKey_1;
                        // The id is read again as the lookup key; an episode whose id had no
                        // download_item row gets a null download.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpKey_1 = null;
                        } else {
                            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                        }
                        if (_tmpKey_1 != null) {
                            _tmpDownload = _collectionDownload.get(_tmpKey_1);
                        } else {
                            _tmpDownload = null;
                        }
                        _result = new PodcastEpisodeWithDownloadItemDb(_tmpEpisode,_tmpDownload);
                    } else {
                        _result = null;
                    }
                    // An RxJava Single cannot emit null, so an empty result is turned into
                    // EmptyResultSetException carrying the SQL text.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // Returns the pooled RoomSQLiteQuery only when the callable is garbage-collected,
                // because every new subscription reruns this same bound statement; releasing it
                // after the first run would break later subscriptions.
                _statement.release();
            }
        };
        return RxRoom.createSingle(callable);
    }

    /**
     * Fetches every episode whose id appears in ids, each paired with its download entry or null.
     * The list follows the order SQLite returns rows, not the order of ids; repeated ids still
     * yield one row per episode, and ids with no episode are left out, so the list can be shorter
     * than the input or empty. Unlike getEpisodeById, no match gives an empty list rather than an
     * error.
     */
    @Override
    public final Single<List<PodcastEpisodeWithDownloadItemDb>> getEpisodesByIds(
            final List<String> ids) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM podcast_episodes WHERE id IN(");
        final int _inputSize = ids.size();
        // One placeholder per list element; an empty list gives IN() with no placeholders, which
        // SQLite accepts and which matches nothing, so the Single emits an empty list.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Elements are bound in list order from index 1, and a null element binds NULL, which
        // matches no row.
        for (String _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        return RxRoom.createSingle(new Callable<List<PodcastEpisodeWithDownloadItemDb>>() {
            @Override
            @Nullable
            public final List<PodcastEpisodeWithDownloadItemDb> call() throws Exception {
                final RoomDatabase __db = database;
                // The episode query and the download_item query inside attachDownloads run in one
                // transaction, so the pairs are read from one consistent state of both tables.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                        final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "series_name");
                        final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfApproxDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "approxDuration");
                        final int _cursorIndexOfPublishingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishing_date");
                        final int _cursorIndexOfProducedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "produced_by");
                        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                        final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
                        final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
                        final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "season_name");
                        final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_number");
                        final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
                        final int _cursorIndexOfLinkedVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_video_url");
                        final int _cursorIndexOfLinkedVideoMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "linked_video_media");
                        final int _cursorIndexOfShareAction = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
                        final int _cursorIndexOfPerspective = CursorUtil.getColumnIndexOrThrow(_cursor, "perspective");
                        final int _cursorIndexOfFavouriteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteUrl");
                        final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
                        final int _cursorIndexOfEpisodeAction = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeAction");
                        final int _cursorIndexOfSeriesAction = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesAction");
                        // First pass over the cursor: collects every non-null id as a key with a
                        // null value so all downloads are fetched together.
                        final ArrayMap<String, DownloadItemDb> _collectionDownload = new ArrayMap<>();
                        while (_cursor.moveToNext()) {
                            final String _tmpKey;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpKey = null;
                            } else {
                                _tmpKey = _cursor.getString(_cursorIndexOfId);
                            }
                            if (_tmpKey != null) {
                                _collectionDownload.put(_tmpKey, null);
                            }
                        }
                        // Without this rewind the second while loop would start past the last row
                        // and return an empty list even when episodes matched.
                        _cursor.moveToPosition(-1);
                        // Must run before the second pass, because each built item reads its
                        // download from the filled map.
                        attachDownloads(_collectionDownload);
                        // Sized to the row count, since each row adds exactly one item.
                        final List<PodcastEpisodeWithDownloadItemDb> _result = new ArrayList<PodcastEpisodeWithDownloadItemDb>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final PodcastEpisodeWithDownloadItemDb _item_1;
                            final PodcastEpisodeDb _tmpEpisode;
                            final String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpSubtitle;
                            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                                _tmpSubtitle = null;
                            } else {
                                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                            }
                            final String _tmpSeriesName;
                            if (_cursor.isNull(_cursorIndexOfSeriesName)) {
                                _tmpSeriesName = null;
                            } else {
                                _tmpSeriesName = _cursor.getString(_cursorIndexOfSeriesName);
                            }
                            final String _tmpCategoryName;
                            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                                _tmpCategoryName = null;
                            } else {
                                _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final String _tmpApproxDuration;
                            if (_cursor.isNull(_cursorIndexOfApproxDuration)) {
                                _tmpApproxDuration = null;
                            } else {
                                _tmpApproxDuration = _cursor.getString(_cursorIndexOfApproxDuration);
                            }
                            final String _tmpPublishingDate;
                            if (_cursor.isNull(_cursorIndexOfPublishingDate)) {
                                _tmpPublishingDate = null;
                            } else {
                                _tmpPublishingDate = _cursor.getString(_cursorIndexOfPublishingDate);
                            }
                            final String _tmpProducedBy;
                            if (_cursor.isNull(_cursorIndexOfProducedBy)) {
                                _tmpProducedBy = null;
                            } else {
                                _tmpProducedBy = _cursor.getString(_cursorIndexOfProducedBy);
                            }
                            final int _tmpDuration;
                            // Primitive columns such as duration, episode_number and isFavourite
                            // are read with no null check; the rest follow the same null-or-value
                            // pattern as getEpisodeById.
                            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                            final String _tmpAudioUrl;
                            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
                                _tmpAudioUrl = null;
                            } else {
                                _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
                            }
                            final Media _tmpMedia;
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfMedia)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfMedia);
                            }
                            _tmpMedia = converters.deserializeMedia(_tmp);
                            final String _tmpSeasonName;
                            if (_cursor.isNull(_cursorIndexOfSeasonName)) {
                                _tmpSeasonName = null;
                            } else {
                                _tmpSeasonName = _cursor.getString(_cursorIndexOfSeasonName);
                            }
                            final int _tmpEpisodeNumber;
                            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
                            final String _tmpSeriesId;
                            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                                _tmpSeriesId = null;
                            } else {
                                _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
                            }
                            final String _tmpLinkedVideoUrl;
                            if (_cursor.isNull(_cursorIndexOfLinkedVideoUrl)) {
                                _tmpLinkedVideoUrl = null;
                            } else {
                                _tmpLinkedVideoUrl = _cursor.getString(_cursorIndexOfLinkedVideoUrl);
                            }
                            final Media _tmpLinkedVideoMedia;
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfLinkedVideoMedia)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfLinkedVideoMedia);
                            }
                            _tmpLinkedVideoMedia = converters.deserializeMedia(_tmp_1);
                            final Action _tmpShareAction;
                            final String _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfShareAction)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfShareAction);
                            }
                            _tmpShareAction = converters.deserializeAction(_tmp_2);
                            final PerspectiveEmbedded _tmpPerspective;
                            final String _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfPerspective)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfPerspective);
                            }
                            _tmpPerspective = converters.deserializePerspective(_tmp_3);
                            final String _tmpFavouriteUrl;
                            if (_cursor.isNull(_cursorIndexOfFavouriteUrl)) {
                                _tmpFavouriteUrl = null;
                            } else {
                                _tmpFavouriteUrl = _cursor.getString(_cursorIndexOfFavouriteUrl);
                            }
                            final boolean _tmpIsFavourite;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavourite);
                            _tmpIsFavourite = _tmp_4 != 0;
                            final Action _tmpEpisodeAction;
                            final String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfEpisodeAction)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfEpisodeAction);
                            }
                            _tmpEpisodeAction = converters.deserializeAction(_tmp_5);
                            final Action _tmpSeriesAction;
                            final String _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfSeriesAction)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getString(_cursorIndexOfSeriesAction);
                            }
                            _tmpSeriesAction = converters.deserializeAction(_tmp_6);
                            _tmpEpisode = new PodcastEpisodeDb(_tmpId,_tmpName,_tmpSubtitle,_tmpSeriesName,_tmpCategoryName,_tmpDescription,_tmpApproxDuration,_tmpPublishingDate,_tmpProducedBy,_tmpDuration,_tmpAudioUrl,_tmpMedia,_tmpSeasonName,_tmpEpisodeNumber,_tmpSeriesId,_tmpLinkedVideoUrl,_tmpLinkedVideoMedia,_tmpShareAction,_tmpPerspective,_tmpFavouriteUrl,_tmpIsFavourite,_tmpEpisodeAction,_tmpSeriesAction);
                            final DownloadItemDb _tmpDownload;
                            final String _tmpKey_1;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpKey_1 = null;
                            } else {
                                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                            }
                            if (_tmpKey_1 != null) {
                                // Ids with no download_item row come back as null here, so callers
                                // must allow a null download in each pair.
                                _tmpDownload = _collectionDownload.get(_tmpKey_1);
                            } else {
                                _tmpDownload = null;
                            }
                            _item_1 = new PodcastEpisodeWithDownloadItemDb(_tmpEpisode,_tmpDownload);
                            _result.add(_item_1);
                        }
                        // Marked successful only after every row has been built; if anything
                        // throws first, endTransaction in the outer finally ends the transaction
                        // without marking it successful.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed in the inner finally, so it is always released
                        // before the transaction ends.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            public final void finalize() {
                // Releases the pooled query only at garbage collection, for the same reason as in
                // getEpisodeById: each subscription reuses the bound statement.
                _statement.release();
            }
        });
    }

    @Override
    public final Completable insertEpisodes(final ArrayList<PodcastEpisodeDb> episodes) {
        // The list and this DAO go to the callable as given; nothing is written until the
        // Completable is subscribed, and every subscription runs the callable again.
        return Completable.fromCallable(new InsertEpisodesCallable(this, episodes));
    }

    @Override
    public final Completable insertEpisodeProgress(
            final PodcastEpisodeProgressDb episodeProgress) {
        // Deferred the same way: the progress entity is handed over now and used only when the
        // Completable is subscribed.
        return Completable.fromCallable(new InsertEpisodeProgressCallable(this, episodeProgress));
    }

    @Override
    public final Completable deleteAllContentViewed() {
        // Deferred delete; it runs on each subscription, not when this method is called.
        return Completable.fromCallable(new DeleteAllContentViewedCallable(this));
    }

    /**
     * Reads the stored progress for one episode. With no row the Single fails with
     * EmptyResultSetException, so a caller wanting a default must handle that error or ask
     * hasEpisodeProgress first.
     */
    @Override
    public final Single<PodcastEpisodeProgressDb> getEpisodeProgress(final String episodeId) {
        final String _sql = "SELECT * FROM podcast_episode_progress WHERE episode_id=? ";
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null episodeId binds NULL, which equality never matches, so the Single then fails with
        // EmptyResultSetException.
        if (episodeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, episodeId);
        }
        return RxRoom.createSingle(new Callable<PodcastEpisodeProgressDb>() {
            @Override
            @Nullable
            public final PodcastEpisodeProgressDb call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_id");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final PodcastEpisodeProgressDb _result;
                    // Only the first matching row is used; further rows, if any, are ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpEpisodeId;
                        if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
                            _tmpEpisodeId = null;
                        } else {
                            _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
                        }
                        final int _tmpProgress;
                        // progress is read as a primitive int with no null check.
                        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                        _result = new PodcastEpisodeProgressDb(_tmpEpisodeId, _tmpProgress);
                    } else {
                        _result = null;
                    }
                    // As with the other Single queries, no row cannot be emitted as null and
                    // becomes an error naming the SQL.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // Kept until garbage collection so repeated subscriptions can rerun the bound
                // query.
                _statement.release();
            }
        });
    }

    @Override
    public final Completable insertContentViewed(
            final PodcastContentViewedDb episodeContentViewed) {
        // Deferred: the viewed entity is written only when the Completable is subscribed.
        return Completable.fromCallable(new InsertContentViewedCallable(this, episodeContentViewed));
    }

    @Override
    public final Completable deleteAllProgress() {
        // Deferred delete of all progress rows, run again on each subscription.
        return Completable.fromCallable(new DeleteAllProgressCallable(this));
    }

    /**
     * Tells whether any podcast_content_viewed row has this episode id.
     */
    @Override
    public final Single<Boolean> isContentViewed(final String episodeId) {
        // EXISTS always yields exactly one row holding 0 or 1, so this Single emits true or false
        // rather than failing for a missing episode.
        final String _sql = "SELECT EXISTS(SELECT * FROM podcast_content_viewed WHERE episode_id = ?)";
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (episodeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, episodeId);
        }
        return RxRoom.createSingle(new Callable<Boolean>() {
            @Override
            @Nullable
            public final Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // The value is read as a nullable Integer so a NULL in the single column
                        // maps to null and then to the exception below.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        // 1 gives true and 0 gives false; only a NULL value leaves the result
                        // null.
                        _result = _tmp == null ? null : _tmp != 0;
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // Kept until garbage collection, like the other query callables, so resubscribing
                // can reuse the bound statement.
                _statement.release();
            }
        });
    }

    /**
     * Emits the progress row for one episode and emits again whenever podcast_episode_progress
     * changes, as RxRoom reruns the callable each time that table is invalidated. Any write to the
     * table triggers a re-query, not only writes for this episode, so subscribers can see repeated
     * equal values.
     */
    @Override
    public final Observable<PodcastEpisodeProgressDb> observeEpisodeProgress(
            final String episodeId) {
        final String _sql = "SELECT * FROM podcast_episode_progress WHERE episode_id=? ";
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (episodeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, episodeId);
        }
        // The false argument keeps each re-query outside a transaction, and the table name array
        // lists the only table whose changes trigger a re-query.
        return RxRoom.createObservable(database, false, new String[]{"podcast_episode_progress"}, new Callable<PodcastEpisodeProgressDb>() {
            @Override
            @NonNull
            public final PodcastEpisodeProgressDb call() throws Exception {
                // Each re-query reuses the same bound statement, so the episode id cannot change
                // for the life of this Observable.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_id");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final PodcastEpisodeProgressDb _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpEpisodeId;
                        if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
                            _tmpEpisodeId = null;
                        } else {
                            _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
                        }
                        final int _tmpProgress;
                        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                        _result = new PodcastEpisodeProgressDb(_tmpEpisodeId, _tmpProgress);
                    } else {
                        // With no row the callable returns null instead of throwing, unlike
                        // getEpisodeProgress.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // The statement must stay acquired as long as the Observable can re-query, so it
                // is released only at garbage collection.
                _statement.release();
            }
        });
    }

    /**
     * Tells whether a progress row exists for this episode, without reading its value.
     */
    @Override
    public final Single<Boolean> hasEpisodeProgress(final String episodeId) {
        // EXISTS always returns exactly one row holding 0 or 1, so the Single emits true when a
        // progress row with this episode id exists and false otherwise.
        final String _sql = "SELECT EXISTS(SELECT * FROM podcast_episode_progress WHERE episode_id = ?)";
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (episodeId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, episodeId);
        }
        return RxRoom.createSingle(new Callable<Boolean>() {
            @Override
            @Nullable
            public final Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        // Worked case: a stored row gives 1, which becomes true; no row gives 0,
                        // which becomes false.
                        _result = _tmp == null ? null : _tmp != 0;
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // Released at garbage collection for the same reason as the other query callables.
                _statement.release();
            }
        });
    }
}
