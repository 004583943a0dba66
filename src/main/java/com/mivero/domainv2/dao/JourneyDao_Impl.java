/*
 * Implements JourneyDao over a RoomDatabase, storing each JourneyEntity as one row of the journey
 * table. Nested values are turned into strings on write and parsed back on read: the owner through
 * UserConverter, the participants through MinimalUserConverter and the labels through
 * IntConverter. Writes go through an insertion adapter or shared compiled statements, each inside
 * its own transaction. getJourney maps at most one row back into an entity.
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
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.common.convertor.IntConverter;
import com.mivero.domainv2.entities.common.convertor.MinimalUserConverter;
import com.mivero.domainv2.entities.common.convertor.UserConverter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the `journey` table, written like the generated siblings (Room 2.4.2 runtime).
 */
public final class JourneyDao_Impl implements JourneyDao {
  /**
   * Turns the owner UserEntity into the owner column string and back; the adapter and getJourney
   * both use it, so writes and reads share one format.
   */
  private final UserConverter __userConverter = new UserConverter();

  /**
   * Turns the participants list of MinimalUserEntity into one string column and back.
   */
  private final MinimalUserConverter __minimalUserConverter = new MinimalUserConverter();

  /**
   * Turns the labels list of integers into one string column and back.
   */
  private final IntConverter __intConverter = new IntConverter();

  private final RoomDatabase __db;

  /**
   * Binds a JourneyEntity to the fourteen-column INSERT; only insert uses it.
   */
  private final EntityInsertionAdapter<JourneyEntity> __insertionAdapterOfJourneyEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteJourneys;

  private final SharedSQLiteStatement __preparedStmtOfDeleteJourney;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSeenCount;

