/*
 * Serves two unrelated bindings from one class, chosen by which constructor is used. The
 * module-taking constructor fixes switchId at 0, so get() returns the database's CollectionDao.
 * The two-provider constructor fixes it at 1, so get() builds a ContentRepoClient from a Context
 * and a ContentRepoBundle.
 */
package app.di2;

import android.content.Context;

import app.content.ContentRepoBundle;
import app.content.ContentRepoClient;
import com.mivero.domainv2.DropinDatabase;
import com.mivero.domainv2.dao.CollectionDao;

import java.util.Objects;

public final class CollectionDaoProvider implements javax.inject.Provider {
    public final int switchId;
    // the module for id 0, a provider for id 1
    public final Object moduleOrProvider;
    public final javax.inject.Provider provider;

    public CollectionDaoProvider(AppModule module, javax.inject.Provider provider) {
        this.switchId = 0;
        this.moduleOrProvider = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Only 0 and 1 are set by the constructors, and every value other than 0 takes the default
        // branch.
        switch (switchId) {
            case 0:
                {
                    DropinDatabase database = (DropinDatabase) provider.get();
                    CollectionDao collectionDao = database.getCollectionDao();
                    Objects.requireNonNull(collectionDao, "Cannot return null from a non-@Nullable @Provides method");
                    return collectionDao;
                }
            default:
                // A new client is built on each call; provider must yield a Context and
                // moduleOrProvider must be a provider of ContentRepoBundle, or the casts throw
                // ClassCastException.
                return new ContentRepoClient((Context) provider.get(), (ContentRepoBundle) ((javax.inject.Provider) moduleOrProvider).get());
        }
    }

    public CollectionDaoProvider(javax.inject.Provider provider, javax.inject.Provider moduleOrProvider) {
        this.switchId = 1;
        this.provider = provider;
        this.moduleOrProvider = moduleOrProvider;
    }

}
