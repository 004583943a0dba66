/*
 * Holds the settings a database is built from as immutable public fields, filled once by the
 * constructor. Its only behaviour is canMigrate, which uses the upgrade and downgrade flags to
 * decide whether moving between two schema versions is allowed.
 */
package app.ui.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class DatabaseConfig {

    public final z1.c_2.c_3 factory;

    public final Context context;

    public final String name;

    public final Database.MigrationContainer migrationContainer;

    public final List<Database.Migration> migrations;

    public final boolean allowMainThreadQueries;

    public final Database.JournalMode journalMode;

    public final Executor queryExecutor;

    public final Executor transactionExecutor;

    /**
     * Set to false by the constructor for every instance, whatever intent is passed.
     */
    public final boolean multiInstanceInvalidation;

    public final boolean allowDowngrade;

    public final boolean requireUpgrade;

    public final List<Object> typeConverters;

    public final List<x1.a_2> autoMigrations;

    /**
     * Lint's LambdaLast check is suppressed because functional-interface parameters, such as the
     * Executors and the Callable, come before other parameters.
     */
    @SuppressLint("LambdaLast")
    public DatabaseConfig(Context context, String name,
                          z1.c_2.c_3 sqliteOpenHelperFactory,
                          Database.MigrationContainer migrationContainer,
                          List migrations,
                          boolean allowMainThreadQueries,
                          Database.JournalMode journalMode,
                          Executor queryExecutor,
                          Executor transactionExecutor,
                          Intent multiInstanceIntent,
                          boolean allowDowngrade,
                          boolean requireUpgrade,
                          Set migrationStartAndEndVersions,
                          String copyFromAssetPath,
                          File copyFromFile,
                          Callable copyFromInputStream,
                          List typeConverters,
                          List autoMigrations) {
        this.factory = sqliteOpenHelperFactory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.migrations = migrations;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.multiInstanceInvalidation = false;
        this.allowDowngrade = allowDowngrade;
        this.requireUpgrade = requireUpgrade;
        // A null list becomes an immutable empty list, so readers can iterate without null checks
        // but cannot add to it. Non-null lists are stored as given.
        this.typeConverters = typeConverters == null ? Collections.<Object>emptyList() : typeConverters;
        this.autoMigrations = autoMigrations == null ? Collections.<x1.a_2>emptyList() : autoMigrations;
    }

    /**
     * A downgrade is refused outright when requireUpgrade is set; otherwise the answer is
     * allowDowngrade, in either direction. Example: going from 3 to 2 with requireUpgrade true
     * gives false, and going from 2 to 3 with allowDowngrade false also gives false.
     */
    public boolean canMigrate(int oldVersion, int newVersion) {
        if (oldVersion > newVersion && requireUpgrade) return false;
        return allowDowngrade;
    }
}
