/*
 * Stores and reads rows of the SQLite table `story` through Room. The insertion adapter writes
 * each entity's nine columns in a fixed bind order, and the two query methods read them back. Four
 * converter fields turn background colour, business, check-in and contained-entity type into
 * strings on write and back into objects on read. Each write runs in a transaction that commits
 * only if the statement returns without throwing. Each read takes a pooled query, walks a cursor,
 * and closes the cursor and releases the query in finally, whatever happens.
 */
package com.mivero.domainv2.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mivero.domainv2.entities.common.JourneyStoryEntity;
import com.mivero.domainv2.entities.common.convertor.BackgroundColorConverter;
import com.mivero.domainv2.entities.common.convertor.BusinessConverter;
import com.mivero.domainv2.entities.common.convertor.CheckinConverter;
import com.mivero.domainv2.entities.common.convertor.ContainedEntityConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StoryDao_Impl implements StoryDao {
  /**
   * The insertion adapter uses these converters through convertFromBusiness, and both readers use
   * convertToBusiness. The string each write produces must parse back in the read direction, or
   * stored rows no longer map back to the same values.
   */
  private final BackgroundColorConverter backgroundColorConverter = new BackgroundColorConverter();

  private final BusinessConverter businessConverter = new BusinessConverter();

  private final CheckinConverter checkinConverter = new CheckinConverter();

  private final ContainedEntityConverter containedEntityConverter = new ContainedEntityConverter();

  /**
   * Every statement, transaction and query in this DAO runs against this database; the adapter and
   * the shared statements are bound to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Built once here and reused by both insert overloads.
   */
  private final EntityInsertionAdapter<JourneyStoryEntity> __insertionAdapterOfJourneyStoryEntity;

  /**
   * Each SharedSQLiteStatement wraps one reusable compiled statement. A caller acquires it, binds,
   * executes and releases it so the next call can reuse it.
   */
  private final SharedSQLiteStatement __deleteStoriesStatement;

  private final SharedSQLiteStatement __deleteStoriesByJourneyStatement;

  private final SharedSQLiteStatement __deleteStoryStatement;

  public StoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJourneyStoryEntity = new EntityInsertionAdapter<JourneyStoryEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict makes the statement throw. The insert transaction
        // then ends without being marked successful, so nothing from that call is kept.
        return "INSERT OR ABORT INTO `story` (`id`,`background`,`backgroundColor`,`business`,`checkIn`,`journeyId`,`date`,`containsEntity`,`containedEntityType`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Bind positions 1 to 9 follow the column list in createQuery; changing one order without
      // the other puts values into the wrong columns. Every nullable value, including a null from
      // a converter, is bound as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, JourneyStoryEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getBackground() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBackground());
        }
        final String _tmp = backgroundColorConverter.convertFromBusiness(value.getBackgroundColor());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = businessConverter.convertFromBusiness(value.getBusiness());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = checkinConverter.convertFromBusiness(value.getCheckIn());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        if (value.getJourneyId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getJourneyId());
        }
        // date is a primitive long, so it has no null branch and is always bound as a number.
        stmt.bindLong(7, value.getDate());
        // A nullable Boolean is stored as 1, 0 or NULL; the readers turn NULL back into null and
        // any non-zero value into true.
        final Integer _tmp_3;
        if (value.getContainsEntity() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getContainsEntity() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        final String _tmp_4 = containedEntityConverter.convertFromBusiness(value.getContainedEntityType());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
      }
    };
    this.__deleteStoriesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from story";
        return _query;
      }
    };
    this.__deleteStoriesByJourneyStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE lets % and _ in the bound value act as wildcards and, in SQLite, ignores ASCII
        // case, so the pattern can match more than one journey's rows.
        String _query = "delete from story where journeyId like ?";
        return _query;
      }
    };
    this.__deleteStoryStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from story where id like ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(JourneyStoryEntity story) {
    // setTransactionSuccessful is reached only if the adapter returns. An exception skips it, and
    // endTransaction then rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJourneyStoryEntity.insert(story);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends JourneyStoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so one failing row rolls back every row of
      // the call.
      __insertionAdapterOfJourneyStoryEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStories() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __deleteStoriesStatement.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause, so every story row of every journey is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteStoriesStatement.release(_stmt);
    }
  }

  @Override
  public void deleteStories(String journeyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteStoriesByJourneyStatement.acquire();
    // A null journeyId binds NULL; `journeyId like NULL` is never true, so no row is deleted.
    if (journeyId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, journeyId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteStoriesByJourneyStatement.release(_stmt);
    }
  }

  @Override
  public void deleteStory(String storyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteStoryStatement.acquire();
    // As with the journey delete, a null storyId binds NULL and removes nothing; % or _ in the id
    // widen the match.
    if (storyId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, storyId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteStoryStatement.release(_stmt);
    }
  }

  @Override
  public List<JourneyStoryEntity> getStories(String journeyId) {
    // The argument is bound before the cursor opens. A null journeyId binds NULL, matches no row
    // and yields an empty list.
    final String _sql = "select * from story where journeyId like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (journeyId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, journeyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; if a column is missing, the
      // lookup throws rather than reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checkIn");
      final int _cursorIndexOfJourneyId = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfContainsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "containsEntity");
      final int _cursorIndexOfContainedEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "containedEntityType");
      // The list is sized to the row count and filled in cursor order. No match gives an empty
      // list, never null.
      final List<JourneyStoryEntity> _result = new ArrayList<JourneyStoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JourneyStoryEntity _item;
        _item = new JourneyStoryEntity();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        _item.setBackground(_tmpBackground);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBackgroundColor);
        }
        _item.setBackgroundColor(backgroundColorConverter.convertToBusiness(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBusiness);
        }
        _item.setBusiness(businessConverter.convertToBusiness(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCheckIn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCheckIn);
        }
        _item.setCheckIn(checkinConverter.convertToBusiness(_tmp_2));
        final String _tmpJourneyId;
        if (_cursor.isNull(_cursorIndexOfJourneyId)) {
          _tmpJourneyId = null;
        } else {
          _tmpJourneyId = _cursor.getString(_cursorIndexOfJourneyId);
        }
        _item.setJourneyId(_tmpJourneyId);
        final long _tmpDate;
        // Read without a null check, matching the primitive long that insert binds.
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfContainsEntity)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfContainsEntity);
        }
        final Boolean _tmpContainsEntity;
        if (_tmp_3 == null) {
          _tmpContainsEntity = null;
        } else {
          // Any non-zero stored integer reads as true: 1 or 2 give true, 0 gives false.
          _tmpContainsEntity = _tmp_3 != 0;
        }
        _item.setContainsEntity(_tmpContainsEntity);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfContainedEntityType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfContainedEntityType);
        }
        _item.setContainedEntityType(containedEntityConverter.convertToBusiness(_tmp_4));
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even when a column lookup or converter throws. The released _statement must not
      // be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public JourneyStoryEntity getStory(String id) {
    // Same LIKE matching as getStories, but on the id column.
    final String _sql = "select * from story where id like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "checkIn");
      final int _cursorIndexOfJourneyId = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfContainsEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "containsEntity");
      final int _cursorIndexOfContainedEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "containedEntityType");
      final JourneyStoryEntity _result;
      // Only the first matching row is mapped; no row gives null. If LIKE matches several ids,
      // which one comes first depends on the row order SQLite returns.
      if(_cursor.moveToFirst()) {
        _result = new JourneyStoryEntity();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        _result.setBackground(_tmpBackground);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBackgroundColor);
        }
        _result.setBackgroundColor(backgroundColorConverter.convertToBusiness(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBusiness);
        }
        _result.setBusiness(businessConverter.convertToBusiness(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCheckIn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCheckIn);
        }
        _result.setCheckIn(checkinConverter.convertToBusiness(_tmp_2));
        final String _tmpJourneyId;
        if (_cursor.isNull(_cursorIndexOfJourneyId)) {
          _tmpJourneyId = null;
        } else {
          _tmpJourneyId = _cursor.getString(_cursorIndexOfJourneyId);
        }
        _result.setJourneyId(_tmpJourneyId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfContainsEntity)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfContainsEntity);
        }
        final Boolean _tmpContainsEntity;
        if (_tmp_3 == null) {
          _tmpContainsEntity = null;
        } else {
          _tmpContainsEntity = _tmp_3 != 0;
        }
        _result.setContainsEntity(_tmpContainsEntity);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfContainedEntityType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfContainedEntityType);
        }
        _result.setContainedEntityType(containedEntityConverter.convertToBusiness(_tmp_4));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because each converter this DAO uses is built by its own field initializer instead of
   * being supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
