/*
 * Defines the concrete Room database for eleven entity tables. It creates, drops, validates and
 * clears their SQLite schema, and it hands out eleven lazily built DAOs. createOpenHelper plugs a
 * RoomOpenHelper delegate into the configured SupportSQLiteOpenHelper factory, so table creation,
 * schema checks and open-time setup run as callbacks when the file is first created or opened. The
 * same table names recur in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, and all five lists must change together. The DAO
 * getters use this database object as their shared lock, and each DAO is constructed with this
 * object.
 */
package com.mivero.domainv2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mivero.domainv2.dao.CategoryDao;
import com.mivero.domainv2.dao.CategoryDao_Impl;
import com.mivero.domainv2.dao.CheckinDao;
import com.mivero.domainv2.dao.CheckinDao_Impl;
import com.mivero.domainv2.dao.ClipboardDao;
import com.mivero.domainv2.dao.ClipboardDao_Impl;
import com.mivero.domainv2.dao.CollectionDao;
import com.mivero.domainv2.dao.CollectionDao_Impl;
import com.mivero.domainv2.dao.ContactDao;
import com.mivero.domainv2.dao.ContactDao_Impl;
import com.mivero.domainv2.dao.FirebaseMessageDao;
import com.mivero.domainv2.dao.FirebaseMessageDao_Impl;
import com.mivero.domainv2.dao.JourneyDao;
import com.mivero.domainv2.dao.JourneyDao_Impl;
import com.mivero.domainv2.dao.NotificationDao;
import com.mivero.domainv2.dao.NotificationDao_Impl;
import com.mivero.domainv2.dao.PageDao;
import com.mivero.domainv2.dao.PageDao_Impl;
import com.mivero.domainv2.dao.PrimeDao;
import com.mivero.domainv2.dao.PrimeDao_Impl;
import com.mivero.domainv2.dao.StoryDao;
import com.mivero.domainv2.dao.StoryDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

public final class DropinDatabase_Impl extends DropinDatabase {
  /**
   * Each DAO field starts null and is filled at most once by its getter. Being volatile, it lets
   * the unlocked fast-path read in the getter see a DAO whose construction finished on another
   * thread.
   */
  private volatile CategoryDao _categoryDao;

  private volatile NotificationDao _notificationDao;

  private volatile CheckinDao _checkinDao;

  private volatile ContactDao _contactDao;

  private volatile JourneyDao _journeyDao;

  private volatile StoryDao _storyDao;

  private volatile ClipboardDao _clipboardDao;

  private volatile FirebaseMessageDao _firebaseMessageDao;

  private volatile PrimeDao _primeDao;

  private volatile PageDao _pageDao;

  private volatile CollectionDao _collectionDao;

