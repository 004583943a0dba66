/*
 * Implements FirebaseMessageDao over a RoomDatabase. Messages are written one at a time, with
 * their MessageEntity turned into a string by MessageConverter, and are read back grouped by
 * conversation. Deletes reuse shared compiled statements that are acquired and released on each
 * call. Every write runs in its own transaction. The count returned by the read comes from the
 * query itself, not from the stored rows.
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
import com.mivero.domainv2.entities.common.FirebaseMessageEntity;
import com.mivero.domainv2.entities.common.youtomail.MessageEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the `firebaseMessage` table, written like the generated siblings (Room 2.4.2 runtime).
 */
public final class FirebaseMessageDao_Impl implements FirebaseMessageDao {
  /**
   * Turns a MessageEntity into the string stored in the message column and back; one instance
   * serves both insert binding and query mapping.
   */
  private final FirebaseMessageEntity.MessageConverter __messageConverter = new FirebaseMessageEntity.MessageConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FirebaseMessageEntity> __insertionAdapterOfFirebaseMessageEntity;

  /**
   * Shared compiled statements: each is acquired when its method starts and returned in finally,
   * so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessagesOfConversation;

  public FirebaseMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFirebaseMessageEntity = new EntityInsertionAdapter<FirebaseMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: a message whose key clashes with a stored row overwrites that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `firebaseMessage` (`messageId`,`conversationId`,`message`,`count`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FirebaseMessageEntity value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversationId());
        }
        // A null message binds NULL without calling the converter; otherwise the converter's
        // string is stored.
        final String _tmp_3 = value.getMessage() == null ? null : __messageConverter.convertFromMessage(value.getMessage());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
        // Stores the entity's own count, but getAllFirebaseMessage ignores stored counts and
        // returns COUNT(*) per conversation instead.
        stmt.bindLong(4, value.getCount());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM firebaseMessage";
      }
    };
    this.__preparedStmtOfDeleteMessagesOfConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM firebaseMessage WHERE conversationId = ?";
      }
    };
  }

  @Override
  public void insert(FirebaseMessageEntity message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFirebaseMessageEntity.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();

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
  public void deleteMessagesOfConversation(String conversationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessagesOfConversation.acquire();
    // A null id binds NULL, and conversationId = NULL matches no row, so nothing is deleted.
    if (conversationId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, conversationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessagesOfConversation.release(_stmt);
    }
  }

  @Override
  public List<FirebaseMessageEntity> getAllFirebaseMessage() {
    // With MAX(rowid) in a grouped query, SQLite takes the bare columns messageId, conversationId
    // and message from the row with the highest rowid in each group. Example: three rows for
    // conversation A give one entity with the fields of A's highest-rowid row and count 3.
    final String _sql = "SELECT messageId, conversationId, message, COUNT(*) AS count, MAX(rowid) FROM firebaseMessage GROUP BY conversationId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
        final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      // The MAX(rowid) result column is never looked up; only these four named columns are mapped.
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final List<FirebaseMessageEntity> _result = new ArrayList<FirebaseMessageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FirebaseMessageEntity _item;
        final String _tmp_messageId = _cursor.isNull(_cursorIndexOfMessageId) ? null : _cursor.getString(_cursorIndexOfMessageId);
        final String _tmp_conversationId = _cursor.isNull(_cursorIndexOfConversationId) ? null : _cursor.getString(_cursorIndexOfConversationId);
        final MessageEntity _tmp_message = _cursor.isNull(_cursorIndexOfMessage) ? null : __messageConverter.convertToMessage(_cursor.getString(_cursorIndexOfMessage));
        // Here count is COUNT(*) for the group, so it is at least 1 for any returned row.
        final int _tmp_count = _cursor.getInt(_cursorIndexOfCount);
        // count is not passed to the constructor and is set afterwards from the grouped result.
        _item = new FirebaseMessageEntity(_tmp_messageId, _tmp_conversationId, _tmp_message);
        _item.setCount(_tmp_count);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No converter has to be supplied from outside; MessageConverter is created as a field of this
   * DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
