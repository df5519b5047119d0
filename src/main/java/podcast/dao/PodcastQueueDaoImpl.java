/*
 * Backs the podcast queue with Room: writes become Completables that each run one callable from
 * this package inside a transaction, and reads become a Flowable of the whole queue and a Single
 * of its highest order value. The callables reach back into this object's public fields for the
 * database, the insert adapter and the two shared delete statements, so those fields are set in
 * the constructor before any stream can run. getQueue reads the queue rows, collects their episode
 * ids, then fills each id with a matching episode and download item through the two fetch helpers,
 * querying in batches.
 */
package podcast.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import converters.TypeConverters2;

import dk.fensanix.shared_entities.domain.Action;
import dk.fensanix.shared_entities.domain.Media;
import dk.fensanix.shared_entities.domain.PerspectiveEmbedded;

import app.podcast.db.PodcastEpisodeDb;
import app.podcast.db.PodcastQueueItemDb;
import app.podcast.db.PodcastQueueItemWithEpisode;

import download.model.DownloadItemDb;

import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.Unit;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PodcastQueueDaoImpl implements PodcastQueueDao {
  // The database every callable and query here runs against; callables read it directly to open
  // and close their transactions.
  public final RoomDatabase __db;

  // Shared by the single-item and list insert callables, so both use the same INSERT OR REPLACE
  // query.
  public final QueueInsertAdapter __insertAdapterOfPodcastQueueItemDb;

  // Lent out by acquire and taken back by release; a callable must release what it acquires so the
  // next call can reuse the compiled statement.
  public final DeleteByEpisodeStatement __preparedStmtOfDeleteByEpisode;

  // Follows the same acquire and release rule as the per-episode delete statement.
  public final ClearQueueStatement __preparedStmtOfClearQueue;

  // Turns the serialized media, action and perspective columns of podcast_episodes back into
  // objects during the episode fetch.
  public final TypeConverters2 __typeConverters = new TypeConverters2();

  // Builds every adapter and statement up front from the one database; none of them runs SQL until
  // a callable uses it.
  public PodcastQueueDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPodcastQueueItemDb = new QueueInsertAdapter(__db);
    // The update adapter is created but never kept.
    new QueueUpdateAdapter(__db);
    this.__preparedStmtOfDeleteByEpisode = new DeleteByEpisodeStatement(__db);
    this.__preparedStmtOfClearQueue = new ClearQueueStatement(__db);
  }

  @Override
  public Completable insertQueueItem(final PodcastQueueItemDb item) {
    // Completable.fromCallable defers the insert until subscription and repeats it on every
    // subscription; the callable's null result only signals completion.
    return Completable.fromCallable(new InsertQueueItemCallable(this, item));
  }

  @Override
  public Completable insertQueueItems(final List items) {
    // The whole list goes in under one transaction, so a failure on any item leaves none of them
    // written.
    return Completable.fromCallable(new InsertQueueListCallable(this, items));
  }

  @Override
  public Completable deleteQueueItemByEpisodeId(final String episodeId) {
    return Completable.fromCallable(new DeleteByEpisodeCallable(this, episodeId));
  }

  @Override
  public Completable deleteQueue() {
    return Completable.fromCallable(new ClearQueueCallable(this));
  }

  @Override
  public Flowable<List<PodcastQueueItemWithEpisode>> getQueue() {
    // Only queue rows are selected here; episodes and download items come from the two follow-up
    // queries inside the callable.
    final String _sql = "SELECT * FROM podcast_queue";
    // No arguments are bound, so the pooled query takes zero slots; it lives as long as the
    // Flowable and is released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable whenever any of the three listed tables changes, so edits to an
    // episode or a download item also emit a fresh queue list.
    return RxRoom.createFlowable(__db, false, new String[]{"podcast_episodes","download_item","podcast_queue"}, new Callable<List<PodcastQueueItemWithEpisode>>() {
      @NonNull
      @Override
      public List<PodcastQueueItemWithEpisode> call() throws Exception {
        final Cursor __cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(__cursor, "episode_id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(__cursor, "order");
          // Both maps start with each queue episode id mapped to null; ArrayMap keeps one entry
          // per id, so a repeated id is fetched only once.
          final ArrayMap<String, PodcastEpisodeDb> _collectionEpisode = new ArrayMap<String, PodcastEpisodeDb>();
          final ArrayMap<String, DownloadItemDb> _collectionDownloadItem = new ArrayMap<String, DownloadItemDb>();
          while (__cursor.moveToNext()) {
            final String _tmpKey;
            if (__cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpKey = null;
            } else {
              _tmpKey = __cursor.getString(_cursorIndexOfEpisodeId);
            }
            // Rows with a NULL episode_id add no key and later get null for both related objects.
            if (_tmpKey != null) {
              _collectionEpisode.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            if (__cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = __cursor.getString(_cursorIndexOfEpisodeId);
            }
            if (_tmpKey_1 != null) {
              _collectionDownloadItem.put(_tmpKey_1, null);
            }
          }
          // Rewinds to before the first row so the second loop walks every row again; without it
          // moveToNext would return false at once and the result would be empty.
          __cursor.moveToPosition(-1);
          // Both fetches must finish before the second pass, which only reads the filled maps; an
          // id with no matching row stays mapped to null.
          __fetchRelationshipEpisodeAscomappodcastDbPodcastEpisodeDb(_collectionEpisode);
          __fetchRelationshipDownloadItemAsdownloadModelDownloadItemDb(_collectionDownloadItem);
          // One result per queue row, in the order the cursor returns them, since the query has no
          // ORDER BY.
          final List<PodcastQueueItemWithEpisode> _result = new ArrayList<PodcastQueueItemWithEpisode>(__cursor.getCount());
          while (__cursor.moveToNext()) {
            final PodcastQueueItemWithEpisode _item;
            final String _tmpEpisodeId;
            if (__cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = __cursor.getString(_cursorIndexOfEpisodeId);
            }
            final float _tmpOrder;
            // The order column is read back as a float, the type PodcastQueueItemDb takes.
            _tmpOrder = __cursor.getFloat(_cursorIndexOfOrder);
            final PodcastQueueItemDb _tmpQueue = new PodcastQueueItemDb(_tmpEpisodeId,_tmpOrder);
            final PodcastEpisodeDb _tmpEpisode;
            final String _tmpKey_2;
            if (__cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = __cursor.getString(_cursorIndexOfEpisodeId);
            }
            if (_tmpKey_2 != null) {
              _tmpEpisode = _collectionEpisode.get(_tmpKey_2);
            } else {
              _tmpEpisode = null;
            }
            final DownloadItemDb _tmpDownloadItem;
            final String _tmpKey_3;
            if (__cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = __cursor.getString(_cursorIndexOfEpisodeId);
            }
            if (_tmpKey_3 != null) {
              _tmpDownloadItem = _collectionDownloadItem.get(_tmpKey_3);
            } else {
              _tmpDownloadItem = null;
            }
            // Example: a row for episode e1 with order 2.0 whose episode exists but has no
            // download_item row yields the pair (e1, 2.0), the e1 episode and a null download
            // item.
            _item = new PodcastQueueItemWithEpisode(_tmpQueue,_tmpEpisode,_tmpDownloadItem);
            _result.add(_item);
          }
          return _result;
        } finally {
          __cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the callable is garbage-collected, because the
        // Flowable may re-run it for as long as it is observed.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Float> getMaxOrder() {
    // Example: orders 1.0, 2.0 and 3.5 give 3.5; an empty table still returns one row, holding
    // NULL.
    final String _sql = "SELECT MAX(`order`) FROM podcast_queue";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Float>() {
      @Nullable
      @Override
      public Float call() throws Exception {
        final Cursor __cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Float _result;
          // An aggregate without GROUP BY always yields one row, so the else branch is only a
          // guard; the usual null case comes from isNull.
          if (__cursor.moveToFirst()) {
            final Float _tmp;
            if (__cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = __cursor.getFloat(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // An empty queue therefore ends the Single with EmptyResultSetException instead of a
          // value, so callers must treat that error as the no-items case.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          __cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fills the values of the given map in place with podcast_episodes rows whose id equals the key;
  // keys with no row keep their null value.
  public void __fetchRelationshipEpisodeAscomappodcastDbPodcastEpisodeDb(
      @NonNull final ArrayMap<String, PodcastEpisodeDb> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Returning here avoids building an IN () list with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps bound parameters, so a larger map is split by RelationUtil into chunks under the
    // cap, each passed back into this method, and the results merged into _map. Example: 2,500
    // keys become calls of 999, 999 and 502 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipEpisodeAscomappodcastDbPodcastEpisodeDb(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT fixes the cursor indices 0 to 22 below; adding or moving a
    // column means renumbering them.
    _stringBuilder.append("SELECT `id`,`name`,`subtitle`,`series_name`,`category_name`,`description`,`approxDuration`,`publishing_date`,`produced_by`,`duration`,`audio_url`,`media`,`season_name`,`episode_number`,`series_id`,`linked_video_url`,`linked_video_media`,`share`,`perspective`,`favouriteUrl`,`isFavourite`,`episodeAction`,`seriesAction` FROM `podcast_episodes` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One placeholder per key and no others, so bound arguments run from 1 to _inputSize.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order, filling the placeholders one to one.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the id column is absent no row can be matched, so the map is left with all values null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfSubtitle = 2;
      final int _cursorIndexOfSeriesName = 3;
      final int _cursorIndexOfCategoryName = 4;
      final int _cursorIndexOfDescription = 5;
      final int _cursorIndexOfApproxDuration = 6;
      final int _cursorIndexOfDateCreated = 7;
      final int _cursorIndexOfProducedBy = 8;
      final int _cursorIndexOfDuration = 9;
      final int _cursorIndexOfAudioUrl = 10;
      final int _cursorIndexOfMedia = 11;
      final int _cursorIndexOfSeasonName = 12;
      final int _cursorIndexOfEpisodeNumber = 13;
      final int _cursorIndexOfSeriesId = 14;
      final int _cursorIndexOfLinkedVideoURL = 15;
      final int _cursorIndexOfLinkedVideoMedia = 16;
      final int _cursorIndexOfShare = 17;
      final int _cursorIndexOfPerspective = 18;
      final int _cursorIndexOfFavouriteUrl = 19;
      final int _cursorIndexOfIsFavourite = 20;
      final int _cursorIndexOfEpisodeAction = 21;
      final int _cursorIndexOfSeriesAction = 22;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Skips rows whose id is null or was not requested, so only keys already in the map are
        // ever written.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final PodcastEpisodeDb _item_1;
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
          final String _tmpDateCreated;
          if (_cursor.isNull(_cursorIndexOfDateCreated)) {
            _tmpDateCreated = null;
          } else {
            _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
          }
          final String _tmpProducedBy;
          if (_cursor.isNull(_cursorIndexOfProducedBy)) {
            _tmpProducedBy = null;
          } else {
            _tmpProducedBy = _cursor.getString(_cursorIndexOfProducedBy);
          }
          final int _tmpDuration;
          // Duration and episode number are read with getInt and have no null check, unlike the
          // string columns.
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
          final String _tmpAudioUrl;
          if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
            _tmpAudioUrl = null;
          } else {
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
          }
          final String _tmpMediaRaw;
          if (_cursor.isNull(_cursorIndexOfMedia)) {
            _tmpMediaRaw = null;
          } else {
            _tmpMediaRaw = _cursor.getString(_cursorIndexOfMedia);
          }
          final Media _tmpMedia;
          // The converter receives the raw string, null included, and decides what a missing value
          // becomes.
          _tmpMedia = __typeConverters.deserializeMedia(_tmpMediaRaw);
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
          final String _tmpLinkedVideoURL;
          if (_cursor.isNull(_cursorIndexOfLinkedVideoURL)) {
            _tmpLinkedVideoURL = null;
          } else {
            _tmpLinkedVideoURL = _cursor.getString(_cursorIndexOfLinkedVideoURL);
          }
          final String _tmpLinkedVideoMediaRaw;
          if (_cursor.isNull(_cursorIndexOfLinkedVideoMedia)) {
            _tmpLinkedVideoMediaRaw = null;
          } else {
            _tmpLinkedVideoMediaRaw = _cursor.getString(_cursorIndexOfLinkedVideoMedia);
          }
          final Media _tmpLinkedVideoMedia;
          _tmpLinkedVideoMedia = __typeConverters.deserializeMedia(_tmpLinkedVideoMediaRaw);
          final String _tmpShareRaw;
          if (_cursor.isNull(_cursorIndexOfShare)) {
            _tmpShareRaw = null;
          } else {
            _tmpShareRaw = _cursor.getString(_cursorIndexOfShare);
          }
          final Action _tmpShare;
          _tmpShare = __typeConverters.deserializeAction(_tmpShareRaw);
          final String _tmpPerspectiveRaw;
          if (_cursor.isNull(_cursorIndexOfPerspective)) {
            _tmpPerspectiveRaw = null;
          } else {
            _tmpPerspectiveRaw = _cursor.getString(_cursorIndexOfPerspective);
          }
          final PerspectiveEmbedded _tmpPerspective;
          _tmpPerspective = __typeConverters.deserializePerspective(_tmpPerspectiveRaw);
          final String _tmpFavouriteUrl;
          if (_cursor.isNull(_cursorIndexOfFavouriteUrl)) {
            _tmpFavouriteUrl = null;
          } else {
            _tmpFavouriteUrl = _cursor.getString(_cursorIndexOfFavouriteUrl);
          }
          final boolean _tmpIsFavourite;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
          // Stored as an integer: any non-zero value reads as true, 0 as false.
          _tmpIsFavourite = _tmp != 0;
          final String _tmpEpisodeActionRaw;
          if (_cursor.isNull(_cursorIndexOfEpisodeAction)) {
            _tmpEpisodeActionRaw = null;
          } else {
            _tmpEpisodeActionRaw = _cursor.getString(_cursorIndexOfEpisodeAction);
          }
          final Action _tmpEpisodeAction;
          _tmpEpisodeAction = __typeConverters.deserializeAction(_tmpEpisodeActionRaw);
          final String _tmpSeriesActionRaw;
          if (_cursor.isNull(_cursorIndexOfSeriesAction)) {
            _tmpSeriesActionRaw = null;
          } else {
            _tmpSeriesActionRaw = _cursor.getString(_cursorIndexOfSeriesAction);
          }
          final Action _tmpSeriesAction;
          _tmpSeriesAction = __typeConverters.deserializeAction(_tmpSeriesActionRaw);
          _item_1 = new PodcastEpisodeDb(_tmpId,_tmpName,_tmpSubtitle,_tmpSeriesName,_tmpCategoryName,_tmpDescription,_tmpApproxDuration,_tmpDateCreated,_tmpProducedBy,_tmpDuration,_tmpAudioUrl,_tmpMedia,_tmpSeasonName,_tmpEpisodeNumber,_tmpSeriesId,_tmpLinkedVideoURL,_tmpLinkedVideoMedia,_tmpShare,_tmpPerspective,_tmpFavouriteUrl,_tmpIsFavourite,_tmpEpisodeAction,_tmpSeriesAction);
          // Overwrites the null placeholder for this key; the map keeps its size and keys, so the
          // caller's lookups stay valid.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same batch-and-fill scheme as the episode fetch, but against download_item, matching each
  // download item id to a queue episode id.
  public void __fetchRelationshipDownloadItemAsdownloadModelDownloadItemDb(
      @NonNull final ArrayMap<String, DownloadItemDb> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batched the same way, so no single IN list goes over the bind-parameter cap.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipDownloadItemAsdownloadModelDownloadItemDb(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The five selected columns map, in this order, to indices 0 to 4 below.
    _stringBuilder.append("SELECT `id`,`url`,`type`,`progress`,`fileSize` FROM `download_item` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUrl = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfProgress = 3;
      final int _cursorIndexOfFileSize = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final DownloadItemDb _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final int _tmpProgress;
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
          final long _tmpFileSize;
          // File size is read as a long so sizes beyond the int range are kept.
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
          _item_1 = new DownloadItemDb(_tmpId,_tmpUrl,_tmpType,_tmpProgress,_tmpFileSize);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
