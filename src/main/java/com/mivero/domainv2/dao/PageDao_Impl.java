/*
 * Stores and reads PageEntity rows in the page table of a Room database. Writes go through
 * reusable statements held as fields: two insertion adapters and four shared statements, the
 * latter each acquired, bound, run inside a transaction and released in a finally block. Reads
 * build a pooled query, look up column positions by name, then rebuild an entity from each cursor
 * row. Four converter fields turn the audio, contained, topic, medias and maps properties into
 * stored strings and back, with the same instances serving writes and reads. Every method first
 * asserts it is not running inside a suspending transaction.
 */
package com.mivero.domainv2.dao;

import android.database.Cursor;

import com.mivero.domainv2.entities.common.convertor.CheckinMediaConverter;
import com.mivero.domainv2.entities.common.prime.PageEntity;
import com.mivero.domainv2.entities.common.prime.converter.ContainedConverter;
import com.mivero.domainv2.entities.common.prime.converter.MinimalMediaConverter;
import com.mivero.domainv2.entities.common.prime.converter.TopicConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PageDao_Impl implements PageDao {
  /**
   * Database that supplies the transactions, statements and queries every method here relies on.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for single inserts; its SQL uses OR IGNORE, so a row that breaks a uniqueness
   * constraint is skipped without error and the stored row keeps its old values.
   */
  private final EntityInsertionAdapter<PageEntity> __insertionAdapterOfPageEntity;

  /**
   * Adapter for list inserts; its SQL uses OR ABORT, so a constraint conflict throws, and because
   * insert(List) wraps the call in a transaction, rows already written from that list are rolled
   * back.
   */
  private final EntityInsertionAdapter<PageEntity> __insertionAdapterOfPageEntity_1;

  /**
   * Clears the whole table; takes no bound arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePages;

  /**
   * Deletes by a primeId pattern; one bound argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePages_1;

  /**
   * Deletes by an id pattern; one bound argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePage;

  /**
   * Marks a page downloaded and records its file path; two bound arguments, the path first and the
   * id second.
   */
  private final SharedSQLiteStatement __preparedStmtOfAudioDownloaded;

  /**
   * The anonymous adapters below call the converter fields declared after this constructor; those
   * are already set when bind runs, because Java runs field initializers before the constructor
   * body.
   */
  public PageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPageEntity = new EntityInsertionAdapter<PageEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PageEntity value) {
        // Parameters 1 to 11 follow the column order written in createQuery; changing one side
        // without the other would store values in the wrong columns. Null strings are bound as SQL
        // NULL instead of being passed to bindString.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getPrimeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPrimeId());
        }
        // Object-valued properties become strings through a converter, and a null converter result
        // is stored as NULL.
        final String _tmp = __minimalMediaConverter.convertFromMedia(value.getAudio());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __containedConverter.convertFromContained(value.getContainedEntities());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        final int _tmp_2 = value.getSample() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        if (value.getText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getText());
        }
        final String _tmp_3 = __topicConverter.convertFromTopic(value.getTopic());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        final int _tmp_4 = value.getDownloaded() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        if (value.getLocalPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getLocalPath());
        }
        final String _tmp_5 = __checkinMediaConverter.convertFromMedia(value.getMedias());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
        // Medias and maps go through the same converter, so both columns hold strings in the same
        // format.
        final String _tmp_6 = __checkinMediaConverter.convertFromMedia(value.getMaps());
        if (_tmp_6 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_6);
        }
      }

      @Override
      public String createQuery() {
        // Eleven placeholders, one for each listed column, in the order bind fills them.
        return "INSERT OR IGNORE INTO `page` (`id`,`primeId`,`audio`,`containedEntities`,`sample`,`text`,`topic`,`downloaded`,`localPath`,`medias`,`maps`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds exactly like the adapter above; only the conflict clause in its SQL differs.
    this.__insertionAdapterOfPageEntity_1 = new EntityInsertionAdapter<PageEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PageEntity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getPrimeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPrimeId());
        }
        final String _tmp = __minimalMediaConverter.convertFromMedia(value.getAudio());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __containedConverter.convertFromContained(value.getContainedEntities());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final int _tmp_2 = value.getSample() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        if (value.getText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getText());
        }
        final String _tmp_3 = __topicConverter.convertFromTopic(value.getTopic());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        final int _tmp_4 = value.getDownloaded() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        if (value.getLocalPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getLocalPath());
        }
        final String _tmp_5 = __checkinMediaConverter.convertFromMedia(value.getMedias());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
        final String _tmp_6 = __checkinMediaConverter.convertFromMedia(value.getMaps());
        if (_tmp_6 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_6);
        }
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting row fail the statement instead of being skipped.
        return "INSERT OR ABORT INTO `page` (`id`,`primeId`,`audio`,`containedEntities`,`sample`,`text`,`topic`,`downloaded`,`localPath`,`medias`,`maps`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeletePages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "delete from page";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePages_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE treats % and _ in the argument as wildcards and, in SQLite, compares ASCII letters
        // case-insensitively; a NULL argument matches no row.
        final String _query = "delete from page where primeId like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Pattern match on id with the same LIKE rules, so one call can remove more than one row.
        final String _query = "delete from page where id like ?";
        return _query;
      }
    };
    this.__preparedStmtOfAudioDownloaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Exact id comparison here, unlike the LIKE used by the other statements; localPath is
        // parameter 1 and id is parameter 2.
        final String _query = "update page set downloaded = 1,localPath = ? WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * The converters are shared by both insertion adapters and all three readers, so a change to one
   * converter's format changes what is written and what is read back together.
   */
  private final MinimalMediaConverter __minimalMediaConverter = new MinimalMediaConverter();

  private final ContainedConverter __containedConverter = new ContainedConverter();

  private final TopicConverter __topicConverter = new TopicConverter();

  private final CheckinMediaConverter __checkinMediaConverter = new CheckinMediaConverter();

  /**
   * Returns an empty list, since every converter used here is created directly as a field of this
   * class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts one page; a conflicting page is skipped silently.
   */
  @Override
  public void insert(final PageEntity page) {
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful is reached; if insert throws,
    // endTransaction in the finally block rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPageEntity.insert(page);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every page in one transaction; a single conflict throws and none of the list is kept.
   */
  @Override
  public void insert(final List<PageEntity> pages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPageEntity_1.insert(pages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row of page.
   */
  @Override
  public void deletePages() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement goes back
    // to its owner even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePages.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count returned here is dropped, so callers cannot tell whether any row
      // was removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePages.release(_stmt);
    }
  }

  /**
   * Deletes pages whose primeId matches the argument as a LIKE pattern; for example "p1" removes
   * rows with primeId "p1" or "P1", and null removes nothing because LIKE against NULL is never
   * true.
   */
  @Override
  public void deletePages(final String primeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePages_1.acquire();
    int _argIndex = 1;
    if (primeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, primeId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePages_1.release(_stmt);
    }
  }

  /**
   * Deletes pages whose id matches the argument as a pattern; with wildcards or case differences
   * several rows can go.
   */
  @Override
  public void deletePage(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePage.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePage.release(_stmt);
    }
  }

  /**
   * Sets downloaded to 1 and stores localPath for the page with exactly this id; an unknown id
   * updates no row and raises no error.
   */
  @Override
  public void audioDownloaded(final String pageId, final String localPath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAudioDownloaded.acquire();
    int _argIndex = 1;
    if (localPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localPath);
    }
    // Index 2 is the placeholder in the WHERE clause, which comes after localPath in the SET
    // clause.
    _argIndex = 2;
    if (pageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAudioDownloaded.release(_stmt);
    }
  }

  /**
   * Returns the first row whose id matches the pattern, or null when none does; with several
   * matches and no ORDER BY, SQLite decides which row comes first.
   */
  @Override
  public PageEntity getPage(final String id) {
    final String _sql = "select * from page where id like ?";
    // Pooled query sized for one argument and released in finally, so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before any row is read; a missing column
      // throws instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPrimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "primeId");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfContainedEntities = CursorUtil.getColumnIndexOrThrow(_cursor, "containedEntities");
      final int _cursorIndexOfSample = CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMedias = CursorUtil.getColumnIndexOrThrow(_cursor, "medias");
      final int _cursorIndexOfMaps = CursorUtil.getColumnIndexOrThrow(_cursor, "maps");
      final PageEntity _result;
      // Only the first cursor row is read; any other matches are ignored.
      if (_cursor.moveToFirst()) {
        _result = new PageEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpPrimeId;
        if (_cursor.isNull(_cursorIndexOfPrimeId)) {
          _tmpPrimeId = null;
        } else {
          _tmpPrimeId = _cursor.getString(_cursorIndexOfPrimeId);
        }
        _result.setPrimeId(_tmpPrimeId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAudio)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAudio);
        }
        // The converter instance used for writing turns the stored string back into an object; a
        // NULL column hands it null.
        _result.setAudio(__minimalMediaConverter.convertToMedia(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfContainedEntities)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfContainedEntities);
        }
        _result.setContainedEntities(__containedConverter.convertToContained(_tmp_1));
        final boolean _tmpSample;
        final int _tmp_2;
        // Any nonzero stored value reads back as true, so the 1 written for true comes back as
        // true.
        _tmp_2 = _cursor.getInt(_cursorIndexOfSample);
        _tmpSample = _tmp_2 != 0;
        _result.setSample(_tmpSample);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _result.setText(_tmpText);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTopic);
        }
        _result.setTopic(__topicConverter.convertToTopic(_tmp_3));
        final boolean _tmpDownloaded;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_4 != 0;
        _result.setDownloaded(_tmpDownloaded);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _result.setLocalPath(_tmpLocalPath);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMedias)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMedias);
        }
        _result.setMedias(__checkinMediaConverter.convertToMedia(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMaps)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMaps);
        }
        _result.setMaps(__checkinMediaConverter.convertToMedia(_tmp_6));
      } else {
        // No matching row gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when a conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every page whose primeId matches the pattern, in the order SQLite returns them; the
   * list is empty when nothing matches or primeId is null.
   */
  @Override
  public List<PageEntity> getPages(final String primeId) {
    final String _sql = "select * from page where primeId like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (primeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, primeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPrimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "primeId");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfContainedEntities = CursorUtil.getColumnIndexOrThrow(_cursor, "containedEntities");
      final int _cursorIndexOfSample = CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMedias = CursorUtil.getColumnIndexOrThrow(_cursor, "medias");
      final int _cursorIndexOfMaps = CursorUtil.getColumnIndexOrThrow(_cursor, "maps");
      // Capacity is set from the row count, so the list does not grow while it is filled.
      final List<PageEntity> _result = new ArrayList<PageEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, the first
      // included.
      while (_cursor.moveToNext()) {
        final PageEntity _item;
        _item = new PageEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpPrimeId;
        if (_cursor.isNull(_cursorIndexOfPrimeId)) {
          _tmpPrimeId = null;
        } else {
          _tmpPrimeId = _cursor.getString(_cursorIndexOfPrimeId);
        }
        _item.setPrimeId(_tmpPrimeId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAudio)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAudio);
        }
        _item.setAudio(__minimalMediaConverter.convertToMedia(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfContainedEntities)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfContainedEntities);
        }
        _item.setContainedEntities(__containedConverter.convertToContained(_tmp_1));
        final boolean _tmpSample;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSample);
        _tmpSample = _tmp_2 != 0;
        _item.setSample(_tmpSample);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.setText(_tmpText);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTopic);
        }
        _item.setTopic(__topicConverter.convertToTopic(_tmp_3));
        final boolean _tmpDownloaded;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_4 != 0;
        _item.setDownloaded(_tmpDownloaded);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _item.setLocalPath(_tmpLocalPath);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMedias)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMedias);
        }
        _item.setMedias(__checkinMediaConverter.convertToMedia(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMaps)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMaps);
        }
        _item.setMaps(__checkinMediaConverter.convertToMedia(_tmp_6));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as getPages but keeps only rows with downloaded=0; once audioDownloaded sets 1 for an id,
   * that page drops out of this list.
   */
  @Override
  public List<PageEntity> getNotDownloadedPages(final String primeId) {
    final String _sql = "select * from page where downloaded=0 and primeId like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (primeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, primeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPrimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "primeId");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfContainedEntities = CursorUtil.getColumnIndexOrThrow(_cursor, "containedEntities");
      final int _cursorIndexOfSample = CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMedias = CursorUtil.getColumnIndexOrThrow(_cursor, "medias");
      final int _cursorIndexOfMaps = CursorUtil.getColumnIndexOrThrow(_cursor, "maps");
      final List<PageEntity> _result = new ArrayList<PageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PageEntity _item;
        _item = new PageEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpPrimeId;
        if (_cursor.isNull(_cursorIndexOfPrimeId)) {
          _tmpPrimeId = null;
        } else {
          _tmpPrimeId = _cursor.getString(_cursorIndexOfPrimeId);
        }
        _item.setPrimeId(_tmpPrimeId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAudio)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAudio);
        }
        _item.setAudio(__minimalMediaConverter.convertToMedia(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfContainedEntities)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfContainedEntities);
        }
        _item.setContainedEntities(__containedConverter.convertToContained(_tmp_1));
        final boolean _tmpSample;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSample);
        _tmpSample = _tmp_2 != 0;
        _item.setSample(_tmpSample);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.setText(_tmpText);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTopic);
        }
        _item.setTopic(__topicConverter.convertToTopic(_tmp_3));
        final boolean _tmpDownloaded;
        final int _tmp_4;
        // For rows returned here this is false, because the WHERE clause keeps only downloaded=0.
        _tmp_4 = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp_4 != 0;
        _item.setDownloaded(_tmpDownloaded);
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _item.setLocalPath(_tmpLocalPath);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMedias)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMedias);
        }
        _item.setMedias(__checkinMediaConverter.convertToMedia(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMaps)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMaps);
        }
        _item.setMaps(__checkinMediaConverter.convertToMedia(_tmp_6));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
