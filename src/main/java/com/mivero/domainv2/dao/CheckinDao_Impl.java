/*
 * Stores check-in records in a SQLite table named checkin and reads them back, using Room's
 * RoomDatabase and statement helpers. An insertion adapter maps each CheckinEntity onto 34
 * positional parameters. Three shared delete statements remove rows by offlineId pattern, by uuid
 * pattern, or all at once. Three queries walk a Cursor column by column to rebuild entities.
 * Structured fields such as business, medias, users, journey, location and labels travel through
 * converter objects as text, and booleans are stored as 0/1 integers. Every insert, delete and
 * query method checks that it isn't inside a suspending transaction before touching the database.
 */
package com.mivero.domainv2.dao;

import android.database.Cursor;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.convertor.BusinessConverter;
import com.mivero.domainv2.entities.common.convertor.CheckinLatLngConverter;
import com.mivero.domainv2.entities.common.convertor.CheckinMediaConverter;
import com.mivero.domainv2.entities.common.convertor.IntConverter;
import com.mivero.domainv2.entities.common.convertor.JourneyConverter;
import com.mivero.domainv2.entities.common.convertor.MinimalUserConverter;
import com.mivero.domainv2.entities.common.convertor.PrivacyConverter;
import com.mivero.domainv2.entities.common.convertor.StringConverter;
import com.mivero.domainv2.entities.common.convertor.UserConverter;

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

/**
 * Implements the CheckinDao contract against a single RoomDatabase. The table layout is fixed by
 * the INSERT column list and the column names looked up in the queries, so adding or renaming an
 * entity field means changing the bind order, the INSERT text and all three cursor readers
 * together.
 */
public final class CheckinDao_Impl implements CheckinDao {
  /**
   * The database handle behind every transaction, shared statement and query. It is supplied once
   * in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; it compiles the INSERT text and calls bind for each entity
   * written by either insert overload.
   */
  private final EntityInsertionAdapter<CheckinEntity> __insertionAdapterOfCheckinEntity;

  /**
   * Converter instances held in fields. The same instance serves both directions, writing in bind
   * and reading in the three query methods, so a converter's to-string and from-string pair must
   * stay inverse for a row to round-trip.
   */
  private final BusinessConverter __businessConverter = new BusinessConverter();

  /**
   * Turns the medias field to text in bind and back to a media value in the readers.
   */
  private final CheckinMediaConverter __checkinMediaConverter = new CheckinMediaConverter();

  /**
   * Used for the privacy column in both directions, despite its method names.
   */
  private final PrivacyConverter __privacyConverter = new PrivacyConverter();

  /**
   * One instance serves two columns, user and sharedByUser, so both are written and read in the
   * same text form.
   */
  private final UserConverter __userConverter = new UserConverter();

  /**
   * Handles the sharedWithUsers column only.
   */
  private final MinimalUserConverter __minimalUserConverter = new MinimalUserConverter();

  /**
   * Handles the journey column only.
   */
  private final JourneyConverter __journeyConverter = new JourneyConverter();

  /**
   * Turns the localmedias field into text on write; on read it yields an ArrayList<String>.
   */
  private final StringConverter __stringConverter = new StringConverter();

  /**
   * Handles the myLocation column only.
   */
  private final CheckinLatLngConverter __checkinLatLngConverter = new CheckinLatLngConverter();

  /**
   * Turns labels into text on write; on read it yields an ArrayList<Integer>.
   */
  private final IntConverter __intConverter = new IntConverter();

