/*
 * Runs the CategoryDao operations against SQLite through Room. One insertion adapter, built in the
 * constructor, binds the nine category columns in a fixed order for INSERT OR REPLACE. Blocking
 * queries acquire a pooled statement, read the cursor into CategoryEntity objects by looking up
 * each column by name, then close the cursor and release the statement. The two Flowable queries
 * instead keep their statement for the life of the stream and re-run the read each time Room
 * reports a change to the category table, emitting a fresh list.
 */
package com.mivero.domainv2.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.mivero.domainv2.entities.common.CategoryEntity;
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `category` table, written like the generated siblings (Room 2.4.2 runtime).
 */
public final class CategoryDao_Impl implements CategoryDao {
  /**
   * Database that all statements and transactions run on; passed in by the caller and never
   * replaced.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert call; holds the SQL and the binding of one entity to it.
   */
  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  /**
   * Builds the insertion adapter once, tied to this database, so each insert only binds and runs
   * it.
   */
  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders in the same order as the bind calls below; OR REPLACE means a row
        // clashing on a unique or primary key is deleted and the new one written, so re-inserting
        // a fetched list refreshes it rather than failing.
        return "INSERT OR REPLACE INTO `category` (`id`,`name`,`enName`,`icon`,`image`,`hasParent`,`parentId`,`level`,`categoryId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
        // Each nullable field is bound as SQL NULL when null, because the bind methods need a
        // non-null value; positions 1 to 9 must stay in step with the column list above.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEnName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEnName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        // SQLite has no boolean type, so the Boolean maps to 1 for true, 0 for false and NULL for
        // null; the reads below turn any nonzero value back into true.
        final Integer _tmp_6 = value.getHasParent() == null ? null : (value.getHasParent() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_6);
        }
        if (value.getParentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getParentId());
        }
        // level and categoryId are Integers widened to long for binding; null becomes NULL.
        if (value.getLevel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLevel());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCategoryId());
        }
      }
    };
  }

  @Override
  public void insert(List<CategoryEntity> categories) {
    // Room's check that this blocking call is not made inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryEntity.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCategoriesCount() {
    final String _sql = "SELECT COUNT(*) FROM category";
    // Acquires a pooled statement with zero arguments; the finally block releases it back to the
    // pool, which must happen even when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    __db.assertNotSuspendingTransaction();
    // The false and null mean the cursor is not copied into memory first and no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<CategoryEntity>> getRootCategories() {
    final String _sql = "SELECT * FROM category WHERE parentId IS NULL OR parentId = ''";
    // Acquired once here, outside the callable, and reused on every re-run of the query; it is
    // released only in the callable's finalize, when that object is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // RxRoom watches the named table and calls the callable again after each change to it, so
    // subscribers get a new full list each time rather than a diff.
    return RxRoom.createFlowable(__db, new String[]{"category"}, new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        // Columns are found by name and an exception is thrown if one is missing, so the order of
        // columns in SELECT * does not matter.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
        final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        final int _cursorIndexOfHasParent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasParent");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        // Sized to the row count so the list does not grow while filling.
        final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
        // moveToNext starts before the first row, so the loop also covers an empty result and
        // returns an empty list.
        while (_cursor.moveToNext()) {
          final CategoryEntity _item;
          final String _tmp_id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
          final String _tmp_name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
          final String _tmp_enName = _cursor.isNull(_cursorIndexOfEnName) ? null : _cursor.getString(_cursorIndexOfEnName);
          final String _tmp_icon = _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon);
          final String _tmp_image = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
          // An INTEGER column read back as Boolean: NULL stays null, 0 is false and any other
          // value, such as 2, is true.
          final Boolean _tmp_hasParent = _cursor.isNull(_cursorIndexOfHasParent) ? null : _cursor.getInt(_cursorIndexOfHasParent) != 0;
          final String _tmp_parentId = _cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId);
          final Integer _tmp_level = _cursor.isNull(_cursorIndexOfLevel) ? null : _cursor.getInt(_cursorIndexOfLevel);
          final Integer _tmp_categoryId = _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getInt(_cursorIndexOfCategoryId);
          // Built through the no-argument constructor and setters, so every column, null or not,
          // is copied onto the entity.
          _item = new CategoryEntity();
          _item.setId(_tmp_id);
          _item.setName(_tmp_name);
          _item.setEnName(_tmp_enName);
          _item.setIcon(_tmp_icon);
          _item.setImage(_tmp_image);
          _item.setHasParent(_tmp_hasParent);
          _item.setParentId(_tmp_parentId);
          _item.setLevel(_tmp_level);
          _item.setCategoryId(_tmp_categoryId);
          _result.add(_item);
        }
        return _result;
        } finally {
          // Only the cursor is closed per run; the shared statement must outlive it for the next
          // emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<CategoryEntity>> getCategories(String parentId) {
    // Matches children by exact parentId. Binding null gives parentId = NULL, which is never true
    // in SQL, so a null argument yields an empty list each time; roots are read through
    // getRootCategories instead. An empty string matches only rows stored with '' and not those
    // with NULL.
    final String _sql = "SELECT * FROM category WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (parentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, parentId);
    }
    return RxRoom.createFlowable(__db, new String[]{"category"}, new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
        final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        final int _cursorIndexOfHasParent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasParent");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CategoryEntity _item;
          final String _tmp_id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
          final String _tmp_name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
          final String _tmp_enName = _cursor.isNull(_cursorIndexOfEnName) ? null : _cursor.getString(_cursorIndexOfEnName);
          final String _tmp_icon = _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon);
          final String _tmp_image = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
          final Boolean _tmp_hasParent = _cursor.isNull(_cursorIndexOfHasParent) ? null : _cursor.getInt(_cursorIndexOfHasParent) != 0;
          final String _tmp_parentId = _cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId);
          final Integer _tmp_level = _cursor.isNull(_cursorIndexOfLevel) ? null : _cursor.getInt(_cursorIndexOfLevel);
          final Integer _tmp_categoryId = _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getInt(_cursorIndexOfCategoryId);
          _item = new CategoryEntity();
          _item.setId(_tmp_id);
          _item.setName(_tmp_name);
          _item.setEnName(_tmp_enName);
          _item.setIcon(_tmp_icon);
          _item.setImage(_tmp_image);
          _item.setHasParent(_tmp_hasParent);
          _item.setParentId(_tmp_parentId);
          _item.setLevel(_tmp_level);
          _item.setCategoryId(_tmp_categoryId);
          _result.add(_item);
        }
        return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement bound to parentId once the callable is collected; until then it
      // keeps that argument for every re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<CategoryEntity> getCategory(String id) {
    final String _sql = "SELECT * FROM category WHERE id = ?";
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfHasParent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasParent");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryEntity _item;
        final String _tmp_id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
        final String _tmp_name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        final String _tmp_enName = _cursor.isNull(_cursorIndexOfEnName) ? null : _cursor.getString(_cursorIndexOfEnName);
        final String _tmp_icon = _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon);
        final String _tmp_image = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
        final Boolean _tmp_hasParent = _cursor.isNull(_cursorIndexOfHasParent) ? null : _cursor.getInt(_cursorIndexOfHasParent) != 0;
        final String _tmp_parentId = _cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId);
        final Integer _tmp_level = _cursor.isNull(_cursorIndexOfLevel) ? null : _cursor.getInt(_cursorIndexOfLevel);
        final Integer _tmp_categoryId = _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getInt(_cursorIndexOfCategoryId);
        _item = new CategoryEntity();
        _item.setId(_tmp_id);
        _item.setName(_tmp_name);
        _item.setEnName(_tmp_enName);
        _item.setIcon(_tmp_icon);
        _item.setImage(_tmp_image);
        _item.setHasParent(_tmp_hasParent);
        _item.setParentId(_tmp_parentId);
        _item.setLevel(_tmp_level);
        _item.setCategoryId(_tmp_categoryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flowable queries, the statement is released right after this single read since
      // nothing uses it again.
      _statement.release();
    }
  }

  @Override
  public CategoryEntity getOneCategory(String id) {
    final String _sql = "SELECT * FROM category WHERE id = ? LIMIT 1";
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfHasParent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasParent");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final CategoryEntity _result;
      // Reads only the first row; no loop is needed because the query returns at most one.
      if (_cursor.moveToFirst()) {
        final CategoryEntity _item;
        final String _tmp_id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
        final String _tmp_name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        final String _tmp_enName = _cursor.isNull(_cursorIndexOfEnName) ? null : _cursor.getString(_cursorIndexOfEnName);
        final String _tmp_icon = _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon);
        final String _tmp_image = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
        final Boolean _tmp_hasParent = _cursor.isNull(_cursorIndexOfHasParent) ? null : _cursor.getInt(_cursorIndexOfHasParent) != 0;
        final String _tmp_parentId = _cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId);
        final Integer _tmp_level = _cursor.isNull(_cursorIndexOfLevel) ? null : _cursor.getInt(_cursorIndexOfLevel);
        final Integer _tmp_categoryId = _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getInt(_cursorIndexOfCategoryId);
        _item = new CategoryEntity();
        _item.setId(_tmp_id);
        _item.setName(_tmp_name);
        _item.setEnName(_tmp_enName);
        _item.setIcon(_tmp_icon);
        _item.setImage(_tmp_image);
        _item.setHasParent(_tmp_hasParent);
        _item.setParentId(_tmp_parentId);
        _item.setLevel(_tmp_level);
        _item.setCategoryId(_tmp_categoryId);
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

  /**
   * Empty because every column here is a String, Integer or Boolean that binds directly, so no
   * TypeConverter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
