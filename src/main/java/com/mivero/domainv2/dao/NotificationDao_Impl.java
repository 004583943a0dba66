/*
 * Implements NotificationDao over a RoomDatabase, storing each NotificationEntity as one
 * notification row. Its type enum and Extra object are turned into strings by converters nested in
 * NotificationEntity, and turned back when unseen rows are read. Inserts go through an insertion
 * adapter, and marking as seen goes through one shared UPDATE, each in its own transaction. The
 * seen flag is stored as 1, 0 or NULL, and NULL and 0 both count as unseen.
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
import com.mivero.domainv2.entities.common.NotificationEntity;
import com.mivero.domainv2.entities.enums.NotificationMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the `notification` table, written like the generated siblings (Room 2.4.2 runtime).
 */
public final class NotificationDao_Impl implements NotificationDao {
  /**
   * Turns the NotificationMode type into the string in the type column and back.
   */
  private final NotificationEntity.NotificationModeConverter __notificationModeConverter = new NotificationEntity.NotificationModeConverter();

  /**
   * Turns NotificationEntity.Extra into the string in the extra column and back.
   */
  private final NotificationEntity.ExtraConverter __extraConverter = new NotificationEntity.ExtraConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  /**
   * The one shared statement of this DAO; seenNotifications acquires it and returns it in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfSeenNotifications;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL in the row, so 0 is never written as the id; OR
        // REPLACE overwrites a stored row whose key clashes.
        return "INSERT OR REPLACE INTO `notification` (`id`,`type`,`extra`,`date`,`count`,`seen`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        // Placeholders follow the column order in createQuery; id is a primitive and is always
        // bound.
        stmt.bindLong(1, value.getId());
        // The converter runs only for a non-null type; a null type is stored as NULL.
        final String _tmp_2 = value.getType() == null ? null : __notificationModeConverter.convertFromNotif(value.getType());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
        final String _tmp_3 = value.getExtra() == null ? null : __extraConverter.convertFromExtra(value.getExtra());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        // A null count or date binds NULL and is read back as null, not as 0 or an empty string.
        if (value.getCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCount());
        }
        // A null seen is stored as NULL, which getUnseenNotifications treats as unseen, the same
        // as false.
        final Integer _tmp_6 = value.getSeen() == null ? null : (value.getSeen() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_6);
        }
      }
    };
    this.__preparedStmtOfSeenNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row gets seen = 1, so a following getUnseenNotifications returns
        // an empty list until a notification with seen false or null is inserted.
        return "UPDATE notification SET seen = 1";
      }
    };
  }

  @Override
  public void insert(NotificationEntity notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single entity written in a transaction; if it throws, nothing is written.
      __insertionAdapterOfNotificationEntity.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void seenNotifications() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSeenNotifications.acquire();

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSeenNotifications.release(_stmt);
    }
  }

  @Override
  public List<NotificationEntity> getUnseenNotifications() {
    // ORDER BY id DESC puts the highest id first: rows with ids 3, 7 and 5 come back as 7, 5, 3.
    final String _sql = "SELECT * FROM notification WHERE seen IS NULL OR seen = 0 ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationEntity _item;
        final int _tmp_id = _cursor.getInt(_cursorIndexOfId);
        // A NULL type or extra column skips its converter and leaves the field null.
        final NotificationMode _tmp_type = _cursor.isNull(_cursorIndexOfType) ? null : __notificationModeConverter.convertToNotif(_cursor.getString(_cursorIndexOfType));
        final NotificationEntity.Extra _tmp_extra = _cursor.isNull(_cursorIndexOfExtra) ? null : __extraConverter.convertToExtra(_cursor.getString(_cursorIndexOfExtra));
        final String _tmp_date = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
        final Integer _tmp_count = _cursor.isNull(_cursorIndexOfCount) ? null : _cursor.getInt(_cursorIndexOfCount);
        // seen keeps three states: NULL stays null, 0 becomes false and any other value true;
        // given the WHERE clause, only null and false reach this loop.
        final Boolean _tmp_seen = _cursor.isNull(_cursorIndexOfSeen) ? null : _cursor.getInt(_cursorIndexOfSeen) != 0;
        _item = new NotificationEntity();
        _item.setId(_tmp_id);
        _item.setType(_tmp_type);
        _item.setExtra(_tmp_extra);
        _item.setDate(_tmp_date);
        _item.setCount(_tmp_count);
        _item.setSeen(_tmp_seen);
        _result.add(_item);
      }
      // No unseen rows yields an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No converter has to be supplied from outside; both converters are created as fields of this
   * DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
