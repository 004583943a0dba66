/*
 * Runs the ClipboardDao operations against SQLite through Room. Inserts go through a reusable
 * adapter that turns an id of 0 into NULL and the EntityType into text via EntityTypeConverter;
 * the two deletes reuse shared statements that are acquired, run in a transaction and released.
 * Both reads build ClipboardEntity objects from the cursor, convert the stored text back to
 * EntityType, and return rows with the highest id first.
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
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.convertor.EntityTypeConverter;
import com.mivero.domainv2.entities.enums.EntityType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the `clipboard` table, written like the generated siblings (Room 2.4.2 runtime).
 */
public final class ClipboardDao_Impl implements ClipboardDao {
  /**
   * Converts EntityType to and from the String stored in the entityType column; one instance
   * serves both writes and reads.
   */
  private final EntityTypeConverter __entityTypeConverter = new EntityTypeConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ClipboardEntity> __insertionAdapterOfClipboardEntity;

  /**
   * Shared statements are compiled once and handed out by acquire; each must be released after use
   * so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ClipboardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClipboardEntity = new EntityInsertionAdapter<ClipboardEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, and with an integer primary key SQLite then picks
        // a new value; so a fresh entity with id 0 is added, while a nonzero id replaces the row
        // with that id.
        return "INSERT OR REPLACE INTO `clipboard` (`id`,`itemId`,`name`,`entityType`,`entity`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClipboardEntity value) {
        // id is a primitive int, so it has no null case; 0 is the only value treated as new.
        stmt.bindLong(1, value.getId());
        if (value.getItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // A null EntityType is stored as NULL without calling the converter; otherwise the
        // converter's text is stored.
        final String _tmp_4 = value.getEntityType() == null ? null : __entityTypeConverter.convertFromEntity(value.getEntityType());
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_4);
        }
        if (value.getEntity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEntity());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM clipboard";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM clipboard WHERE id = ?";
      }
    };
  }

  @Override
  public void insert(ClipboardEntity clipboard) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfClipboardEntity.insert(clipboard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement has no arguments, so it runs as acquired; the delete sits in a transaction,
    // and the statement is released in finally even if it throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void delete(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // The id is bound before the transaction starts; an id with no matching row deletes nothing
    // and does not fail.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<ClipboardEntity> getClipboard() {
    // Highest id first, which puts the most recently added rows first only as long as new ids keep
    // growing.
    final String _sql = "SELECT * FROM clipboard ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
      final int _cursorIndexOfEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "entity");
      final List<ClipboardEntity> _result = new ArrayList<ClipboardEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ClipboardEntity _item;
        // id is read as an int without a null check, matching the primitive field.
        final int _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmp_itemId = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
        final String _tmp_name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        // Stored text goes back through the converter; a NULL column skips it and leaves the type
        // null.
        final EntityType _tmp_entityType = _cursor.isNull(_cursorIndexOfEntityType) ? null : __entityTypeConverter.convertToEntity(_cursor.getString(_cursorIndexOfEntityType));
        final String _tmp_entity = _cursor.isNull(_cursorIndexOfEntity) ? null : _cursor.getString(_cursorIndexOfEntity);
        // The constructor takes itemId, entityType, name and entity in that order, unlike the
        // column order; id is not a constructor argument and is set after.
        _item = new ClipboardEntity(_tmp_itemId, _tmp_entityType, _tmp_name, _tmp_entity);
        _item.setId(_tmp_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ClipboardEntity> getClipboard(String query) {
    // The argument is bound as the LIKE pattern itself, so callers add any wildcards: "%tea%"
    // matches a name "Green tea", while "tea" matches only a name equal to it, ignoring ASCII
    // case. A null query binds NULL and matches no row.
    final String _sql = "SELECT * FROM clipboard WHERE name LIKE ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (query == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, query);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
      final int _cursorIndexOfEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "entity");
      final List<ClipboardEntity> _result = new ArrayList<ClipboardEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ClipboardEntity _item;
        final int _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmp_itemId = _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId);
        final String _tmp_name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        final EntityType _tmp_entityType = _cursor.isNull(_cursorIndexOfEntityType) ? null : __entityTypeConverter.convertToEntity(_cursor.getString(_cursorIndexOfEntityType));
        final String _tmp_entity = _cursor.isNull(_cursorIndexOfEntity) ? null : _cursor.getString(_cursorIndexOfEntity);
        _item = new ClipboardEntity(_tmp_itemId, _tmp_entityType, _tmp_name, _tmp_entity);
        _item.setId(_tmp_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
