/*
 * Builds the Room database file sqlite_sampleapp1 from the injected Context, with the 1-to-2
 * collection migration registered. Each get() call runs the builder again.
 */
package app.di2;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.mivero.domainv2.DropinDatabase;

public final class DatabaseProvider implements javax.inject.Provider {
    public final AppModule module;
    public final javax.inject.Provider<Context> contextProvider;

    @Override
    public Object get() {
        AppModule module = this.module;
        Context context = contextProvider.get();
        CollectionMigration collectionMigration = new CollectionMigration(module, 1, 2);

        RoomDatabase.Builder builder = Room.databaseBuilder(context, DropinDatabase.class, "sqlite_sampleapp1");
        // Without this, Room throws IllegalStateException when a DAO query runs on the main
        // thread.
        builder.allowMainThreadQueries();
        // Without this migration, Room cannot open a version-1 file at version 2 and throws when
        // the database is opened.
        builder.addMigrations(collectionMigration);
        return (DropinDatabase) builder.build();
    }

    public DatabaseProvider(AppModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

}