  /**
   * Delete by offlineId pattern. SharedSQLiteStatement hands out one compiled statement and
   * expects it back through release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCheckin;

  /**
   * Delete by uuid pattern, compiled on first acquire.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCheckin_1;

  /**
   * Delete of every row in the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCheckin_2;

  /**
   * Wires the adapter and the three shared statements to the given database. Nothing is compiled
   * here; each createQuery runs only when the statement is first needed.
   */
  public CheckinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs the INSERT text with a bind method whose positions must match
    // that text's column order exactly.
    this.__insertionAdapterOfCheckinEntity = new EntityInsertionAdapter<CheckinEntity>(__db) {
      // The 34 column names and the 34 placeholders line up one to one. For example, the ninth
      // name is liked, and bind writes liked at position 9.
      @Override
      public String createQuery() {
        // The nullif(?, 0) on offlineId turns a bound 0 into NULL, so an entity whose offlineId is
        // still 0 is not stored with a literal 0. If the column is an INTEGER PRIMARY KEY, SQLite
        // then picks the row id itself. OR ABORT makes a constraint conflict, such as a duplicate
        // key, raise an exception instead of replacing the row.
        return "INSERT OR ABORT INTO `checkin` (`offlineId`,`business`,`commentsCount`,`date`,`description`,`distance`,`feeling`,`id`,`liked`,`likeWeight`,`disLiked`,`likesCount`,`medias`,`privacy`,`repost`,`feedback`,`feedbackWeight`,`repostCount`,`validation`,`shared`,`sharedByUser`,`sharedWithUsers`,`user`,`showReadMore`,`isBookmarked`,`isValidate`,`isTop`,`isCheckIn`,`journey`,`localmedias`,`myLocation`,`uuid`,`hasError`,`labels`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Writes one entity's fields into the compiled statement, one position per column, in the
      // same order as the INSERT column list. Nullable values get bindNull; converter output that
      // comes back null is also stored as NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, CheckinEntity value) {
        // offlineId is bound as a plain long. A value of 0 becomes NULL only through the nullif in
        // the SQL, not here.
        stmt.bindLong(1, value.getOfflineId());
        // The converter's output, not the object, is stored. A null result from the converter is
        // written as NULL rather than as text.
        final String _tmp = __businessConverter.convertFromBusiness(value.getBusiness());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // commentsCount, feeling, likeWeight, likesCount, feedbackWeight, repostCount and
        // validation go through bindLong with no null branch, so their getters are treated as
        // non-null numbers.
        stmt.bindLong(3, value.getCommentsCount());
        // date is nullable. A null date is stored as NULL and comes back as a null Long in the
        // readers, not as 0.
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDate());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getDistance());
        }
        // feeling is stored as its integer value unchanged.
        stmt.bindLong(7, value.getFeeling());
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
        // Booleans become 1 for true and 0 for false. getErrorCheckins depends on this, because it
        // filters on hasError=1.
        final int _tmp_1;
        _tmp_1 = value.getLiked() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        stmt.bindLong(10, value.getLikeWeight());
        final int _tmp_2;
        _tmp_2 = value.getDisLiked() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        stmt.bindLong(12, value.getLikesCount());
        // medias go through the media converter and are stored as text, or as NULL when the
        // converter yields null.
        final String _tmp_3 = __checkinMediaConverter.convertFromMedia(value.getMedias());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        // privacy is stored as converter text, with NULL when the converter yields null.
        final String _tmp_4 = __privacyConverter.convertFromBusiness(value.getPrivacy());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.getRepost() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getFeedback() ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        stmt.bindLong(17, value.getFeedbackWeight());
        stmt.bindLong(18, value.getRepostCount());
        stmt.bindLong(19, value.getValidation());
        final int _tmp_7;
        _tmp_7 = value.getShared() ? 1 : 0;
        stmt.bindLong(20, _tmp_7);
        // sharedByUser and user below use the same converter, so both columns hold the same text
        // form.
        final String _tmp_8 = __userConverter.convertFromBusiness(value.getSharedByUser());
        if (_tmp_8 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_8);
        }
        // sharedWithUsers goes through the minimal-user converter, or is stored as NULL.
        final String _tmp_9 = __minimalUserConverter.convertFromMedia(value.getSharedWithUsers());
        if (_tmp_9 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_9);
        }
        // The user column reuses the converter from sharedByUser.
        final String _tmp_10 = __userConverter.convertFromBusiness(value.getUser());
        if (_tmp_10 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_10);
        }
        final int _tmp_11;
        _tmp_11 = value.getShowReadMore() ? 1 : 0;
        stmt.bindLong(24, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isBookmarked() ? 1 : 0;
        stmt.bindLong(25, _tmp_12);
        // isValidate, isTop and isCheckIn are nullable Booleans stored in three states: null
        // becomes NULL, true becomes 1, false becomes 0. The readers map NULL back to null, so
        // "unknown" survives a round trip instead of collapsing to false.
        final Integer _tmp_13;
        if (value.isValidate() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.isValidate() ? 1 : 0;
        }
        // A null intermediate means the Boolean itself was null, so the column gets NULL.
        if (_tmp_13 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_13);
        }
        final Integer _tmp_14;
        if (value.isTop() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.isTop() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_14);
        }
        final Integer _tmp_15;
        if (value.isCheckIn() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.isCheckIn() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_15);
        }
        // journey is stored as converter text, or as NULL.
        final String _tmp_16 = __journeyConverter.convertFromJourney(value.getJourney());
        if (_tmp_16 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_16);
        }
        // localmedias is stored as a single text value produced by the string converter.
        final String _tmp_17 = __stringConverter.convertFromString(value.getLocalmedias());
        if (_tmp_17 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_17);
        }
        // myLocation is stored as converter text, or as NULL.
        final String _tmp_18 = __checkinLatLngConverter.convertFromBusiness(value.getMyLocation());
        if (_tmp_18 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_18);
        }
        // uuid is stored as given. deleteCheckin(String) and getCheckin later match against this
        // column with LIKE.
        if (value.getUuid() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getUuid());
        }
        // hasError is written as 1 or 0. Only rows written with 1 are returned by
        // getErrorCheckins.
        final int _tmp_19;
        _tmp_19 = value.getHasError() ? 1 : 0;
        stmt.bindLong(33, _tmp_19);
        // labels is the 34th and last placeholder. Adding a column means adding a position here
        // and a placeholder in the INSERT text.
        final String _tmp_20 = __intConverter.convertFromNumbers(value.getLabels());
        if (_tmp_20 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_20);
        }
      }
    };
    // Holds the compiled delete for deleteCheckin(int). Its single placeholder is bound fresh on
    // each call.
    this.__preparedStmtOfDeleteCheckin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE with no wildcard in the bound value acts as an equality test after both sides are
        // compared as text. For example, binding 12 matches a row whose offlineId is 12.
        final String _query = "delete from checkin where offlineId like ?";
        return _query;
      }
    };
    // Holds the compiled delete for deleteCheckin(String).
    this.__preparedStmtOfDeleteCheckin_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE matches ASCII letters case-insensitively, and any % or _ inside the bound uuid act
        // as wildcards, so one call can remove more than one row.
        final String _query = "delete from checkin where uuid like ?";
        return _query;
      }
    };
    // Holds the compiled delete for the no-argument deleteCheckin.
    this.__preparedStmtOfDeleteCheckin_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in checkin is removed.
        final String _query = "delete from checkin";
        return _query;
      }
    };
  }

  /**
   * Writes one entity inside its own transaction. If the insert throws, for example on an OR ABORT
   * conflict, setTransactionSuccessful is skipped and endTransaction rolls the write back.
   */
  @Override
  public void insert(final CheckinEntity list) {
    // Room throws here if the caller is inside a suspending transaction, so this blocking write
    // can't run on that path.
    __db.assertNotSuspendingTransaction();
    // The transaction must begin before the adapter runs, so the insert and its commit form one
    // unit.
    __db.beginTransaction();
    try {
      // The adapter compiles the INSERT, runs bind on the entity, and executes the statement.
      __insertionAdapterOfCheckinEntity.insert(list);
      // Marks the transaction for commit. This runs only if the insert returned without throwing.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path: it commits when marked successful and rolls back
      // otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Writes every entity in the list under one transaction, so a failure on any element rolls back
   * the elements already inserted. An empty list inserts nothing and commits an empty transaction.
   */
  @Override
  public void insert(final List<CheckinEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement and rebinds it for each element in list order.
      __insertionAdapterOfCheckinEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes rows whose offlineId matches the given number. A value that matches no row leaves the
   * table unchanged, and the affected-row count is discarded.
   */
  @Override
  public void deleteCheckin(final int offlineId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement. It must be handed back through release, which the finally block
    // does even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCheckin.acquire();
    int _argIndex = 1;
    // The single placeholder is position 1 and receives the int as a long.
    _stmt.bindLong(_argIndex, offlineId);
    __db.beginTransaction();
    try {
      // Runs the delete inside the transaction opened just above.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement for the next caller. Without this
      // step the shared slot stays claimed, and later calls compile new statements.
      __preparedStmtOfDeleteCheckin.release(_stmt);
    }
  }

  /**
   * Removes rows whose uuid matches the given pattern, inside a transaction, then releases the
   * shared statement.
   */
  @Override
  public void deleteCheckin(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCheckin_1.acquire();
    int _argIndex = 1;
    // A null uuid is bound as NULL. In SQL, NULL LIKE anything is not true, so the call deletes
    // nothing.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCheckin_1.release(_stmt);
    }
  }

  /**
   * Empties the table inside a transaction, using the shared statement with no parameters.
   */
  @Override
  public void deleteCheckin() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCheckin_2.acquire();
    __db.beginTransaction();
    try {
      // Calling this on an empty table is harmless and leaves it empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCheckin_2.release(_stmt);
    }
  }

  /**
   * Returns every stored row, with no filter on any field, ordered from highest to lowest
   * offlineId. For example, rows with offlineId 3, 7 and 5 come back as 7, 5, 3. An empty table
   * gives an empty list, never null.
   */
  @Override
  public List<CheckinEntity> getUnsentCheckins() {
    // select * means the column set comes from the table. The readers below look columns up by
    // name, not by position.
    final String _sql = "select * from checkin ORDER BY offlineId DESC";
    // Borrows a pooled query object with 0 arguments. It goes back to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the same database the writes use and returns a Cursor the finally block
    // must close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before the loop. getColumnIndexOrThrow raises an
      // exception if a name is absent, so a column rename fails here instead of silently reading
      // the wrong field.
      final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfFeeling = CursorUtil.getColumnIndexOrThrow(_cursor, "feeling");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfLikeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "likeWeight");
      final int _cursorIndexOfDisLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "disLiked");
      final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
      final int _cursorIndexOfMedias = CursorUtil.getColumnIndexOrThrow(_cursor, "medias");
      final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
      final int _cursorIndexOfRepost = CursorUtil.getColumnIndexOrThrow(_cursor, "repost");
      final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
      final int _cursorIndexOfFeedbackWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackWeight");
      final int _cursorIndexOfRepostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repostCount");
      final int _cursorIndexOfValidation = CursorUtil.getColumnIndexOrThrow(_cursor, "validation");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      final int _cursorIndexOfSharedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedByUser");
      final int _cursorIndexOfSharedWithUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithUsers");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfShowReadMore = CursorUtil.getColumnIndexOrThrow(_cursor, "showReadMore");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
      final int _cursorIndexOfIsValidate = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidate");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
      final int _cursorIndexOfIsCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckIn");
      final int _cursorIndexOfJourney = CursorUtil.getColumnIndexOrThrow(_cursor, "journey");
      final int _cursorIndexOfLocalmedias = CursorUtil.getColumnIndexOrThrow(_cursor, "localmedias");
      final int _cursorIndexOfMyLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "myLocation");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfHasError = CursorUtil.getColumnIndexOrThrow(_cursor, "hasError");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      // Sizing the list by getCount avoids regrowth while rows are appended.
      final List<CheckinEntity> _result = new ArrayList<CheckinEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and ends with
      // zero iterations on an empty result.
      while (_cursor.moveToNext()) {
        final CheckinEntity _item;
        _item = new CheckinEntity();
        final int _tmpOfflineId;
        // offlineId is read as an int, matching the int-typed setter.
        _tmpOfflineId = _cursor.getInt(_cursorIndexOfOfflineId);
        _item.setOfflineId(_tmpOfflineId);
        final String _tmp;
        // isNull is checked before getString, so the converter receives null for a NULL column
        // instead of whatever the cursor would return.
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBusiness);
        }
        // The converter turns the stored text back into the business value. It is the inverse of
        // convertFromBusiness in bind.
        _item.setBusiness(__businessConverter.convertToBusiness(_tmp));
        final int _tmpCommentsCount;
        _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
        _item.setCommentsCount(_tmpCommentsCount);
        final Long _tmpDate;
        // A NULL date becomes a null Long instead of 0, mirroring the null branch in bind.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        final int _tmpFeeling;
        _tmpFeeling = _cursor.getInt(_cursorIndexOfFeeling);
        _item.setFeeling(_tmpFeeling);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final boolean _tmpLiked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
        // Any nonzero integer reads as true, so 1 gives true and 0 gives false. A stray 2 would
        // also give true.
        _tmpLiked = _tmp_1 != 0;
        _item.setLiked(_tmpLiked);
        final int _tmpLikeWeight;
        _tmpLikeWeight = _cursor.getInt(_cursorIndexOfLikeWeight);
        _item.setLikeWeight(_tmpLikeWeight);
        final boolean _tmpDisLiked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDisLiked);
        _tmpDisLiked = _tmp_2 != 0;
        _item.setDisLiked(_tmpDisLiked);
        final int _tmpLikesCount;
        _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
        _item.setLikesCount(_tmpLikesCount);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMedias)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMedias);
        }
        // The media converter's read direction rebuilds medias from text. A NULL column passes
        // null into it.
        _item.setMedias(__checkinMediaConverter.convertToMedia(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPrivacy)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPrivacy);
        }
        // The privacy converter rebuilds the privacy value from text.
        _item.setPrivacy(__privacyConverter.convertToBusiness(_tmp_4));
        final boolean _tmpRepost;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRepost);
        _tmpRepost = _tmp_5 != 0;
        _item.setRepost(_tmpRepost);
        final boolean _tmpFeedback;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFeedback);
        _tmpFeedback = _tmp_6 != 0;
        _item.setFeedback(_tmpFeedback);
        final int _tmpFeedbackWeight;
        _tmpFeedbackWeight = _cursor.getInt(_cursorIndexOfFeedbackWeight);
        _item.setFeedbackWeight(_tmpFeedbackWeight);
        final int _tmpRepostCount;
        _tmpRepostCount = _cursor.getInt(_cursorIndexOfRepostCount);
        _item.setRepostCount(_tmpRepostCount);
        final int _tmpValidation;
        _tmpValidation = _cursor.getInt(_cursorIndexOfValidation);
        _item.setValidation(_tmpValidation);
        final boolean _tmpShared;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfShared);
        _tmpShared = _tmp_7 != 0;
        _item.setShared(_tmpShared);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSharedByUser)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSharedByUser);
        }
        // The same user converter rebuilds both sharedByUser and user, as it did when writing
        // them.
        _item.setSharedByUser(__userConverter.convertToBusiness(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfSharedWithUsers)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfSharedWithUsers);
        }
        // The minimal-user converter rebuilds sharedWithUsers.
        _item.setSharedWithUsers(__minimalUserConverter.convertToMedia(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfUser);
        }
        _item.setUser(__userConverter.convertToBusiness(_tmp_10));
        final boolean _tmpShowReadMore;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfShowReadMore);
        _tmpShowReadMore = _tmp_11 != 0;
        _item.setShowReadMore(_tmpShowReadMore);
        final boolean _tmpIsBookmarked;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_12 != 0;
        _item.setBookmarked(_tmpIsBookmarked);
        final Boolean _tmpIsValidate;
        final Integer _tmp_13;
        // The three-state read: NULL gives null, 0 gives false, and any other integer gives true.
        // This undoes the three-way mapping in bind.
        if (_cursor.isNull(_cursorIndexOfIsValidate)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfIsValidate);
        }
        // A null intermediate means the column was NULL, so the Boolean stays null instead of
        // defaulting to false.
        if (_tmp_13 == null) {
          _tmpIsValidate = null;
        } else {
          _tmpIsValidate = _tmp_13 != 0;
        }
        _item.setValidate(_tmpIsValidate);
        final Boolean _tmpIsTop;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfIsTop)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfIsTop);
        }
        if (_tmp_14 == null) {
          _tmpIsTop = null;
        } else {
          _tmpIsTop = _tmp_14 != 0;
        }
        _item.setTop(_tmpIsTop);
        final Boolean _tmpIsCheckIn;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfIsCheckIn)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfIsCheckIn);
        }
        if (_tmp_15 == null) {
          _tmpIsCheckIn = null;
        } else {
          _tmpIsCheckIn = _tmp_15 != 0;
        }
        _item.setCheckIn(_tmpIsCheckIn);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfJourney)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfJourney);
        }
        _item.setJourney(__journeyConverter.convertToJourney(_tmp_16));
        final String _tmpLocalmedias;
        if (_cursor.isNull(_cursorIndexOfLocalmedias)) {
          _tmpLocalmedias = null;
        } else {
          _tmpLocalmedias = _cursor.getString(_cursorIndexOfLocalmedias);
        }
        final ArrayList<String> _tmpLocalmedias_1;
        // The string converter yields an ArrayList<String>. What it returns for null input is
        // decided by that converter.
        _tmpLocalmedias_1 = __stringConverter.convertToString(_tmpLocalmedias);
        _item.setLocalmedias(_tmpLocalmedias_1);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfMyLocation)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfMyLocation);
        }
        // The location converter rebuilds myLocation from text.
        _item.setMyLocation(__checkinLatLngConverter.convertToBusiness(_tmp_17));
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final boolean _tmpHasError;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfHasError);
        _tmpHasError = _tmp_18 != 0;
        _item.setHasError(_tmpHasError);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfLabels);
        }
        final ArrayList<Integer> _tmpLabels;
        // The number converter yields an ArrayList<Integer> for labels, completing the 34th
        // column.
        _tmpLabels = __intConverter.convertToNumbers(_tmp_19);
        _item.setLabels(_tmpLabels);
        // Each row gets its own new CheckinEntity, so entries in the list never share state.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query object to the pool on every path, including when a
      // converter throws mid-row.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose uuid matches the pattern, or null when nothing matches. The query
   * has no ORDER BY, so if LIKE matches several rows, which one comes first is up to SQLite.
   */
  @Override
  public CheckinEntity getCheckin(final String uuid) {
    // The same LIKE rules apply as in the uuid delete: case-insensitive ASCII matching, with % and
    // _ as wildcards.
    final String _sql = "select * from checkin where uuid like ?";
    // The pooled query is acquired with one argument slot, for the uuid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as NULL. The LIKE is then never true, and the method returns null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor holds every matching row, but only the first is read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfFeeling = CursorUtil.getColumnIndexOrThrow(_cursor, "feeling");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfLikeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "likeWeight");
      final int _cursorIndexOfDisLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "disLiked");
      final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
      final int _cursorIndexOfMedias = CursorUtil.getColumnIndexOrThrow(_cursor, "medias");
      final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
      final int _cursorIndexOfRepost = CursorUtil.getColumnIndexOrThrow(_cursor, "repost");
      final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
      final int _cursorIndexOfFeedbackWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackWeight");
      final int _cursorIndexOfRepostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repostCount");
      final int _cursorIndexOfValidation = CursorUtil.getColumnIndexOrThrow(_cursor, "validation");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      final int _cursorIndexOfSharedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedByUser");
      final int _cursorIndexOfSharedWithUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithUsers");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfShowReadMore = CursorUtil.getColumnIndexOrThrow(_cursor, "showReadMore");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
      final int _cursorIndexOfIsValidate = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidate");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
      final int _cursorIndexOfIsCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckIn");
      final int _cursorIndexOfJourney = CursorUtil.getColumnIndexOrThrow(_cursor, "journey");
      final int _cursorIndexOfLocalmedias = CursorUtil.getColumnIndexOrThrow(_cursor, "localmedias");
      final int _cursorIndexOfMyLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "myLocation");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfHasError = CursorUtil.getColumnIndexOrThrow(_cursor, "hasError");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final CheckinEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below.
      if (_cursor.moveToFirst()) {
        _result = new CheckinEntity();
        final int _tmpOfflineId;
        _tmpOfflineId = _cursor.getInt(_cursorIndexOfOfflineId);
        _result.setOfflineId(_tmpOfflineId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBusiness);
        }
        // Field mapping follows the same steps, in the same column order, as getUnsentCheckins.
        _result.setBusiness(__businessConverter.convertToBusiness(_tmp));
        final int _tmpCommentsCount;
        _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
        _result.setCommentsCount(_tmpCommentsCount);
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        _result.setDistance(_tmpDistance);
        final int _tmpFeeling;
        _tmpFeeling = _cursor.getInt(_cursorIndexOfFeeling);
        _result.setFeeling(_tmpFeeling);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final boolean _tmpLiked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
        _tmpLiked = _tmp_1 != 0;
        _result.setLiked(_tmpLiked);
        final int _tmpLikeWeight;
        _tmpLikeWeight = _cursor.getInt(_cursorIndexOfLikeWeight);
        _result.setLikeWeight(_tmpLikeWeight);
        final boolean _tmpDisLiked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDisLiked);
        _tmpDisLiked = _tmp_2 != 0;
        _result.setDisLiked(_tmpDisLiked);
        final int _tmpLikesCount;
        _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
        _result.setLikesCount(_tmpLikesCount);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMedias)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMedias);
        }
        // medias are rebuilt through the same media converter instance the writes use.
        _result.setMedias(__checkinMediaConverter.convertToMedia(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPrivacy)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPrivacy);
        }
        _result.setPrivacy(__privacyConverter.convertToBusiness(_tmp_4));
        final boolean _tmpRepost;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRepost);
        _tmpRepost = _tmp_5 != 0;
        _result.setRepost(_tmpRepost);
        final boolean _tmpFeedback;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFeedback);
        _tmpFeedback = _tmp_6 != 0;
        _result.setFeedback(_tmpFeedback);
        final int _tmpFeedbackWeight;
        _tmpFeedbackWeight = _cursor.getInt(_cursorIndexOfFeedbackWeight);
        _result.setFeedbackWeight(_tmpFeedbackWeight);
        final int _tmpRepostCount;
        _tmpRepostCount = _cursor.getInt(_cursorIndexOfRepostCount);
        _result.setRepostCount(_tmpRepostCount);
        final int _tmpValidation;
        _tmpValidation = _cursor.getInt(_cursorIndexOfValidation);
        _result.setValidation(_tmpValidation);
        final boolean _tmpShared;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfShared);
        _tmpShared = _tmp_7 != 0;
        _result.setShared(_tmpShared);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSharedByUser)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSharedByUser);
        }
        _result.setSharedByUser(__userConverter.convertToBusiness(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfSharedWithUsers)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfSharedWithUsers);
        }
        _result.setSharedWithUsers(__minimalUserConverter.convertToMedia(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfUser);
        }
        _result.setUser(__userConverter.convertToBusiness(_tmp_10));
        final boolean _tmpShowReadMore;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfShowReadMore);
        _tmpShowReadMore = _tmp_11 != 0;
        _result.setShowReadMore(_tmpShowReadMore);
        final boolean _tmpIsBookmarked;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_12 != 0;
        _result.setBookmarked(_tmpIsBookmarked);
        // The three-state isValidate read matches the list readers: NULL gives null, 0 gives
        // false, anything else gives true.
        final Boolean _tmpIsValidate;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfIsValidate)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfIsValidate);
        }
        if (_tmp_13 == null) {
          _tmpIsValidate = null;
        } else {
          _tmpIsValidate = _tmp_13 != 0;
        }
        // A null passed here means the stored isValidate was NULL.
        _result.setValidate(_tmpIsValidate);
        final Boolean _tmpIsTop;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfIsTop)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfIsTop);
        }
        if (_tmp_14 == null) {
          _tmpIsTop = null;
        } else {
          _tmpIsTop = _tmp_14 != 0;
        }
        _result.setTop(_tmpIsTop);
        final Boolean _tmpIsCheckIn;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfIsCheckIn)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfIsCheckIn);
        }
        if (_tmp_15 == null) {
          _tmpIsCheckIn = null;
        } else {
          _tmpIsCheckIn = _tmp_15 != 0;
        }
        _result.setCheckIn(_tmpIsCheckIn);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfJourney)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfJourney);
        }
        _result.setJourney(__journeyConverter.convertToJourney(_tmp_16));
        final String _tmpLocalmedias;
        if (_cursor.isNull(_cursorIndexOfLocalmedias)) {
          _tmpLocalmedias = null;
        } else {
          _tmpLocalmedias = _cursor.getString(_cursorIndexOfLocalmedias);
        }
        final ArrayList<String> _tmpLocalmedias_1;
        // Local media paths are rebuilt as an ArrayList<String> through the string converter.
        _tmpLocalmedias_1 = __stringConverter.convertToString(_tmpLocalmedias);
        _result.setLocalmedias(_tmpLocalmedias_1);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfMyLocation)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfMyLocation);
        }
        _result.setMyLocation(__checkinLatLngConverter.convertToBusiness(_tmp_17));
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final boolean _tmpHasError;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfHasError);
        _tmpHasError = _tmp_18 != 0;
        _result.setHasError(_tmpHasError);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfLabels);
        }
        final ArrayList<Integer> _tmpLabels;
        _tmpLabels = __intConverter.convertToNumbers(_tmp_19);
        // labels is the last field set before the entity is returned.
        _result.setLabels(_tmpLabels);
      } else {
        // No matching row, so the caller receives null, not an empty entity.
        _result = null;
      }
      // The single entity, or null, is returned before the finally block releases the cursor and
      // the statement.
      return _result;
    } finally {
      // Runs whether a row was found or not.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only rows whose hasError column equals 1, in no guaranteed order. If no row has that
   * value, the result is an empty list.
   */
  @Override
  public List<CheckinEntity> getErrorCheckins() {
    // The integer 1 in the filter matches what bind writes for a true hasError. A row holding
    // another nonzero value would read as true but is not selected.
    final String _sql = "select * from checkin where hasError=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfFeeling = CursorUtil.getColumnIndexOrThrow(_cursor, "feeling");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfLikeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "likeWeight");
      final int _cursorIndexOfDisLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "disLiked");
      final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
      final int _cursorIndexOfMedias = CursorUtil.getColumnIndexOrThrow(_cursor, "medias");
      final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
      final int _cursorIndexOfRepost = CursorUtil.getColumnIndexOrThrow(_cursor, "repost");
      final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
      final int _cursorIndexOfFeedbackWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackWeight");
      final int _cursorIndexOfRepostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repostCount");
      final int _cursorIndexOfValidation = CursorUtil.getColumnIndexOrThrow(_cursor, "validation");
      final int _cursorIndexOfShared = CursorUtil.getColumnIndexOrThrow(_cursor, "shared");
      final int _cursorIndexOfSharedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedByUser");
      final int _cursorIndexOfSharedWithUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithUsers");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfShowReadMore = CursorUtil.getColumnIndexOrThrow(_cursor, "showReadMore");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
      final int _cursorIndexOfIsValidate = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidate");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
      final int _cursorIndexOfIsCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckIn");
      final int _cursorIndexOfJourney = CursorUtil.getColumnIndexOrThrow(_cursor, "journey");
      final int _cursorIndexOfLocalmedias = CursorUtil.getColumnIndexOrThrow(_cursor, "localmedias");
      final int _cursorIndexOfMyLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "myLocation");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfHasError = CursorUtil.getColumnIndexOrThrow(_cursor, "hasError");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      // Rows are appended in cursor order into a list sized to the match count.
      final List<CheckinEntity> _result = new ArrayList<CheckinEntity>(_cursor.getCount());
      // Each matching row becomes one new entity. Zero matches leave the list empty.
      while (_cursor.moveToNext()) {
        final CheckinEntity _item;
        _item = new CheckinEntity();
        final int _tmpOfflineId;
        _tmpOfflineId = _cursor.getInt(_cursorIndexOfOfflineId);
        _item.setOfflineId(_tmpOfflineId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBusiness);
        }
        _item.setBusiness(__businessConverter.convertToBusiness(_tmp));
        final int _tmpCommentsCount;
        _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
        _item.setCommentsCount(_tmpCommentsCount);
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        final int _tmpFeeling;
        _tmpFeeling = _cursor.getInt(_cursorIndexOfFeeling);
        _item.setFeeling(_tmpFeeling);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final boolean _tmpLiked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
        _tmpLiked = _tmp_1 != 0;
        _item.setLiked(_tmpLiked);
        final int _tmpLikeWeight;
        _tmpLikeWeight = _cursor.getInt(_cursorIndexOfLikeWeight);
        _item.setLikeWeight(_tmpLikeWeight);
        final boolean _tmpDisLiked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDisLiked);
        _tmpDisLiked = _tmp_2 != 0;
        _item.setDisLiked(_tmpDisLiked);
        final int _tmpLikesCount;
        _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
        _item.setLikesCount(_tmpLikesCount);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMedias)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMedias);
        }
        _item.setMedias(__checkinMediaConverter.convertToMedia(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPrivacy)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPrivacy);
        }
        _item.setPrivacy(__privacyConverter.convertToBusiness(_tmp_4));
        final boolean _tmpRepost;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRepost);
        _tmpRepost = _tmp_5 != 0;
        _item.setRepost(_tmpRepost);
        final boolean _tmpFeedback;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFeedback);
        _tmpFeedback = _tmp_6 != 0;
        _item.setFeedback(_tmpFeedback);
        final int _tmpFeedbackWeight;
        _tmpFeedbackWeight = _cursor.getInt(_cursorIndexOfFeedbackWeight);
        _item.setFeedbackWeight(_tmpFeedbackWeight);
        final int _tmpRepostCount;
        _tmpRepostCount = _cursor.getInt(_cursorIndexOfRepostCount);
        _item.setRepostCount(_tmpRepostCount);
        final int _tmpValidation;
        _tmpValidation = _cursor.getInt(_cursorIndexOfValidation);
        _item.setValidation(_tmpValidation);
        final boolean _tmpShared;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfShared);
        _tmpShared = _tmp_7 != 0;
        _item.setShared(_tmpShared);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSharedByUser)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSharedByUser);
        }
        _item.setSharedByUser(__userConverter.convertToBusiness(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfSharedWithUsers)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfSharedWithUsers);
        }
        _item.setSharedWithUsers(__minimalUserConverter.convertToMedia(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfUser);
        }
        _item.setUser(__userConverter.convertToBusiness(_tmp_10));
        final boolean _tmpShowReadMore;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfShowReadMore);
        _tmpShowReadMore = _tmp_11 != 0;
        _item.setShowReadMore(_tmpShowReadMore);
        final boolean _tmpIsBookmarked;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_12 != 0;
        _item.setBookmarked(_tmpIsBookmarked);
        final Boolean _tmpIsValidate;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfIsValidate)) {
          _tmp_13 = null;
        } else {
          // The stored 0 or 1 is kept as an Integer first, so a NULL can still be told apart
          // before conversion.
          _tmp_13 = _cursor.getInt(_cursorIndexOfIsValidate);
        }
        if (_tmp_13 == null) {
          _tmpIsValidate = null;
        } else {
          _tmpIsValidate = _tmp_13 != 0;
        }
        _item.setValidate(_tmpIsValidate);
        final Boolean _tmpIsTop;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfIsTop)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfIsTop);
        }
        if (_tmp_14 == null) {
          _tmpIsTop = null;
        } else {
          _tmpIsTop = _tmp_14 != 0;
        }
        _item.setTop(_tmpIsTop);
        final Boolean _tmpIsCheckIn;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfIsCheckIn)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfIsCheckIn);
        }
        if (_tmp_15 == null) {
          _tmpIsCheckIn = null;
        } else {
          _tmpIsCheckIn = _tmp_15 != 0;
        }
        _item.setCheckIn(_tmpIsCheckIn);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfJourney)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfJourney);
        }
        _item.setJourney(__journeyConverter.convertToJourney(_tmp_16));
        final String _tmpLocalmedias;
        if (_cursor.isNull(_cursorIndexOfLocalmedias)) {
          _tmpLocalmedias = null;
        } else {
          _tmpLocalmedias = _cursor.getString(_cursorIndexOfLocalmedias);
        }
        final ArrayList<String> _tmpLocalmedias_1;
        _tmpLocalmedias_1 = __stringConverter.convertToString(_tmpLocalmedias);
        _item.setLocalmedias(_tmpLocalmedias_1);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfMyLocation)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfMyLocation);
        }
        _item.setMyLocation(__checkinLatLngConverter.convertToBusiness(_tmp_17));
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final boolean _tmpHasError;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfHasError);
        // Because the query selects hasError=1, this reads true for every row this method returns.
        _tmpHasError = _tmp_18 != 0;
        _item.setHasError(_tmpHasError);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfLabels)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfLabels);
        }
        final ArrayList<Integer> _tmpLabels;
        // labels are rebuilt by the same number converter used in the other two readers.
        _tmpLabels = __intConverter.convertToNumbers(_tmp_19);
        _item.setLabels(_tmpLabels);
        _result.add(_item);
      }
      // The list is returned before the finally block releases the cursor and the statement.
      return _result;
    } finally {
      // Closing here releases the cursor even when a converter throws during the loop.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no converter class has to be supplied from outside. Every converter
   * this class uses is created in its own fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
