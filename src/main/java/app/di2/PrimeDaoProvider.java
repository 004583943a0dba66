/*
 * Supplies the PrimeDao binding: get() takes a DropinDatabase from the database provider and
 * returns its prime DAO, throwing NullPointerException with a fixed message if that DAO is null.
 */
package app.di2;

import com.mivero.domainv2.DropinDatabase;
import com.mivero.domainv2.dao.PrimeDao;

import java.util.Objects;

public final class PrimeDaoProvider implements javax.inject.Provider {
    public final AppModule module;
    public final javax.inject.Provider<DropinDatabase> databaseProvider;

    @Override
    public Object get() {
        DropinDatabase database = databaseProvider.get();
        PrimeDao primeDao = database.getPrimeDao();
        // A null DAO stops the call here instead of being injected.
        Objects.requireNonNull(primeDao, "Cannot return null from a non-@Nullable @Provides method");
        return primeDao;
    }

    public PrimeDaoProvider(AppModule module, javax.inject.Provider<DropinDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

}