  /**
   * Builds the SupportSQLiteOpenHelper that Room uses for this database. The delegate below holds
   * schema version 2, the DDL and the validation logic, and RoomOpenHelper calls into it when the
   * file is created, opened or migrated.
   */
  @NonNull
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's version is 2. The two hash strings passed after the delegate are what
    // RoomOpenHelper checks against the row in room_master_table, and the first one must equal the
    // value that createAllTables inserts.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      // Runs on a fresh database file. Every statement uses IF NOT EXISTS, so a table that is
      // already present is left unchanged instead of raising an error, and the only row inserted
      // is the identity hash.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // category is keyed by the text id column. Its other eight columns are nullable, which
        // onValidateSchema mirrors with notNull false for each of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` TEXT NOT NULL, `name` TEXT, `enName` TEXT, `icon` TEXT, `image` TEXT, `hasParent` INTEGER, `parentId` TEXT, `level` INTEGER, `categoryId` INTEGER, PRIMARY KEY(`id`))");
        // notification uses an INTEGER PRIMARY KEY AUTOINCREMENT id, so SQLite assigns increasing
        // ids and does not reuse them after rows are deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `extra` TEXT, `date` TEXT, `count` INTEGER, `seen` INTEGER)");
        // checkin is keyed by the autoincrement offlineId, not by id, and its text id column is
        // nullable, so rows may be stored with a null id. Its 34 columns must match the 34 entries
        // checked in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `checkin` (`offlineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `business` TEXT, `commentsCount` INTEGER NOT NULL, `date` INTEGER, `description` TEXT NOT NULL, `distance` REAL, `feeling` INTEGER NOT NULL, `id` TEXT, `liked` INTEGER NOT NULL, `likeWeight` INTEGER NOT NULL, `disLiked` INTEGER NOT NULL, `likesCount` INTEGER NOT NULL, `medias` TEXT, `privacy` TEXT, `repost` INTEGER NOT NULL, `feedback` INTEGER NOT NULL, `feedbackWeight` INTEGER NOT NULL, `repostCount` INTEGER NOT NULL, `validation` INTEGER NOT NULL, `shared` INTEGER NOT NULL, `sharedByUser` TEXT, `sharedWithUsers` TEXT, `user` TEXT, `showReadMore` INTEGER NOT NULL, `isBookmarked` INTEGER NOT NULL, `isValidate` INTEGER, `isTop` INTEGER, `isCheckIn` INTEGER, `journey` TEXT, `localmedias` TEXT, `myLocation` TEXT, `uuid` TEXT, `hasError` INTEGER NOT NULL, `labels` TEXT)");
        // contact spells its key column in upper case as ID. The validation map uses the same
        // spelling, and the two must change together for the schema comparison to keep matching.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone` TEXT, `name` TEXT, `email` TEXT, `synced` INTEGER)");
        // journey is keyed by a text id and stores its dates as INTEGER columns; count, seenCount,
        // visible and ended are declared NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `journey` (`beginDate` INTEGER, `cover` TEXT, `id` TEXT NOT NULL, `description` TEXT, `endDate` INTEGER, `count` INTEGER NOT NULL, `seenCount` INTEGER NOT NULL, `lastActivityDate` INTEGER, `visible` INTEGER NOT NULL, `ended` INTEGER NOT NULL, `owner` TEXT, `participants` TEXT, `title` TEXT, `labels` TEXT, PRIMARY KEY(`id`))");
        // In story, date is NOT NULL, while containsEntity and the remaining non-key columns may
        // be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `story` (`id` TEXT NOT NULL, `background` TEXT, `backgroundColor` TEXT, `business` TEXT, `checkIn` TEXT, `journeyId` TEXT, `date` INTEGER NOT NULL, `containsEntity` INTEGER, `containedEntityType` TEXT, PRIMARY KEY(`id`))");
        // clipboard also uses an autoincrement integer id, with the item reference kept in the
        // separate nullable itemId text column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `clipboard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` TEXT, `name` TEXT, `entityType` TEXT, `entity` TEXT)");
        // firebaseMessage is keyed by messageId. conversationId and count are NOT NULL, so SQLite
        // rejects an insert that leaves either of them null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `firebaseMessage` (`messageId` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `message` TEXT, `count` INTEGER NOT NULL, PRIMARY KEY(`messageId`))");
        // prime requires description, language, publisher, title and translator to be non-null,
        // while categories, cover, labels and topics may be null. score is its only REAL column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `prime` (`id` TEXT NOT NULL, `bookmarked` INTEGER NOT NULL, `categories` TEXT, `cover` TEXT, `date` INTEGER NOT NULL, `description` TEXT NOT NULL, `labels` TEXT, `language` TEXT NOT NULL, `publisher` TEXT NOT NULL, `score` REAL NOT NULL, `scoreCount` INTEGER NOT NULL, `title` TEXT NOT NULL, `translator` TEXT NOT NULL, `type` INTEGER NOT NULL, `pagesCount` INTEGER NOT NULL, `topics` TEXT, PRIMARY KEY(`id`))");
        // page refers to a prime through the NOT NULL text primeId. No foreign key is declared, so
        // SQLite does not check that the referenced prime row exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `page` (`id` TEXT NOT NULL, `primeId` TEXT NOT NULL, `audio` TEXT, `containedEntities` TEXT, `sample` INTEGER NOT NULL, `text` TEXT NOT NULL, `topic` TEXT, `downloaded` INTEGER NOT NULL, `localPath` TEXT NOT NULL, `medias` TEXT, `maps` TEXT, PRIMARY KEY(`id`))");
        // collection pairs each nullable list column (businesses, journeys, posts, tours, users,
        // primes) with a NOT NULL count column and a NOT NULL list description column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `collection` (`id` TEXT NOT NULL, `cover` TEXT, `title` TEXT NOT NULL, `creationDate` INTEGER NOT NULL, `publishDate` TEXT, `updateDate` TEXT, `status` INTEGER NOT NULL, `creator` TEXT, `businessCount` INTEGER NOT NULL, `businessListDescription` TEXT NOT NULL, `businesses` TEXT, `description` TEXT NOT NULL, `journeyCount` INTEGER NOT NULL, `journeyListDescription` TEXT NOT NULL, `journeys` TEXT, `link` TEXT NOT NULL, `linkId` TEXT NOT NULL, `postCount` INTEGER NOT NULL, `postListDescription` TEXT NOT NULL, `posts` TEXT, `tourCount` INTEGER NOT NULL, `tourListDescription` TEXT NOT NULL, `tours` TEXT, `userCount` INTEGER NOT NULL, `userListDescription` TEXT NOT NULL, `users` TEXT, `primes` TEXT, `primeCount` INTEGER NOT NULL, `primeListDescription` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the schema identity, so a later open can tell whether the file
        // matches this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 keeps the table to a single row. INSERT OR REPLACE overwrites that row
        // instead of failing if createAllTables runs on a file that already has it.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4154c560feb8cdb94fd550d11c2b0e28')");
      }

      // Drops the same eleven tables that createAllTables creates, using IF EXISTS so it also
      // works on a partially built file. room_master_table is not in this list and is left in
      // place.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `category`");
        db.execSQL("DROP TABLE IF EXISTS `notification`");
        db.execSQL("DROP TABLE IF EXISTS `checkin`");
        db.execSQL("DROP TABLE IF EXISTS `contact`");
        db.execSQL("DROP TABLE IF EXISTS `journey`");
        db.execSQL("DROP TABLE IF EXISTS `story`");
        db.execSQL("DROP TABLE IF EXISTS `clipboard`");
        db.execSQL("DROP TABLE IF EXISTS `firebaseMessage`");
        db.execSQL("DROP TABLE IF EXISTS `prime`");
        db.execSQL("DROP TABLE IF EXISTS `page`");
        db.execSQL("DROP TABLE IF EXISTS `collection`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      // Runs when the database is opened. The order matters: mDatabase and the invalidation
      // tracker are set up before the configured callbacks see the database.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // Sets up the invalidation tracker on this connection, so later writes to the eleven
        // tracked tables can be reported to observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Configured callbacks receive the opened database in list order, after tracking is
            // ready.
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Removes FTS sync triggers before a migration runs. This schema declares no FTS tables, as
      // the empty shadow-table map in createInvalidationTracker also shows.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each table on disk with its expected layout, in the order category, notification,
      // checkin, contact, journey, story, clipboard, firebaseMessage, prime, page, collection. It
      // returns at the first mismatch, so a failure report names only one table even if several
      // differ.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The map's initial capacity equals the table's column count, 9 here. Only the equality of
        // the TableInfo built from these entries decides the result.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(9);
        // The Column arguments are name, SQL type, notNull, primary-key position, default value
        // and a final int that is 1 for every column here. For example, id is TEXT, NOT NULL and
        // position 1 of the key, matching PRIMARY KEY(`id`), while every non-key column uses
        // position 0.
        _columnsCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCategory.put("enName", new TableInfo.Column("enName", "TEXT", false, 0, null, 1));
        _columnsCategory.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsCategory.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsCategory.put("hasParent", new TableInfo.Column("hasParent", "INTEGER", false, 0, null, 1));
        _columnsCategory.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, 1));
        _columnsCategory.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, 1));
        _columnsCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, 1));
        // No foreign keys or indices are expected for this table, and the same empty sets are used
        // for every table below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        // Reads the structure the table actually has in the open file, for comparison with the
        // expected TableInfo.
        final TableInfo _existingCategory = TableInfo.read(db, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          // The failure message names the table and its entity class, then prints the expected and
          // the found TableInfo text, which is what shows up when the schema check fails.
          return new RoomOpenHelper.ValidationResult(false, "category(com.mivero.domainv2.entities.common.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(6);
        // notification's id is INTEGER, NOT NULL and key position 1, matching its autoincrement
        // declaration in createAllTables.
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNotification.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsNotification.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, 1));
        _columnsNotification.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsNotification.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
        _columnsNotification.put("seen", new TableInfo.Column("seen", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(db, "notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.mivero.domainv2.entities.common.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsCheckin = new HashMap<String, TableInfo.Column>(34);
        // offlineId is the integer key, with notNull true and position 1, matching INTEGER PRIMARY
        // KEY AUTOINCREMENT NOT NULL in the DDL.
        _columnsCheckin.put("offlineId", new TableInfo.Column("offlineId", "INTEGER", true, 1, null, 1));
        _columnsCheckin.put("business", new TableInfo.Column("business", "TEXT", false, 0, null, 1));
        // commentsCount carries notNull true to match its NOT NULL in the DDL. Changing that flag
        // on only one side makes validation fail.
        _columnsCheckin.put("commentsCount", new TableInfo.Column("commentsCount", "INTEGER", true, 0, null, 1));
        _columnsCheckin.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        _columnsCheckin.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsCheckin.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, 1));
        _columnsCheckin.put("feeling", new TableInfo.Column("feeling", "INTEGER", true, 0, null, 1));
        // Here id is an ordinary nullable TEXT column at position 0, unlike category, journey or
        // story, where id is the key.
        _columnsCheckin.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsCheckin.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, 1));
        _columnsCheckin.put("likeWeight", new TableInfo.Column("likeWeight", "INTEGER", true, 0, null, 1));
        _columnsCheckin.put("disLiked", new TableInfo.Column("disLiked", "INTEGER", true, 0, null, 1));
        _columnsCheckin.put("likesCount", new TableInfo.Column("likesCount", "INTEGER", true, 0, null, 1));
        _columnsCheckin.put("medias", new TableInfo.Column("medias", "TEXT", false, 0, null, 1));
        _columnsCheckin.put("privacy", new TableInfo.Column("privacy", "TEXT", false, 0, null, 1));
        _columnsCheckin.put("repost", new TableInfo.Column("repost", "INTEGER", true, 0, null, 1));
        _columnsCheckin.put("feedback", new TableInfo.Column("feedback", "INTEGER", true, 0, null, 1));
        _columnsCheckin.put("feedbackWeight", new TableInfo.Column("feedbackWeight", "INTEGER", true, 0, null, 1));
        _columnsCheckin.put("repostCount", new TableInfo.Column("repostCount", "INTEGER", true, 0, null, 1));
        _columnsCheckin.put("validation", new TableInfo.Column("validation", "INTEGER", true, 0, null, 1));
        _columnsCheckin.put("shared", new TableInfo.Column("shared", "INTEGER", true, 0, null, 1));
        _columnsCheckin.put("sharedByUser", new TableInfo.Column("sharedByUser", "TEXT", false, 0, null, 1));
        _columnsCheckin.put("sharedWithUsers", new TableInfo.Column("sharedWithUsers", "TEXT", false, 0, null, 1));
        _columnsCheckin.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, 1));
        _columnsCheckin.put("showReadMore", new TableInfo.Column("showReadMore", "INTEGER", true, 0, null, 1));
        _columnsCheckin.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", true, 0, null, 1));
        _columnsCheckin.put("isValidate", new TableInfo.Column("isValidate", "INTEGER", false, 0, null, 1));
        _columnsCheckin.put("isTop", new TableInfo.Column("isTop", "INTEGER", false, 0, null, 1));
        _columnsCheckin.put("isCheckIn", new TableInfo.Column("isCheckIn", "INTEGER", false, 0, null, 1));
        _columnsCheckin.put("journey", new TableInfo.Column("journey", "TEXT", false, 0, null, 1));
        _columnsCheckin.put("localmedias", new TableInfo.Column("localmedias", "TEXT", false, 0, null, 1));
        _columnsCheckin.put("myLocation", new TableInfo.Column("myLocation", "TEXT", false, 0, null, 1));
        _columnsCheckin.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsCheckin.put("hasError", new TableInfo.Column("hasError", "INTEGER", true, 0, null, 1));
        _columnsCheckin.put("labels", new TableInfo.Column("labels", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckin = new TableInfo("checkin", _columnsCheckin, _foreignKeysCheckin, _indicesCheckin);
        final TableInfo _existingCheckin = TableInfo.read(db, "checkin");
        if (!_infoCheckin.equals(_existingCheckin)) {
          return new RoomOpenHelper.ValidationResult(false, "checkin(com.mivero.domainv2.entities.common.CheckinEntity).\n"
                  + " Expected:\n" + _infoCheckin + "\n"
                  + " Found:\n" + _existingCheckin);
        }
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(5);
        // The upper-case ID matches the contact DDL: both the map key and the column name use that
        // spelling.
        _columnsContact.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        _columnsContact.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsContact.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsContact.put("synced", new TableInfo.Column("synced", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(db, "contact");
        if (!_infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "contact(com.mivero.domainv2.entities.common.ContactEntity).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        final HashMap<String, TableInfo.Column> _columnsJourney = new HashMap<String, TableInfo.Column>(14);
        // beginDate comes before id, following the DDL order. A HashMap ignores insertion order,
        // so only each column's name, type and flags matter.
        _columnsJourney.put("beginDate", new TableInfo.Column("beginDate", "INTEGER", false, 0, null, 1));
        _columnsJourney.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, 1));
        _columnsJourney.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsJourney.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsJourney.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, 1));
        _columnsJourney.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsJourney.put("seenCount", new TableInfo.Column("seenCount", "INTEGER", true, 0, null, 1));
        _columnsJourney.put("lastActivityDate", new TableInfo.Column("lastActivityDate", "INTEGER", false, 0, null, 1));
        _columnsJourney.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, 1));
        _columnsJourney.put("ended", new TableInfo.Column("ended", "INTEGER", true, 0, null, 1));
        _columnsJourney.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, 1));
        _columnsJourney.put("participants", new TableInfo.Column("participants", "TEXT", false, 0, null, 1));
        _columnsJourney.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsJourney.put("labels", new TableInfo.Column("labels", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourney = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJourney = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourney = new TableInfo("journey", _columnsJourney, _foreignKeysJourney, _indicesJourney);
        final TableInfo _existingJourney = TableInfo.read(db, "journey");
        if (!_infoJourney.equals(_existingJourney)) {
          return new RoomOpenHelper.ValidationResult(false, "journey(com.mivero.domainv2.entities.common.JourneyEntity).\n"
                  + " Expected:\n" + _infoJourney + "\n"
                  + " Found:\n" + _existingJourney);
        }
        final HashMap<String, TableInfo.Column> _columnsStory = new HashMap<String, TableInfo.Column>(9);
        // story's key is the text id, while date below is the only other NOT NULL column in this
        // table.
        _columnsStory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsStory.put("background", new TableInfo.Column("background", "TEXT", false, 0, null, 1));
        _columnsStory.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, 1));
        _columnsStory.put("business", new TableInfo.Column("business", "TEXT", false, 0, null, 1));
        _columnsStory.put("checkIn", new TableInfo.Column("checkIn", "TEXT", false, 0, null, 1));
        _columnsStory.put("journeyId", new TableInfo.Column("journeyId", "TEXT", false, 0, null, 1));
        _columnsStory.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsStory.put("containsEntity", new TableInfo.Column("containsEntity", "INTEGER", false, 0, null, 1));
        _columnsStory.put("containedEntityType", new TableInfo.Column("containedEntityType", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStory = new TableInfo("story", _columnsStory, _foreignKeysStory, _indicesStory);
        final TableInfo _existingStory = TableInfo.read(db, "story");
        if (!_infoStory.equals(_existingStory)) {
          return new RoomOpenHelper.ValidationResult(false, "story(com.mivero.domainv2.entities.common.JourneyStoryEntity).\n"
                  + " Expected:\n" + _infoStory + "\n"
                  + " Found:\n" + _existingStory);
        }
        final HashMap<String, TableInfo.Column> _columnsClipboard = new HashMap<String, TableInfo.Column>(5);
        _columnsClipboard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsClipboard.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0, null, 1));
        _columnsClipboard.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsClipboard.put("entityType", new TableInfo.Column("entityType", "TEXT", false, 0, null, 1));
        _columnsClipboard.put("entity", new TableInfo.Column("entity", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClipboard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClipboard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClipboard = new TableInfo("clipboard", _columnsClipboard, _foreignKeysClipboard, _indicesClipboard);
        final TableInfo _existingClipboard = TableInfo.read(db, "clipboard");
        if (!_infoClipboard.equals(_existingClipboard)) {
          return new RoomOpenHelper.ValidationResult(false, "clipboard(com.mivero.domainv2.entities.common.ClipboardEntity).\n"
                  + " Expected:\n" + _infoClipboard + "\n"
                  + " Found:\n" + _existingClipboard);
        }
        final HashMap<String, TableInfo.Column> _columnsFirebaseMessage = new HashMap<String, TableInfo.Column>(4);
        // messageId is the only key column. conversationId below is NOT NULL but not part of the
        // key, so many rows can share one conversationId.
        _columnsFirebaseMessage.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, 1));
        _columnsFirebaseMessage.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 0, null, 1));
        _columnsFirebaseMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsFirebaseMessage.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirebaseMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFirebaseMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFirebaseMessage = new TableInfo("firebaseMessage", _columnsFirebaseMessage, _foreignKeysFirebaseMessage, _indicesFirebaseMessage);
        final TableInfo _existingFirebaseMessage = TableInfo.read(db, "firebaseMessage");
        if (!_infoFirebaseMessage.equals(_existingFirebaseMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "firebaseMessage(com.mivero.domainv2.entities.common.FirebaseMessageEntity).\n"
                  + " Expected:\n" + _infoFirebaseMessage + "\n"
                  + " Found:\n" + _existingFirebaseMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsPrime = new HashMap<String, TableInfo.Column>(16);
        _columnsPrime.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPrime.put("bookmarked", new TableInfo.Column("bookmarked", "INTEGER", true, 0, null, 1));
        _columnsPrime.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, 1));
        _columnsPrime.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, 1));
        _columnsPrime.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsPrime.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsPrime.put("labels", new TableInfo.Column("labels", "TEXT", false, 0, null, 1));
        _columnsPrime.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        _columnsPrime.put("publisher", new TableInfo.Column("publisher", "TEXT", true, 0, null, 1));
        // score is checked as REAL with notNull true, the one floating-point column in prime.
        _columnsPrime.put("score", new TableInfo.Column("score", "REAL", true, 0, null, 1));
        _columnsPrime.put("scoreCount", new TableInfo.Column("scoreCount", "INTEGER", true, 0, null, 1));
        _columnsPrime.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsPrime.put("translator", new TableInfo.Column("translator", "TEXT", true, 0, null, 1));
        _columnsPrime.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsPrime.put("pagesCount", new TableInfo.Column("pagesCount", "INTEGER", true, 0, null, 1));
        _columnsPrime.put("topics", new TableInfo.Column("topics", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrime = new TableInfo("prime", _columnsPrime, _foreignKeysPrime, _indicesPrime);
        final TableInfo _existingPrime = TableInfo.read(db, "prime");
        if (!_infoPrime.equals(_existingPrime)) {
          return new RoomOpenHelper.ValidationResult(false, "prime(com.mivero.domainv2.entities.common.prime.PrimeEntity).\n"
                  + " Expected:\n" + _infoPrime + "\n"
                  + " Found:\n" + _existingPrime);
        }
        final HashMap<String, TableInfo.Column> _columnsPage = new HashMap<String, TableInfo.Column>(11);
        _columnsPage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // primeId is required but has position 0, because the page key is id alone.
        _columnsPage.put("primeId", new TableInfo.Column("primeId", "TEXT", true, 0, null, 1));
        _columnsPage.put("audio", new TableInfo.Column("audio", "TEXT", false, 0, null, 1));
        _columnsPage.put("containedEntities", new TableInfo.Column("containedEntities", "TEXT", false, 0, null, 1));
        _columnsPage.put("sample", new TableInfo.Column("sample", "INTEGER", true, 0, null, 1));
        _columnsPage.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsPage.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, 1));
        _columnsPage.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0, null, 1));
        _columnsPage.put("localPath", new TableInfo.Column("localPath", "TEXT", true, 0, null, 1));
        _columnsPage.put("medias", new TableInfo.Column("medias", "TEXT", false, 0, null, 1));
        _columnsPage.put("maps", new TableInfo.Column("maps", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPage = new TableInfo("page", _columnsPage, _foreignKeysPage, _indicesPage);
        final TableInfo _existingPage = TableInfo.read(db, "page");
        if (!_infoPage.equals(_existingPage)) {
          return new RoomOpenHelper.ValidationResult(false, "page(com.mivero.domainv2.entities.common.prime.PageEntity).\n"
                  + " Expected:\n" + _infoPage + "\n"
                  + " Found:\n" + _existingPage);
        }
        // collection has 29 columns, the largest table after checkin with its 34.
        final HashMap<String, TableInfo.Column> _columnsCollection = new HashMap<String, TableInfo.Column>(29);
        _columnsCollection.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCollection.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, 1));
        _columnsCollection.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsCollection.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", true, 0, null, 1));
        _columnsCollection.put("publishDate", new TableInfo.Column("publishDate", "TEXT", false, 0, null, 1));
        _columnsCollection.put("updateDate", new TableInfo.Column("updateDate", "TEXT", false, 0, null, 1));
        _columnsCollection.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsCollection.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, 1));
        _columnsCollection.put("businessCount", new TableInfo.Column("businessCount", "INTEGER", true, 0, null, 1));
        _columnsCollection.put("businessListDescription", new TableInfo.Column("businessListDescription", "TEXT", true, 0, null, 1));
        _columnsCollection.put("businesses", new TableInfo.Column("businesses", "TEXT", false, 0, null, 1));
        _columnsCollection.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsCollection.put("journeyCount", new TableInfo.Column("journeyCount", "INTEGER", true, 0, null, 1));
        _columnsCollection.put("journeyListDescription", new TableInfo.Column("journeyListDescription", "TEXT", true, 0, null, 1));
        _columnsCollection.put("journeys", new TableInfo.Column("journeys", "TEXT", false, 0, null, 1));
        _columnsCollection.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, 1));
        _columnsCollection.put("linkId", new TableInfo.Column("linkId", "TEXT", true, 0, null, 1));
        _columnsCollection.put("postCount", new TableInfo.Column("postCount", "INTEGER", true, 0, null, 1));
        _columnsCollection.put("postListDescription", new TableInfo.Column("postListDescription", "TEXT", true, 0, null, 1));
        _columnsCollection.put("posts", new TableInfo.Column("posts", "TEXT", false, 0, null, 1));
        _columnsCollection.put("tourCount", new TableInfo.Column("tourCount", "INTEGER", true, 0, null, 1));
        _columnsCollection.put("tourListDescription", new TableInfo.Column("tourListDescription", "TEXT", true, 0, null, 1));
        _columnsCollection.put("tours", new TableInfo.Column("tours", "TEXT", false, 0, null, 1));
        _columnsCollection.put("userCount", new TableInfo.Column("userCount", "INTEGER", true, 0, null, 1));
        _columnsCollection.put("userListDescription", new TableInfo.Column("userListDescription", "TEXT", true, 0, null, 1));
        _columnsCollection.put("users", new TableInfo.Column("users", "TEXT", false, 0, null, 1));
        _columnsCollection.put("primes", new TableInfo.Column("primes", "TEXT", false, 0, null, 1));
        _columnsCollection.put("primeCount", new TableInfo.Column("primeCount", "INTEGER", true, 0, null, 1));
        _columnsCollection.put("primeListDescription", new TableInfo.Column("primeListDescription", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollection = new TableInfo("collection", _columnsCollection, _foreignKeysCollection, _indicesCollection);
        final TableInfo _existingCollection = TableInfo.read(db, "collection");
        if (!_infoCollection.equals(_existingCollection)) {
          return new RoomOpenHelper.ValidationResult(false, "collection(com.mivero.domainv2.entities.common.CollectionEntity).\n"
                  + " Expected:\n" + _infoCollection + "\n"
                  + " Found:\n" + _existingCollection);
        }
        // Reached only when all eleven tables match their expected layout; success carries a null
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4154c560feb8cdb94fd550d11c2b0e28", "f3956e6b233db9a52344f702fa2e44c5");
    // The Room configuration supplies the Android context and the database name for the underlying
    // helper.
    final Context _context = config.context;
    final String _name = config.name;
    // A null context is rejected with an IllegalArgumentException before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The helper configuration carries the name and the RoomOpenHelper above as its callback, so
    // the SQLite file's create, open and upgrade events reach the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory from the Room configuration builds the concrete helper, so the SQLite
    // implementation is chosen outside this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Gives the invalidation tracker the tables to watch: all eleven entity tables, with no FTS
   * shadow tables and no views, so both maps stay empty.
   */
  @NonNull
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables exactly. A table left out of this list cannot be
    // tracked for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category","notification","checkin","contact","journey","story","clipboard","firebaseMessage","prime","page","collection");
  }

  /**
   * Deletes every row from the eleven tables inside one transaction, then checkpoints and compacts
   * the file. The table definitions and room_master_table are kept.
   */
  @Override
  public void clearAllTables() {
    // Rejects a call on the main thread, unless the configuration allows main-thread queries,
    // before any row is touched.
    super.assertNotMainThread();
    // Gets the writable database from the helper built in createOpenHelper.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped, and endTransaction then rolls
      // back all the deletes together.
      super.beginTransaction();
      // A DELETE without WHERE empties the table. No foreign keys link these tables, so the order
      // of the deletes does not matter.
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `checkin`");
      _db.execSQL("DELETE FROM `contact`");
      _db.execSQL("DELETE FROM `journey`");
      _db.execSQL("DELETE FROM `story`");
      _db.execSQL("DELETE FROM `clipboard`");
      _db.execSQL("DELETE FROM `firebaseMessage`");
      _db.execSQL("DELETE FROM `prime`");
      _db.execSQL("DELETE FROM `page`");
      _db.execSQL("DELETE FROM `collection`");
      // Marks success only after all eleven deletes have run.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally closes it even when a delete fails; the checkpoint and
      // VACUUM steps below also run in that case.
      super.endTransaction();
      // A FULL WAL checkpoint copies the write-ahead log back into the main file. The returned
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. The step is therefore skipped while an outer
      // transaction is still open, for example when this method is called from inside one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation declares, so Room can
   * check them against the converters added to the configuration.
   */
  @NonNull
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each _Impl class reports its own list through a static getRequiredConverters. A DAO added to
    // this database needs a matching entry here.
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CheckinDao.class, CheckinDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JourneyDao.class, JourneyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoryDao.class, StoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClipboardDao.class, ClipboardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FirebaseMessageDao.class, FirebaseMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrimeDao.class, PrimeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PageDao.class, PageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectionDao.class, CollectionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are required, so an empty mutable set is returned.
   */
  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns no auto-migrations. Arrays.asList over an empty array gives a fixed-size list, so
   * callers cannot add to it.
   */
  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Uses double-checked lazy creation: the unlocked read returns an existing DAO without locking,
   * and only callers that arrive before the DAO exists contend for the lock.
   */
  @Override
  public CategoryDao getCategoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      // The lock is this database object, shared by all eleven getters, so the first-time creation
      // of any two DAOs is serialized.
      synchronized(this) {
        // The second null check inside the lock stops two threads that both saw null from building
        // two CategoryDao_Impl instances. The thread that enters second returns the instance the
        // first one stored.
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        // Returning the field read under the lock gives every caller the same instance.
        return _categoryDao;
      }
    }
  }

  /**
   * Follows the getCategoryDao pattern for NotificationDao_Impl, with the same shared lock.
   */
  @Override
  public NotificationDao getNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  /**
   * CheckinDao_Impl is created once per database instance, because the cache is an instance field;
   * a second DropinDatabase_Impl builds its own DAOs.
   */
  @Override
  public CheckinDao getCheckinDao() {
    if (_checkinDao != null) {
      return _checkinDao;
    } else {
      synchronized(this) {
        if(_checkinDao == null) {
          _checkinDao = new CheckinDao_Impl(this);
        }
        return _checkinDao;
      }
    }
  }

  /**
   * If the ContactDao_Impl constructor throws, the field stays null, so the next call tries to
   * create the DAO again.
   */
  @Override
  public ContactDao getContactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  /**
   * JourneyDao_Impl is cached the same way. Once it is set, calls never take the lock again.
   */
  @Override
  public JourneyDao getJourneyDao() {
    if (_journeyDao != null) {
      return _journeyDao;
    } else {
      synchronized(this) {
        if(_journeyDao == null) {
          _journeyDao = new JourneyDao_Impl(this);
        }
        return _journeyDao;
      }
    }
  }

  /**
   * StoryDao_Impl follows the same lazy pattern. A caller waiting here may be blocked by another
   * getter that is creating a different DAO, since all getters share this lock.
   */
  @Override
  public StoryDao getStoryDao() {
    if (_storyDao != null) {
      return _storyDao;
    } else {
      synchronized(this) {
        if(_storyDao == null) {
          _storyDao = new StoryDao_Impl(this);
        }
        return _storyDao;
      }
    }
  }

  /**
   * ClipboardDao_Impl is built on first use and then returned unchanged for the life of this
   * database object.
   */
  @Override
  public ClipboardDao getClipboardDao() {
    if (_clipboardDao != null) {
      return _clipboardDao;
    } else {
      synchronized(this) {
        if(_clipboardDao == null) {
          _clipboardDao = new ClipboardDao_Impl(this);
        }
        return _clipboardDao;
      }
    }
  }

  /**
   * FirebaseMessageDao_Impl follows the same double-checked creation as the other getters.
   */
  @Override
  public FirebaseMessageDao getFirebaseMessageDao() {
    if (_firebaseMessageDao != null) {
      return _firebaseMessageDao;
    } else {
      synchronized(this) {
        if(_firebaseMessageDao == null) {
          _firebaseMessageDao = new FirebaseMessageDao_Impl(this);
        }
        return _firebaseMessageDao;
      }
    }
  }

  /**
   * PrimeDao_Impl is created lazily under the shared lock, like the other DAOs.
   */
  @Override
  public PrimeDao getPrimeDao() {
    if (_primeDao != null) {
      return _primeDao;
    } else {
      synchronized(this) {
        if(_primeDao == null) {
          _primeDao = new PrimeDao_Impl(this);
        }
        return _primeDao;
      }
    }
  }

  /**
   * PageDao_Impl is cached in its volatile field after the first successful construction.
   */
  @Override
  public PageDao getPageDao() {
    if (_pageDao != null) {
      return _pageDao;
    } else {
      synchronized(this) {
        if(_pageDao == null) {
          _pageDao = new PageDao_Impl(this);
        }
        return _pageDao;
      }
    }
  }

  /**
   * CollectionDao_Impl is the last of the eleven lazily created DAOs and uses the same locking as
   * the rest.
   */
  @Override
  public CollectionDao getCollectionDao() {
    if (_collectionDao != null) {
      return _collectionDao;
    } else {
      synchronized(this) {
        if(_collectionDao == null) {
          _collectionDao = new CollectionDao_Impl(this);
        }
        return _collectionDao;
      }
    }
  }
}
