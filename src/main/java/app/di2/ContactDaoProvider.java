/*
 * Supplies the ContactDao binding: get() takes a DropinDatabase from the database provider and
 * returns its contact DAO, throwing NullPointerException with a fixed message if that DAO is null.
 */
package app.di2;

import com.mivero.domainv2.DropinDatabase;
import com.mivero.domainv2.dao.ContactDao;

import java.util.Objects;

public final class ContactDaoProvider implements javax.inject.Provider {
    public final AppModule module;
    public final javax.inject.Provider<DropinDatabase> databaseProvider;

    @Override
    public Object get() {
        DropinDatabase database = databaseProvider.get();
        ContactDao contactDao = database.getContactDao();
        // A null DAO stops the call here instead of being injected.
        Objects.requireNonNull(contactDao, "Cannot return null from a non-@Nullable @Provides method");
        return contactDao;
    }

    public ContactDaoProvider(AppModule module, javax.inject.Provider<DropinDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

}
