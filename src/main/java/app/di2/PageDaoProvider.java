/*
 * Supplies the PageDao binding: get() takes a DropinDatabase from the database provider and
 * returns its page DAO, throwing NullPointerException with a fixed message if that DAO is null.
 */
package app.di2;

import com.mivero.domainv2.DropinDatabase;
import com.mivero.domainv2.dao.PageDao;

import java.util.Objects;

public final class PageDaoProvider implements javax.inject.Provider {
    public final AppModule module;
    public final javax.inject.Provider<DropinDatabase> databaseProvider;

    @Override
    public Object get() {
        DropinDatabase database = databaseProvider.get();
        PageDao pageDao = database.getPageDao();
        // A null DAO stops the call here instead of being injected.
        Objects.requireNonNull(pageDao, "Cannot return null from a non-@Nullable @Provides method");
        return pageDao;
    }

    public PageDaoProvider(AppModule module, javax.inject.Provider<DropinDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

}
