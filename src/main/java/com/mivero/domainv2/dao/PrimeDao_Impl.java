/*
 * Implements PrimeDao over the SQLite table prime through Room. Rows are written with INSERT OR
 * REPLACE, deleted all at once or by id, read back one by id or many by an exact match on the
 * topics column, and can have their topics column overwritten. Write statements are compiled once
 * in the constructor and borrowed per call with acquire and release, and every write runs in its
 * own transaction. Reads borrow a pooled RoomSQLiteQuery, map each cursor row to a PrimeEntity
 * through its setters, and give the query and cursor back in finally. List and object fields are
 * stored as text through the converter fields, in both directions.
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
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.TranslationEntity;
import com.mivero.domainv2.entities.common.convertor.IntConverter;
import com.mivero.domainv2.entities.common.convertor.LanguageConverter;
import com.mivero.domainv2.entities.common.convertor.StringConverter;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.common.prime.TopicEntity;
import com.mivero.domainv2.entities.common.prime.converter.MinimalMediaConverter;
import com.mivero.domainv2.entities.common.prime.converter.TopicsConverter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the `prime` table, written like the generated siblings (Room 2.4.2 runtime).
 */
public final class PrimeDao_Impl implements PrimeDao {
  /**
   * Each converter instance serves both directions: bind turns lists and objects into column text,
   * and getPrime and getPrimes turn that text back into objects.
   */
  private final StringConverter __stringConverter = new StringConverter();

  private final MinimalMediaConverter __minimalMediaConverter = new MinimalMediaConverter();

  private final IntConverter __intConverter = new IntConverter();

  private final LanguageConverter __languageConverter = new LanguageConverter();

  private final TopicsConverter __topicsConverter = new TopicsConverter();

  /**
   * Every statement, query and transaction in this class runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * One adapter handles both insert overloads, so the single and list inserts always write the
   * same sixteen columns.
   */
  private final EntityInsertionAdapter<PrimeEntity> __insertionAdapterOfPrimeEntity;

