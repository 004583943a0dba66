/*
 * Stores CollectionEntity rows in the SQLite table collection and reads them back through a
 * RoomDatabase. Writes go through one insertion adapter, built in the constructor. It turns each
 * entity into the 29 placeholders of an INSERT OR REPLACE statement and uses the converter fields
 * to flatten the cover, status, creator and six list properties into text or integers. Reads run a
 * SELECT, look up each column by name, and rebuild one CollectionEntity per row by calling the
 * same converters in the opposite direction. getCategory runs at once on the calling thread; the
 * other three queries return an RxJava Single that runs the query each time it is subscribed.
 */
package com.mivero.domainv2.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.common.convertor.CollectionBusinessListConverter;
import com.mivero.domainv2.entities.common.convertor.CollectionJourneyListConverter;
import com.mivero.domainv2.entities.common.convertor.CollectionPostListConverter;
import com.mivero.domainv2.entities.common.convertor.CollectionPrimeListConverter;
import com.mivero.domainv2.entities.common.convertor.CollectionStatusConverter;
import com.mivero.domainv2.entities.common.convertor.CollectionTourListConverter;
import com.mivero.domainv2.entities.common.convertor.CollectionUserListConverter;
import com.mivero.domainv2.entities.common.convertor.MinimalMediaConverter;
import com.mivero.domainv2.entities.common.convertor.UserConverter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements CollectionDao on top of the db field. The converter fields are shared by the insert
 * path and all four reads, so a change to one converter's text or number format changes both what
 * is stored and how existing rows are read back.
 */
public final class CollectionDao_Impl implements CollectionDao {
  /**
   * Database every statement runs against. It also owns the transaction that insert opens and
   * closes around the whole list.
   */
  private final RoomDatabase db;

  /**
   * Created once in the constructor and reused for every insert call. It pairs the statement text
   * from createQuery with the bind mapping below, so both must stay in step.
   */
  private final EntityInsertionAdapter<CollectionEntity> __insertionAdapterOfCollectionEntity;

  /**
   * Turns the cover value into the text kept in the cover column with convertFromMedia, and turns
   * that text back with convertToMedia when rows are read.
   */
  private final MinimalMediaConverter __minimalMediaConverter = new MinimalMediaConverter();

  /**
   * Maps the status value to the integer kept in the status column and back. The two search
   * methods compare their int status argument with this stored integer, so callers must pass the
   * same number that convertFromEntity writes for the wanted status.
   */
  private final CollectionStatusConverter __collectionStatusConverter = new CollectionStatusConverter();

  /**
   * Handles the creator column: convertFromBusiness produces its text on write, and
   * convertToBusiness rebuilds the value from that text on read.
   */
  private final UserConverter __userConverter = new UserConverter();

  /**
   * The method named convertFromString is called on write with the entity's businesses list and
   * returns the column text; convertToString is called on read with that text. The journey, post,
   * tour, user and prime list converters below are used the same way.
   */
  private final CollectionBusinessListConverter __collectionBusinessListConverter = new CollectionBusinessListConverter();

  private final CollectionJourneyListConverter __collectionJourneyListConverter = new CollectionJourneyListConverter();

  private final CollectionPostListConverter __collectionPostListConverter = new CollectionPostListConverter();

  private final CollectionTourListConverter __collectionTourListConverter = new CollectionTourListConverter();

  private final CollectionUserListConverter __collectionUserListConverter = new CollectionUserListConverter();

  /**
   * Serves the primes column. Unlike the other five list groups, primes is bound at position 27,
   * ahead of its count and list description.
   */
  private final CollectionPrimeListConverter __collectionPrimeListConverter = new CollectionPrimeListConverter();

