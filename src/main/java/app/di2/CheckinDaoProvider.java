/*
 * Supplies the CheckinDao binding: get() takes a DropinDatabase from the database provider and
 * returns its check-in DAO, throwing NullPointerException with a fixed message if that DAO is
 * null.
 */
package app.di2;

import com.mivero.domainv2.DropinDatabase;
import com.mivero.domainv2.dao.CheckinDao;

import java.util.Objects;

public final class CheckinDaoProvider implements javax.inject.Provider {
    public final AppModule module;
    public final javax.inject.Provider<DropinDatabase> databaseProvider;

    @Override
    public Object get() {
        DropinDatabase database = databaseProvider.get();
        CheckinDao checkinDao = database.getCheckinDao();
        // A null DAO stops the call here instead of being handed to whatever injects it.
        Objects.requireNonNull(checkinDao, "Cannot return null from a non-@Nullable @Provides method");
        return checkinDao;
    }

    public CheckinDaoProvider(AppModule module, javax.inject.Provider<DropinDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

}