  /**
   * SharedSQLiteStatement compiles its SQL once and hands the cached statement out through
   * acquire. Every acquire must be matched by a release, which each write method does in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePrimes;

  private final SharedSQLiteStatement __preparedStmtOfDeletePrime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTopics;

  public PrimeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrimeEntity = new EntityInsertionAdapter<PrimeEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 16 used in bind. Adding or moving a
        // column means changing both places together. OR REPLACE deletes any row that conflicts on
        // a unique key and writes the new one instead of failing.
        return "INSERT OR REPLACE INTO `prime` (`id`,`bookmarked`,`categories`,`cover`,`date`,`description`,`labels`,`language`,`publisher`,`score`,`scoreCount`,`title`,`translator`,`type`,`pagesCount`,`topics`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrimeEntity value) {
        // Nullable strings are bound as SQL NULL explicitly, because binding a null through
        // bindString is rejected.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The boolean is stored as 1 or 0. Reads treat any nonzero value as true.
        stmt.bindLong(2, value.getBookmarked() ? 1 : 0);
        // A converter runs only for a non-null value, and a converter that returns null also
        // produces NULL in the column.
        final String _tmp_3 = value.getCategories() == null ? null : __stringConverter.convertFromString(value.getCategories());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
        final String _tmp_4 = value.getCover() == null ? null : __minimalMediaConverter.convertFromMedia(value.getCover());
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_4);
        }
        // Primitive fields (date, score, scoreCount, type, pagesCount) are always bound and are
        // never NULL on insert.
        stmt.bindLong(5, value.getDate());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        final String _tmp_7 = value.getLabels() == null ? null : __intConverter.convertFromNumbers(value.getLabels());
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_7);
        }
        final String _tmp_8 = value.getLanguage() == null ? null : __languageConverter.convertFromLanguage(value.getLanguage());
        if (_tmp_8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_8);
        }
        if (value.getPublisher() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPublisher());
        }
        // The float score is widened to double for binding and read back with getFloat, so the
        // stored value keeps float precision.
        stmt.bindDouble(10, value.getScore());
        stmt.bindLong(11, value.getScoreCount());
        if (value.getTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitle());
        }
        if (value.getTranslator() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTranslator());
        }
        stmt.bindLong(14, value.getType());
        stmt.bindLong(15, value.getPagesCount());
        // All topics of the entity are stored as one string in a single column, which is what
        // getPrimes compares against.
        final String _tmp_16 = value.getTopics() == null ? null : __topicsConverter.convertFromTopics(value.getTopics());
        if (_tmp_16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_16);
        }
      }
    };
    this.__preparedStmtOfDeletePrimes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of prime is removed.
        return "DELETE FROM prime";
      }
    };
    this.__preparedStmtOfDeletePrime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binding NULL here matches no row, because id = NULL is never true in SQL, so
        // deletePrime(null) deletes nothing.
        return "DELETE FROM prime WHERE id = ?";
      }
    };
    this.__preparedStmtOfUpdateTopics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The numbered parameters fix the binding: index 1 is the row id and index 2 the new
        // topics text, whatever order they appear in the SQL.
        return "UPDATE prime SET topics = ?2 WHERE id = ?1";
      }
    };
  }

  @Override
  public void insert(PrimeEntity prime) {
    // Refuses to run inside a coroutine transaction, where this blocking call could deadlock.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert did not throw. endTransaction in
    // finally then commits, or rolls back after an exception.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrimeEntity.insert(prime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<PrimeEntity> primes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every row is stored or none is. An
      // empty list writes nothing.
      __insertionAdapterOfPrimeEntity.insert(primes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePrimes() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released after it ends, so it is
    // returned to the cache even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePrimes.acquire();

    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePrimes.release(_stmt);
    }
  }

  @Override
  public void deletePrime(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePrime.acquire();
    // A null id is bound as NULL, which, as the query shows, deletes nothing rather than failing.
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
      __preparedStmtOfDeletePrime.release(_stmt);
    }
  }

  @Override
  public PrimeEntity getPrime(String id) {
    final String _sql = "SELECT * FROM prime WHERE id = ?";
    // Takes a pooled query object with one argument slot. The release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly, not copied into memory first. null means the query
    // takes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
        // Column positions are looked up by name once, before any row is read. A missing column
        // throws IllegalArgumentException, so the table must still have all sixteen columns that
        // SELECT * is expected to return.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfScoreCount = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreCount");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTranslator = CursorUtil.getColumnIndexOrThrow(_cursor, "translator");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pagesCount");
      final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
      final PrimeEntity _result;
      // Only the first row is mapped. An empty result returns null, so callers must handle a
      // missing prime.
      if (_cursor.moveToFirst()) {
        final PrimeEntity _item;
        final String _tmp_id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
        final boolean _tmp_bookmarked = _cursor.getInt(_cursorIndexOfBookmarked) != 0;
        final ArrayList<String> _tmp_categories = _cursor.isNull(_cursorIndexOfCategories) ? null : __stringConverter.convertToString(_cursor.getString(_cursorIndexOfCategories));
        final MinimalMediaEntity _tmp_cover = _cursor.isNull(_cursorIndexOfCover) ? null : __minimalMediaConverter.convertToMedia(_cursor.getString(_cursorIndexOfCover));
        // For primitive columns a NULL is not detected and reads as 0.
        final long _tmp_date = _cursor.getLong(_cursorIndexOfDate);
        final String _tmp_description = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
        final ArrayList<Integer> _tmp_labels = _cursor.isNull(_cursorIndexOfLabels) ? null : __intConverter.convertToNumbers(_cursor.getString(_cursorIndexOfLabels));
        // Each nullable column is checked with isNull first, so a converter never receives a NULL
        // value.
        final TranslationEntity.Language _tmp_language = _cursor.isNull(_cursorIndexOfLanguage) ? null : __languageConverter.convertToLanguage(_cursor.getString(_cursorIndexOfLanguage));
        final String _tmp_publisher = _cursor.isNull(_cursorIndexOfPublisher) ? null : _cursor.getString(_cursorIndexOfPublisher);
        final float _tmp_score = _cursor.getFloat(_cursorIndexOfScore);
        final int _tmp_scoreCount = _cursor.getInt(_cursorIndexOfScoreCount);
        final String _tmp_title = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
        final String _tmp_translator = _cursor.isNull(_cursorIndexOfTranslator) ? null : _cursor.getString(_cursorIndexOfTranslator);
        final int _tmp_type = _cursor.getInt(_cursorIndexOfType);
        final int _tmp_pagesCount = _cursor.getInt(_cursorIndexOfPagesCount);
        final ArrayList<TopicEntity> _tmp_topics = _cursor.isNull(_cursorIndexOfTopics) ? null : __topicsConverter.convertToTopics(_cursor.getString(_cursorIndexOfTopics));
        // Built with the no-argument constructor and filled through setters, so every field in the
        // entity comes from the cursor.
        _item = new PrimeEntity();
        _item.setId(_tmp_id);
        _item.setBookmarked(_tmp_bookmarked);
        _item.setCategories(_tmp_categories);
        _item.setCover(_tmp_cover);
        _item.setDate(_tmp_date);
        _item.setDescription(_tmp_description);
        _item.setLabels(_tmp_labels);
        _item.setLanguage(_tmp_language);
        _item.setPublisher(_tmp_publisher);
        _item.setScore(_tmp_score);
        _item.setScoreCount(_tmp_scoreCount);
        _item.setTitle(_tmp_title);
        _item.setTranslator(_tmp_translator);
        _item.setType(_tmp_type);
        _item.setPagesCount(_tmp_pagesCount);
        _item.setTopics(_tmp_topics);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing in finally also covers a converter throwing while a row is being
      // mapped.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrimeEntity> getPrimes(String topic) {
    // Compares the whole stored topics text with the argument. For example, after
    // updateTopics("p1", "news"), the row p1 holds exactly "news" and is returned for
    // getPrimes("news"). A null topic matches no row.
    final String _sql = "SELECT * FROM prime WHERE topics = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (topic == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, topic);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfScoreCount = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreCount");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTranslator = CursorUtil.getColumnIndexOrThrow(_cursor, "translator");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pagesCount");
      final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
      // Capacity comes from the row count. An empty result gives an empty list, never null.
      final List<PrimeEntity> _result = new ArrayList<PrimeEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once, in the order
      // the query returns them.
      while (_cursor.moveToNext()) {
        final PrimeEntity _item;
        final String _tmp_id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
        final boolean _tmp_bookmarked = _cursor.getInt(_cursorIndexOfBookmarked) != 0;
        final ArrayList<String> _tmp_categories = _cursor.isNull(_cursorIndexOfCategories) ? null : __stringConverter.convertToString(_cursor.getString(_cursorIndexOfCategories));
        final MinimalMediaEntity _tmp_cover = _cursor.isNull(_cursorIndexOfCover) ? null : __minimalMediaConverter.convertToMedia(_cursor.getString(_cursorIndexOfCover));
        final long _tmp_date = _cursor.getLong(_cursorIndexOfDate);
        final String _tmp_description = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
        final ArrayList<Integer> _tmp_labels = _cursor.isNull(_cursorIndexOfLabels) ? null : __intConverter.convertToNumbers(_cursor.getString(_cursorIndexOfLabels));
        final TranslationEntity.Language _tmp_language = _cursor.isNull(_cursorIndexOfLanguage) ? null : __languageConverter.convertToLanguage(_cursor.getString(_cursorIndexOfLanguage));
        final String _tmp_publisher = _cursor.isNull(_cursorIndexOfPublisher) ? null : _cursor.getString(_cursorIndexOfPublisher);
        final float _tmp_score = _cursor.getFloat(_cursorIndexOfScore);
        final int _tmp_scoreCount = _cursor.getInt(_cursorIndexOfScoreCount);
        final String _tmp_title = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
        final String _tmp_translator = _cursor.isNull(_cursorIndexOfTranslator) ? null : _cursor.getString(_cursorIndexOfTranslator);
        final int _tmp_type = _cursor.getInt(_cursorIndexOfType);
        final int _tmp_pagesCount = _cursor.getInt(_cursorIndexOfPagesCount);
        final ArrayList<TopicEntity> _tmp_topics = _cursor.isNull(_cursorIndexOfTopics) ? null : __topicsConverter.convertToTopics(_cursor.getString(_cursorIndexOfTopics));
        _item = new PrimeEntity();
        _item.setId(_tmp_id);
        _item.setBookmarked(_tmp_bookmarked);
        _item.setCategories(_tmp_categories);
        _item.setCover(_tmp_cover);
        _item.setDate(_tmp_date);
        _item.setDescription(_tmp_description);
        _item.setLabels(_tmp_labels);
        _item.setLanguage(_tmp_language);
        _item.setPublisher(_tmp_publisher);
        _item.setScore(_tmp_score);
        _item.setScoreCount(_tmp_scoreCount);
        _item.setTitle(_tmp_title);
        _item.setTranslator(_tmp_translator);
        _item.setType(_tmp_type);
        _item.setPagesCount(_tmp_pagesCount);
        _item.setTopics(_tmp_topics);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateTopics(String primeId, String topic) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTopics.acquire();
    // primeId goes to slot 1 and topic to slot 2, matching ?1 and ?2 in the UPDATE. A null primeId
    // updates no row.
    if (primeId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, primeId);
    }
    if (topic == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, topic);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTopics.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every converter is created in the fields above, so the database
    // has none to supply from outside.
    return Collections.emptyList();
  }
}