  public JourneyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJourneyEntity = new EntityInsertionAdapter<JourneyEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: inserting a journey whose key matches a stored row overwrites every
        // column with the entity's values, seenCount included, so a seen count stored earlier is
        // lost unless the entity carries it.
        return "INSERT OR REPLACE INTO `journey` (`beginDate`,`cover`,`id`,`description`,`endDate`,`count`,`seenCount`,`lastActivityDate`,`visible`,`ended`,`owner`,`participants`,`title`,`labels`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JourneyEntity value) {
        // Placeholder numbers follow the column list in createQuery, with id at 3; changing the
        // column order means renumbering every bind below.
        if (value.getBeginDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBeginDate());
        }
        if (value.getCover() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCover());
        }
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEndDate());
        }
        // count and seenCount are primitives and are always bound; the Long dates and the strings
        // bind NULL when absent.
        stmt.bindLong(6, value.getCount());
        stmt.bindLong(7, value.getSeenCount());
        if (value.getLastActivityDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLastActivityDate());
        }
        // Booleans are stored as 1 or 0, and getJourney reads any nonzero value back as true.
        stmt.bindLong(9, value.isVisible() ? 1 : 0);
        stmt.bindLong(10, value.isEnded() ? 1 : 0);
        // Each converter runs only for a non-null value; a null owner, participants list or labels
        // list is stored as NULL and read back as null.
        final String _tmp_11 = value.getOwner() == null ? null : __userConverter.convertFromBusiness(value.getOwner());
        if (_tmp_11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_11);
        }
        final String _tmp_12 = value.getParticipants() == null ? null : __minimalUserConverter.convertFromMedia(value.getParticipants());
        if (_tmp_12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_12);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTitle());
        }
        final String _tmp_14 = value.getLabels() == null ? null : __intConverter.convertFromNumbers(value.getLabels());
        if (_tmp_14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_14);
        }
      }
    };
    // Shared statements for the two deletes and the seen-count update; each is acquired per call
    // and returned in finally.
    this.__preparedStmtOfDeleteJourneys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM journey";
      }
    };
    this.__preparedStmtOfDeleteJourney = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM journey WHERE id = ?";
      }
    };
    this.__preparedStmtOfUpdateSeenCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Numbered parameters let the SQL name seenCount before id while the binds still follow
        // the method's argument order: id goes to ?1 and seenCount to ?2.
        return "UPDATE journey SET seenCount = ?2 WHERE id = ?1";
      }
    };
  }

  @Override
  public void insert(JourneyEntity journey) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single entity written in a transaction; if it throws, nothing is written.
      __insertionAdapterOfJourneyEntity.insert(journey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteJourneys() {
    __db.assertNotSuspendingTransaction();
    // Takes no arguments, so the shared DELETE runs as compiled and empties the table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJourneys.acquire();

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteJourneys.release(_stmt);
    }
  }

  @Override
  public void deleteJourney(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJourney.acquire();
    // A null id binds NULL, and id = NULL matches no row, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteJourney.release(_stmt);
    }
  }

  @Override
  public JourneyEntity getJourney(String id) {
    final String _sql = "SELECT * FROM journey WHERE id = ?";
    // A pooled query with one argument slot; it is released in finally after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
        final int _cursorIndexOfBeginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "beginDate");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfSeenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seenCount");
      final int _cursorIndexOfLastActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityDate");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final int _cursorIndexOfEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "ended");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final JourneyEntity _result;
      // Only the first row is mapped. When no journey has this id the method returns null, so
      // callers must check for it.
      if (_cursor.moveToFirst()) {
        final JourneyEntity _item;
        final Long _tmp_beginDate = _cursor.isNull(_cursorIndexOfBeginDate) ? null : _cursor.getLong(_cursorIndexOfBeginDate);
        final String _tmp_cover = _cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover);
        final String _tmp_id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
        final String _tmp_description = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
        final Long _tmp_endDate = _cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getLong(_cursorIndexOfEndDate);
        final int _tmp_count = _cursor.getInt(_cursorIndexOfCount);
        final int _tmp_seenCount = _cursor.getInt(_cursorIndexOfSeenCount);
        final Long _tmp_lastActivityDate = _cursor.isNull(_cursorIndexOfLastActivityDate) ? null : _cursor.getLong(_cursorIndexOfLastActivityDate);
        final boolean _tmp_visible = _cursor.getInt(_cursorIndexOfVisible) != 0;
        final boolean _tmp_ended = _cursor.getInt(_cursorIndexOfEnded) != 0;
        // A NULL owner, participants or labels column skips its converter and leaves the field
        // null.
        final UserEntity _tmp_owner = _cursor.isNull(_cursorIndexOfOwner) ? null : __userConverter.convertToBusiness(_cursor.getString(_cursorIndexOfOwner));
        final ArrayList<MinimalUserEntity> _tmp_participants = _cursor.isNull(_cursorIndexOfParticipants) ? null : __minimalUserConverter.convertToMedia(_cursor.getString(_cursorIndexOfParticipants));
        final String _tmp_title = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
        final ArrayList<Integer> _tmp_labels = _cursor.isNull(_cursorIndexOfLabels) ? null : __intConverter.convertToNumbers(_cursor.getString(_cursorIndexOfLabels));
        // Fields are set through setters on a no-argument instance; setId fills the id that the
        // adapter reads directly as value.id.
        _item = new JourneyEntity();
        _item.setBeginDate(_tmp_beginDate);
        _item.setCover(_tmp_cover);
        _item.setId(_tmp_id);
        _item.setDescription(_tmp_description);
        _item.setEndDate(_tmp_endDate);
        _item.setCount(_tmp_count);
        _item.setSeenCount(_tmp_seenCount);
        _item.setLastActivityDate(_tmp_lastActivityDate);
        _item.setVisible(_tmp_visible);
        _item.setEnded(_tmp_ended);
        _item.setOwner(_tmp_owner);
        _item.setParticipants(_tmp_participants);
        _item.setTitle(_tmp_title);
        _item.setLabels(_tmp_labels);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateSeenCount(String id, int seenCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSeenCount.acquire();
    // A null or unknown id updates zero rows and raises no error.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    _stmt.bindLong(2, seenCount);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSeenCount.release(_stmt);
    }
  }

  /**
   * No converter has to be supplied from outside; the three converters are created as fields of
   * this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
