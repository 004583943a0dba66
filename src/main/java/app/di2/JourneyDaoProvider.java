/*
 * Supplies the JourneyDao binding: get() takes a DropinDatabase from the database provider and
 * returns its journey DAO, throwing NullPointerException with a fixed message if that DAO is null.
 */
package app.di2;

import com.mivero.domainv2.DropinDatabase;
import com.mivero.domainv2.dao.JourneyDao;

import java.util.Objects;

public final class JourneyDaoProvider implements javax.inject.Provider {
    public final AppModule module;
    public final javax.inject.Provider<DropinDatabase> databaseProvider;

    @Override
    public Object get() {
        DropinDatabase database = databaseProvider.get();
        JourneyDao journeyDao = database.getJourneyDao();
        // A null DAO stops the call here instead of being injected.
        Objects.requireNonNull(journeyDao, "Cannot return null from a non-@Nullable @Provides method");
        return journeyDao;
    }

    public JourneyDaoProvider(AppModule module, javax.inject.Provider<DropinDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

}
