/*
 * Implements ContactDao over a RoomDatabase. An insertion adapter turns each ContactEntity into
 * one INSERT OR REPLACE row, and a cursor loop turns rows back into entities. setSynced builds its
 * UPDATE anew on each call. Every write runs in its own transaction, so a batch is written whole
 * or not at all. The synced column holds 1, 0 or NULL, and both reads and writes keep NULL apart
 * from false.
 */
package com.mivero.domainv2.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.mivero.domainv2.entities.common.ContactEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the `contact` table, written like the generated siblings (Room 2.4.2 runtime).
 */
public final class ContactDao_Impl implements ContactDao {
  /**
   * All statements and transactions go through this database; it is set once in the constructor
   * and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT for one entity; insert passes it the whole list inside one
   * transaction.
   */
  private final EntityInsertionAdapter<ContactEntity> __insertionAdapterOfContactEntity;

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactEntity = new EntityInsertionAdapter<ContactEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an ID of 0 into NULL in the row, so 0 is never written as the ID; OR
        // REPLACE overwrites a stored row whose key clashes instead of failing.
        return "INSERT OR REPLACE INTO `contact` (`ID`,`phone`,`name`,`email`,`synced`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactEntity value) {
        // Placeholders are 1-based and follow the column order in createQuery, so a new column
        // must be added in both places.
        stmt.bindLong(1, value.getID());
        if (value.getPhone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhone());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        // Maps the Boolean to 1, 0 or NULL, so an unknown state stays NULL and still counts as
        // unsent in getUnsentContacts.
        final Integer _tmp_5 = value.getSynced() == null ? null : (value.getSynced() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_5);
        }
      }
    };
  }

  @Override
  public void insert(List<ContactEntity> contacts) {
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole list: if any row throws, endTransaction runs without
    // setTransactionSuccessful and every row of the batch is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactEntity.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ContactEntity> getUnsentContacts() {
    final String _sql = "SELECT * FROM contact WHERE synced IS NULL OR synced = 0";
    // Takes a pooled query object with no argument slots; the finally block releases it together
    // with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
        // Columns are looked up by name, so a missing column throws here instead of mapping wrong
        // data.
        final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      // An empty table, or one with no unsent rows, yields an empty list, never null.
      final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactEntity _item;
        final int _tmp_ID = _cursor.getInt(_cursorIndexOfID);
        final String _tmp_phone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
        final String _tmp_name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        final String _tmp_email = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
        // A NULL synced stays null in the entity; any nonzero value reads as true.
        final Boolean _tmp_synced = _cursor.isNull(_cursorIndexOfSynced) ? null : _cursor.getInt(_cursorIndexOfSynced) != 0;
        _item = new ContactEntity();
        _item.setID(_tmp_ID);
        _item.setPhone(_tmp_phone);
        _item.setName(_tmp_name);
        _item.setEmail(_tmp_email);
        _item.setSynced(_tmp_synced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void setSynced(List<String> phones) {
    __db.assertNotSuspendingTransaction();
    // The SQL is compiled fresh on each call because the number of placeholders depends on the
    // list size; three phones give IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE contact SET synced = 1 WHERE phone IN (");
    final int _inputSize = phones.size();
    // An empty list appends no placeholders, giving IN (), which SQLite accepts and which matches
    // no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    // Binds each phone to its own placeholder in list order. A null phone binds NULL, which never
    // equals a stored phone, so it marks nothing.
    for (String _item : phones) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No converter has to be supplied from outside; this DAO uses none.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
