/*
 * A Room migration that adds the collection table when a database moves between the two versions
 * given to the constructor; DatabaseProvider registers it for version 1 to 2.
 */
package app.di2;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class CollectionMigration extends Migration {

    public CollectionMigration(AppModule appModule, int startVersion, int endVersion) {
        super(startVersion, endVersion);

    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // IF NOT EXISTS makes this a no-op when the table already exists. The column names, types,
        // NOT NULL flags and primary key must match what Room expects for this table, or Room's
        // check after migrating fails.
        database.execSQL("CREATE TABLE IF NOT EXISTS `collection` (`id` TEXT NOT NULL, `cover` TEXT, `title` TEXT NOT NULL, `creationDate` INTEGER NOT NULL, `publishDate` TEXT, `updateDate` TEXT, `status` INTEGER NOT NULL, `creator` TEXT, `businessCount` INTEGER NOT NULL, `businessListDescription` TEXT NOT NULL, `businesses` TEXT, `description` TEXT NOT NULL, `journeyCount` INTEGER NOT NULL, `journeyListDescription` TEXT NOT NULL, `journeys` TEXT, `link` TEXT NOT NULL, `linkId` TEXT NOT NULL, `postCount` INTEGER NOT NULL, `postListDescription` TEXT NOT NULL, `posts` TEXT, `tourCount` INTEGER NOT NULL, `tourListDescription` TEXT NOT NULL, `tours` TEXT, `userCount` INTEGER NOT NULL, `userListDescription` TEXT NOT NULL, `users` TEXT, `primeCount` INTEGER NOT NULL, `primeListDescription` TEXT NOT NULL, `primes` TEXT, PRIMARY KEY(`id`))");

    }
}
