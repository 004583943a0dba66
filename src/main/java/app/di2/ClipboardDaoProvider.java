/*
 * Supplies the ClipboardDao binding: get() takes a DropinDatabase from the database provider and
 * returns its clipboard DAO, throwing NullPointerException with a fixed message if that DAO is
 * null.
 */
package app.di2;

import com.mivero.domainv2.DropinDatabase;
import com.mivero.domainv2.dao.ClipboardDao;

import java.util.Objects;

public final class ClipboardDaoProvider implements javax.inject.Provider {
    public final AppModule module;
    public final javax.inject.Provider<DropinDatabase> databaseProvider;

    @Override
    public Object get() {
        DropinDatabase database = databaseProvider.get();
        ClipboardDao clipboardDao = database.getClipboardDao();
        // A null DAO stops the call here instead of being handed on to whatever receives the
        // injection.
        Objects.requireNonNull(clipboardDao, "Cannot return null from a non-@Nullable @Provides method");
        return clipboardDao;
    }

    public ClipboardDaoProvider(AppModule module, javax.inject.Provider<DropinDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

}