  /**
   * Keeps the database and builds the insertion adapter tied to it; no SQL runs here, and the
   * adapter is the only path by which rows are written.
   */
  public CollectionDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCollectionEntity = new EntityInsertionAdapter<CollectionEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that collides with an existing one on the primary key or
        // another uniqueness constraint replaces it instead of failing, so inserting an entity
        // whose key already exists overwrites the stored row. The column list fixes placeholder
        // positions 1 to 29 that bind fills. Adding or moving a column means changing both this
        // list and every matching bind index.
        return "INSERT OR REPLACE INTO `collection` (`id`,`cover`,`title`,`creationDate`,`publishDate`,`updateDate`,`status`,`creator`,`businessCount`,`businessListDescription`,`businesses`,`description`,`journeyCount`,`journeyListDescription`,`journeys`,`link`,`linkId`,`postCount`,`postListDescription`,`posts`,`tourCount`,`tourListDescription`,`tours`,`userCount`,`userListDescription`,`users`,`primes`,`primeCount`,`primeListDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionEntity value) {
        // id is read as a public field rather than through a getter. A null id is bound as SQL
        // NULL at position 1.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        final String _tmp;
        // The cover is converted first, and the converted text is what gets null-checked. Whatever
        // convertFromMedia returns for the entity's cover decides whether position 2 holds text or
        // NULL.
        _tmp = __minimalMediaConverter.convertFromMedia(value.getCover());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        // creationDate is a primitive long and is bound without a null check. The two search
        // queries sort by this column, so its value decides result order.
        stmt.bindLong(4, value.getCreationDate());
        if (value.getPublishDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPublishDate());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdateDate());
        }
        // The integer from the status converter is bound directly at position 7, so every inserted
        // row has a numeric status that the search methods can compare with status = ?.
        stmt.bindLong(7, __collectionStatusConverter.convertFromEntity(value.getStatus()));
        final String _tmp_1;
        // The creator is converted to text and stored at position 8. A null converter result
        // becomes NULL, which the read side passes back into convertToBusiness as null.
        _tmp_1 = __userConverter.convertFromBusiness(value.getCreator());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // businessCount is stored as given. Nothing here checks it against the size of the
        // businesses list; the count and the list are independent columns.
        stmt.bindLong(9, value.getBusinessCount());
        if (value.getBusinessListDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBusinessListDescription());
        }
        final String _tmp_2;
        // The businesses list becomes text at position 11; the read side hands this same text to
        // convertToString.
        _tmp_2 = __collectionBusinessListConverter.convertFromString(value.getBusinesses());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescription());
        }
        stmt.bindLong(13, value.getJourneyCount());
        if (value.getJourneyListDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getJourneyListDescription());
        }
        final String _tmp_3;
        // Journeys use the same list-to-text pattern, stored at position 15 after journeyCount
        // (13) and journeyListDescription (14).
        _tmp_3 = __collectionJourneyListConverter.convertFromString(value.getJourneys());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        if (value.getLink() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLink());
        }
        if (value.getLinkId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLinkId());
        }
        stmt.bindLong(18, value.getPostCount());
        if (value.getPostListDescription() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPostListDescription());
        }
        final String _tmp_4;
        // Posts are stored at position 20, after postCount (18) and postListDescription (19),
        // following the business and journey layout.
        _tmp_4 = __collectionPostListConverter.convertFromString(value.getPosts());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_4);
        }
        stmt.bindLong(21, value.getTourCount());
        if (value.getTourListDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTourListDescription());
        }
        final String _tmp_5;
        // Tours are stored at position 23, after tourCount (21) and tourListDescription (22).
        _tmp_5 = __collectionTourListConverter.convertFromString(value.getTours());
        if (_tmp_5 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_5);
        }
        stmt.bindLong(24, value.getUserCount());
        if (value.getUserListDescription() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUserListDescription());
        }
        final String _tmp_6;
        // Users are stored at position 26, after userCount (24) and userListDescription (25).
        _tmp_6 = __collectionUserListConverter.convertFromString(value.getUsers());
        if (_tmp_6 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_6);
        }
        final String _tmp_7;
        // Primes break the count, description, list order used by the other groups: the list is
        // bound at 27, then primeCount at 28 and primeListDescription at 29. This matches the
        // column list in createQuery.
        _tmp_7 = __collectionPrimeListConverter.convertFromString(value.getPrimes());
        if (_tmp_7 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_7);
        }
        // primeCount is a primitive and always bound, like the other five counts.
        stmt.bindLong(28, value.getPrimeCount());
        if (value.getPrimeListDescription() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPrimeListDescription());
        }
      }
    };
  }

  /**
   * Reports no type converters supplied from outside; every converter this class uses is created
   * as a field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<CollectionEntity> collectionList) {
    // Room's guard against running this blocking write inside a suspending transaction; it throws
    // before the transaction is opened.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The adapter binds each entity through bind above and executes the statement once per
      // entity, all inside the transaction opened just before.
      __insertionAdapterOfCollectionEntity.insert(collectionList);
      // Marking success before the finally block is what makes endTransaction commit; an exception
      // thrown by the insert skips this line.
      db.setTransactionSuccessful();
    } finally {
      // Runs whether or not an exception occurred. It commits only if the success flag was set,
      // and otherwise rolls back.
      db.endTransaction();
    }
  }

  @Override
  public List<CollectionEntity> getCategory(final String id) {
    // acquire takes a query object from Room's pool with room for one argument. It must be handed
    // back with release, which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from collection where  id like ?", 1);
    int _argIndex = 1;
    // A null id binds NULL. In SQL, id LIKE NULL is never true, so a null argument gives an empty
    // list rather than an error.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Same guard as in insert, checked before the query runs so a blocking read is not started
    // inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil not to copy the cursor into memory, and null means no
    // cancellation signal. The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, so select * may return
      // columns in any order. A missing column makes getColumnIndexOrThrow throw before any row is
      // read, and the finally block still closes the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfBusinessCount = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCount");
      final int _cursorIndexOfBusinessListDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "businessListDescription");
      final int _cursorIndexOfBusinesses = CursorUtil.getColumnIndexOrThrow(_cursor, "businesses");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfJourneyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyCount");
      final int _cursorIndexOfJourneyListDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyListDescription");
      final int _cursorIndexOfJourneys = CursorUtil.getColumnIndexOrThrow(_cursor, "journeys");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
      final int _cursorIndexOfPostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postCount");
      final int _cursorIndexOfPostListDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "postListDescription");
      final int _cursorIndexOfPosts = CursorUtil.getColumnIndexOrThrow(_cursor, "posts");
      final int _cursorIndexOfTourCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tourCount");
      final int _cursorIndexOfTourListDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "tourListDescription");
      final int _cursorIndexOfTours = CursorUtil.getColumnIndexOrThrow(_cursor, "tours");
      final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userCount");
      final int _cursorIndexOfUserListDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "userListDescription");
      final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
      final int _cursorIndexOfPrimes = CursorUtil.getColumnIndexOrThrow(_cursor, "primes");
      final int _cursorIndexOfPrimeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "primeCount");
      final int _cursorIndexOfPrimeListDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "primeListDescription");
      // The list is presized to the cursor's row count so it doesn't need to grow as items are
      // added.
      final List<CollectionEntity> _result = new ArrayList<CollectionEntity>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so an empty
      // result skips the loop and returns the empty list.
      while(_cursor.moveToNext()) {
        final CollectionEntity _item;
        // A fresh entity is built for every row and filled only through its id field and setters;
        // no instance is shared between rows.
        _item = new CollectionEntity();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmp;
        // The cover text is passed to convertToMedia even when the column is NULL, so the
        // converter decides what a missing cover becomes.
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCover);
        }
        _item.setCover(__minimalMediaConverter.convertToMedia(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmp_1);
        final long _tmp_2;
        // creationDate and the count columns are read with getLong or getInt and no isNull check.
        // This matches the write side, which always binds them.
        _tmp_2 = _cursor.getLong(_cursorIndexOfCreationDate);
        _item.setCreationDate(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPublishDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPublishDate);
        }
        _item.setPublishDate(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUpdateDate);
        }
        _item.setUpdateDate(_tmp_4);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfStatus);
        // The stored integer is turned back into a status by the same converter that produced it
        // in bind, so a row keeps its status through a write and read.
        _item.setStatus(__collectionStatusConverter.convertToEntity(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreator);
        }
        // The creator text, possibly null, goes through convertToBusiness before setCreator; the
        // entity never receives raw column text for this field.
        _item.setCreator(__userConverter.convertToBusiness(_tmp_6));
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfBusinessCount);
        _item.setBusinessCount(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBusinessListDescription)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfBusinessListDescription);
        }
        _item.setBusinessListDescription(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfBusinesses)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfBusinesses);
        }
        // convertToString receives the stored businesses text, possibly null, and its result goes
        // to setBusinesses. The journeys, posts, tours, users and primes columns below repeat this
        // pattern with their own converters.
        _item.setBusinesses(__collectionBusinessListConverter.convertToString(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmp_10);
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfJourneyCount);
        _item.setJourneyCount(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfJourneyListDescription)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfJourneyListDescription);
        }
        _item.setJourneyListDescription(_tmp_12);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfJourneys)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfJourneys);
        }
        _item.setJourneys(__collectionJourneyListConverter.convertToString(_tmp_13));
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfLink);
        }
        // link and linkId are plain text columns copied without any conversion; NULL stays null.
        _item.setLink(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfLinkId)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfLinkId);
        }
        _item.setLinkId(_tmp_15);
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfPostCount);
        _item.setPostCount(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfPostListDescription)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfPostListDescription);
        }
        _item.setPostListDescription(_tmp_17);
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfPosts)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfPosts);
        }
        _item.setPosts(__collectionPostListConverter.convertToString(_tmp_18));
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfTourCount);
        _item.setTourCount(_tmp_19);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfTourListDescription)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfTourListDescription);
        }
        _item.setTourListDescription(_tmp_20);
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfTours)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfTours);
        }
        _item.setTours(__collectionTourListConverter.convertToString(_tmp_21));
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfUserCount);
        _item.setUserCount(_tmp_22);
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfUserListDescription)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfUserListDescription);
        }
        _item.setUserListDescription(_tmp_23);
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfUsers)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfUsers);
        }
        _item.setUsers(__collectionUserListConverter.convertToString(_tmp_24));
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfPrimes)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfPrimes);
        }
        _item.setPrimes(__collectionPrimeListConverter.convertToString(_tmp_25));
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfPrimeCount);
        _item.setPrimeCount(_tmp_26);
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfPrimeListDescription)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfPrimeListDescription);
        }
        _item.setPrimeListDescription(_tmp_27);
        // Rows are added in cursor order. This query has no ORDER BY, so the order is whatever
        // SQLite returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both run even when mapping a
      // row or a converter throws. This keeps the pooled statement from being returned while the
      // cursor still uses it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<CollectionEntity>> getCollections() {
    final String _sql = "select * from collection";
    // The statement has no arguments. It is acquired once here, outside the callable, so every
    // subscription to the returned Single uses this same object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<CollectionEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<CollectionEntity> call() {
        // A new cursor is opened for each run of call; it belongs to that run alone and is closed
        // in its finally block.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // The indices are resolved again on every run because they belong to this run's cursor.
          // The name lookup means the read order below doesn't have to follow the table's column
          // order.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfBusinessCount = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCount");
          final int _cursorIndexOfBusinessListDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "businessListDescription");
          final int _cursorIndexOfBusinesses = CursorUtil.getColumnIndexOrThrow(_cursor, "businesses");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfJourneyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyCount");
          final int _cursorIndexOfJourneyListDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyListDescription");
          final int _cursorIndexOfJourneys = CursorUtil.getColumnIndexOrThrow(_cursor, "journeys");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
          final int _cursorIndexOfPostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postCount");
          final int _cursorIndexOfPostListDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "postListDescription");
          final int _cursorIndexOfPosts = CursorUtil.getColumnIndexOrThrow(_cursor, "posts");
          final int _cursorIndexOfTourCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tourCount");
          final int _cursorIndexOfTourListDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "tourListDescription");
          final int _cursorIndexOfTours = CursorUtil.getColumnIndexOrThrow(_cursor, "tours");
          final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userCount");
          final int _cursorIndexOfUserListDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "userListDescription");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfPrimes = CursorUtil.getColumnIndexOrThrow(_cursor, "primes");
          final int _cursorIndexOfPrimeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "primeCount");
          final int _cursorIndexOfPrimeListDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "primeListDescription");
          // An empty table gives an empty list here, and the Single still succeeds with it.
          final List<CollectionEntity> _result = new ArrayList<CollectionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CollectionEntity _item;
            _item = new CollectionEntity();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCover);
            }
            // The cover is rebuilt from its text with the same converter used for writing, so the
            // stored text format and this read must stay compatible.
            _item.setCover(__minimalMediaConverter.convertToMedia(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmp_1);
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfCreationDate);
            _item.setCreationDate(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPublishDate);
            }
            _item.setPublishDate(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUpdateDate);
            }
            _item.setUpdateDate(_tmp_4);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfStatus);
            // The status integer is mapped back through CollectionStatusConverter exactly as in
            // getCategory; the table keeps no other status form.
            _item.setStatus(__collectionStatusConverter.convertToEntity(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreator);
            }
            _item.setCreator(__userConverter.convertToBusiness(_tmp_6));
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfBusinessCount);
            _item.setBusinessCount(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfBusinessListDescription)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfBusinessListDescription);
            }
            _item.setBusinessListDescription(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfBusinesses)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfBusinesses);
            }
            _item.setBusinesses(__collectionBusinessListConverter.convertToString(_tmp_9));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmp_10);
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfJourneyCount);
            _item.setJourneyCount(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfJourneyListDescription)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfJourneyListDescription);
            }
            _item.setJourneyListDescription(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfJourneys)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfJourneys);
            }
            _item.setJourneys(__collectionJourneyListConverter.convertToString(_tmp_13));
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfLink);
            }
            // link and linkId are copied unchanged from the columns, with NULL kept as null.
            _item.setLink(_tmp_14);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfLinkId);
            }
            _item.setLinkId(_tmp_15);
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfPostCount);
            _item.setPostCount(_tmp_16);
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfPostListDescription)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfPostListDescription);
            }
            _item.setPostListDescription(_tmp_17);
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfPosts)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfPosts);
            }
            _item.setPosts(__collectionPostListConverter.convertToString(_tmp_18));
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfTourCount);
            _item.setTourCount(_tmp_19);
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfTourListDescription)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfTourListDescription);
            }
            _item.setTourListDescription(_tmp_20);
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfTours)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfTours);
            }
            _item.setTours(__collectionTourListConverter.convertToString(_tmp_21));
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfUserCount);
            _item.setUserCount(_tmp_22);
            final String _tmp_23;
            if (_cursor.isNull(_cursorIndexOfUserListDescription)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getString(_cursorIndexOfUserListDescription);
            }
            _item.setUserListDescription(_tmp_23);
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfUsers);
            }
            _item.setUsers(__collectionUserListConverter.convertToString(_tmp_24));
            final String _tmp_25;
            if (_cursor.isNull(_cursorIndexOfPrimes)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getString(_cursorIndexOfPrimes);
            }
            // The primes text is converted back to the list before primeCount and
            // primeListDescription are read. Because indices come from names, reordering these
            // reads has no effect on the result.
            _item.setPrimes(__collectionPrimeListConverter.convertToString(_tmp_25));
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfPrimeCount);
            _item.setPrimeCount(_tmp_26);
            final String _tmp_27;
            if (_cursor.isNull(_cursorIndexOfPrimeListDescription)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getString(_cursorIndexOfPrimeListDescription);
            }
            _item.setPrimeListDescription(_tmp_27);
            _result.add(_item);
          }
          // The list is always a new non-null ArrayList. Single.fromCallable turns a null return
          // into an error, so returning an empty list on no rows matters.
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays open for later subscriptions
          // and is released in finalize.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<List<CollectionEntity>> searchCollectionsAsc(final String title, final int status) {
    // Example: three matching rows with creationDate 300, 100 and 200 come back in the order 100,
    // 200, 300. Rows with equal creationDate have no defined order between them.
    final String _sql = "select * from collection where title like ? and status = ? order by creationDate ASC";
    // Two arguments: position 1 is the title pattern and position 2 the status. Both are bound
    // now, when the method is called, so every subscription queries with these values and not with
    // later ones.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null title binds NULL; title LIKE NULL is never true, so the Single then emits an empty
    // list.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 2;
    // status is widened from int to long for binding. It must equal the integer that the status
    // converter's convertFromEntity wrote for the wanted status; any other number matches no rows.
    _statement.bindLong(_argIndex, status);
    return Single.fromCallable(new Callable<List<CollectionEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<CollectionEntity> call() {
        // Each subscription opens its own cursor over the already-bound statement; the title and
        // status values come from the method call.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfBusinessCount = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCount");
          final int _cursorIndexOfBusinessListDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "businessListDescription");
          final int _cursorIndexOfBusinesses = CursorUtil.getColumnIndexOrThrow(_cursor, "businesses");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfJourneyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyCount");
          final int _cursorIndexOfJourneyListDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyListDescription");
          final int _cursorIndexOfJourneys = CursorUtil.getColumnIndexOrThrow(_cursor, "journeys");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
          final int _cursorIndexOfPostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postCount");
          final int _cursorIndexOfPostListDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "postListDescription");
          final int _cursorIndexOfPosts = CursorUtil.getColumnIndexOrThrow(_cursor, "posts");
          final int _cursorIndexOfTourCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tourCount");
          final int _cursorIndexOfTourListDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "tourListDescription");
          final int _cursorIndexOfTours = CursorUtil.getColumnIndexOrThrow(_cursor, "tours");
          final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userCount");
          final int _cursorIndexOfUserListDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "userListDescription");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfPrimes = CursorUtil.getColumnIndexOrThrow(_cursor, "primes");
          final int _cursorIndexOfPrimeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "primeCount");
          final int _cursorIndexOfPrimeListDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "primeListDescription");
          // When no row has both a matching title and the given status, the loop is skipped and
          // the Single succeeds with an empty list.
          final List<CollectionEntity> _result = new ArrayList<CollectionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CollectionEntity _item;
            _item = new CollectionEntity();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCover);
            }
            _item.setCover(__minimalMediaConverter.convertToMedia(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmp_1);
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfCreationDate);
            _item.setCreationDate(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPublishDate);
            }
            _item.setPublishDate(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUpdateDate);
            }
            _item.setUpdateDate(_tmp_4);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfStatus);
            // Every row returned here holds the status integer bound at position 2, so each item's
            // status comes from converting that one number.
            _item.setStatus(__collectionStatusConverter.convertToEntity(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreator);
            }
            // Creator text is converted through convertToBusiness as in the other reads; a NULL
            // creator column passes null to the converter.
            _item.setCreator(__userConverter.convertToBusiness(_tmp_6));
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfBusinessCount);
            _item.setBusinessCount(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfBusinessListDescription)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfBusinessListDescription);
            }
            _item.setBusinessListDescription(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfBusinesses)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfBusinesses);
            }
            _item.setBusinesses(__collectionBusinessListConverter.convertToString(_tmp_9));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmp_10);
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfJourneyCount);
            _item.setJourneyCount(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfJourneyListDescription)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfJourneyListDescription);
            }
            _item.setJourneyListDescription(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfJourneys)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfJourneys);
            }
            _item.setJourneys(__collectionJourneyListConverter.convertToString(_tmp_13));
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfLink);
            }
            _item.setLink(_tmp_14);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfLinkId);
            }
            _item.setLinkId(_tmp_15);
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfPostCount);
            _item.setPostCount(_tmp_16);
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfPostListDescription)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfPostListDescription);
            }
            _item.setPostListDescription(_tmp_17);
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfPosts)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfPosts);
            }
            _item.setPosts(__collectionPostListConverter.convertToString(_tmp_18));
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfTourCount);
            _item.setTourCount(_tmp_19);
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfTourListDescription)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfTourListDescription);
            }
            _item.setTourListDescription(_tmp_20);
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfTours)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfTours);
            }
            _item.setTours(__collectionTourListConverter.convertToString(_tmp_21));
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfUserCount);
            _item.setUserCount(_tmp_22);
            final String _tmp_23;
            if (_cursor.isNull(_cursorIndexOfUserListDescription)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getString(_cursorIndexOfUserListDescription);
            }
            _item.setUserListDescription(_tmp_23);
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfUsers);
            }
            _item.setUsers(__collectionUserListConverter.convertToString(_tmp_24));
            final String _tmp_25;
            if (_cursor.isNull(_cursorIndexOfPrimes)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getString(_cursorIndexOfPrimes);
            }
            _item.setPrimes(__collectionPrimeListConverter.convertToString(_tmp_25));
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfPrimeCount);
            _item.setPrimeCount(_tmp_26);
            final String _tmp_27;
            if (_cursor.isNull(_cursorIndexOfPrimeListDescription)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getString(_cursorIndexOfPrimeListDescription);
            }
            _item.setPrimeListDescription(_tmp_27);
            // Items are appended in cursor order, so the list keeps the ORDER BY creationDate ASC
            // ordering: the first element has the smallest creationDate.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a converter throws midway through a row; the partly built
          // list is dropped and the Single reports the error.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<List<CollectionEntity>> searchCollectionsDesc(final String title, final int status) {
    // Only the ORDER BY direction differs from searchCollectionsAsc; the WHERE clause and its two
    // placeholders are identical.
    final String _sql = "select * from collection where title like ? and status = ? order by creationDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in the ascending search, a null title binds NULL, which matches no rows.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 2;
    // Status goes to position 2 as a long and is compared with the integer the status converter
    // stored.
    _statement.bindLong(_argIndex, status);
    return Single.fromCallable(new Callable<List<CollectionEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<CollectionEntity> call() {
        // A fresh cursor is opened on each subscription, so re-subscribing picks up rows inserted
        // after the method was called.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfBusinessCount = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCount");
          final int _cursorIndexOfBusinessListDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "businessListDescription");
          final int _cursorIndexOfBusinesses = CursorUtil.getColumnIndexOrThrow(_cursor, "businesses");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfJourneyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyCount");
          final int _cursorIndexOfJourneyListDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "journeyListDescription");
          final int _cursorIndexOfJourneys = CursorUtil.getColumnIndexOrThrow(_cursor, "journeys");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
          final int _cursorIndexOfPostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postCount");
          final int _cursorIndexOfPostListDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "postListDescription");
          final int _cursorIndexOfPosts = CursorUtil.getColumnIndexOrThrow(_cursor, "posts");
          final int _cursorIndexOfTourCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tourCount");
          final int _cursorIndexOfTourListDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "tourListDescription");
          final int _cursorIndexOfTours = CursorUtil.getColumnIndexOrThrow(_cursor, "tours");
          final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userCount");
          final int _cursorIndexOfUserListDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "userListDescription");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfPrimes = CursorUtil.getColumnIndexOrThrow(_cursor, "primes");
          final int _cursorIndexOfPrimeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "primeCount");
          final int _cursorIndexOfPrimeListDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "primeListDescription");
          // An empty match, for example a status no stored row has, gives an empty list, and the
          // Single still succeeds.
          final List<CollectionEntity> _result = new ArrayList<CollectionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CollectionEntity _item;
            _item = new CollectionEntity();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCover);
            }
            _item.setCover(__minimalMediaConverter.convertToMedia(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmp_1);
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfCreationDate);
            _item.setCreationDate(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPublishDate);
            }
            _item.setPublishDate(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUpdateDate);
            }
            _item.setUpdateDate(_tmp_4);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfStatus);
            // The bound status and the converted status describe the same stored integer; the
            // converter is the only place that integer is interpreted.
            _item.setStatus(__collectionStatusConverter.convertToEntity(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreator);
            }
            _item.setCreator(__userConverter.convertToBusiness(_tmp_6));
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfBusinessCount);
            _item.setBusinessCount(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfBusinessListDescription)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfBusinessListDescription);
            }
            _item.setBusinessListDescription(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfBusinesses)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfBusinesses);
            }
            // List columns are rebuilt with each list converter's convertToString, in the same way
            // as in the other three reads.
            _item.setBusinesses(__collectionBusinessListConverter.convertToString(_tmp_9));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmp_10);
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfJourneyCount);
            _item.setJourneyCount(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfJourneyListDescription)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfJourneyListDescription);
            }
            _item.setJourneyListDescription(_tmp_12);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfJourneys)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfJourneys);
            }
            _item.setJourneys(__collectionJourneyListConverter.convertToString(_tmp_13));
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfLink);
            }
            _item.setLink(_tmp_14);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfLinkId);
            }
            _item.setLinkId(_tmp_15);
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfPostCount);
            _item.setPostCount(_tmp_16);
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfPostListDescription)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfPostListDescription);
            }
            _item.setPostListDescription(_tmp_17);
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfPosts)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfPosts);
            }
            _item.setPosts(__collectionPostListConverter.convertToString(_tmp_18));
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfTourCount);
            _item.setTourCount(_tmp_19);
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfTourListDescription)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfTourListDescription);
            }
            _item.setTourListDescription(_tmp_20);
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfTours)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfTours);
            }
            _item.setTours(__collectionTourListConverter.convertToString(_tmp_21));
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfUserCount);
            _item.setUserCount(_tmp_22);
            final String _tmp_23;
            if (_cursor.isNull(_cursorIndexOfUserListDescription)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getString(_cursorIndexOfUserListDescription);
            }
            _item.setUserListDescription(_tmp_23);
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfUsers);
            }
            _item.setUsers(__collectionUserListConverter.convertToString(_tmp_24));
            final String _tmp_25;
            if (_cursor.isNull(_cursorIndexOfPrimes)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getString(_cursorIndexOfPrimes);
            }
            _item.setPrimes(__collectionPrimeListConverter.convertToString(_tmp_25));
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfPrimeCount);
            _item.setPrimeCount(_tmp_26);
            final String _tmp_27;
            if (_cursor.isNull(_cursorIndexOfPrimeListDescription)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getString(_cursorIndexOfPrimeListDescription);
            }
            _item.setPrimeListDescription(_tmp_27);
            // Cursor order is preserved, so the first element has the largest creationDate and the
            // last the smallest.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor ends this run; the statement stays held for further subscriptions
          // until finalize releases it.
          _cursor.close();
        }
      }
    });
  }
}
