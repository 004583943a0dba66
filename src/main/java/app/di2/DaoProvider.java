package app.di2;

import android.content.Context;

import android.view.ContextThemeWrapper;
import com.mivero.domainv2.DropinDatabase;
import com.mivero.domainv2.dao.CategoryDao;
import com.mivero.domainv2.dao.StoryDao;

import java.util.Objects;

/**
 * One class serves three bindings, picked by switchId. 0 gives CategoryDao and 1 gives StoryDao,
 * both from the database provider. 2 gives a context themed with the provided style.
 */
public final class DaoProvider implements javax.inject.Provider {
    public final int switchId;
    // the module for ids 0 and 1, a provider for id 2
    public final Object moduleOrProvider;
    public final javax.inject.Provider provider;

    public DaoProvider(AppModule module, javax.inject.Provider provider, int switchId) {
        this.switchId = switchId;
        this.moduleOrProvider = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (switchId) {
            case 0:
                {
                    DropinDatabase database = (DropinDatabase) provider.get();
                    CategoryDao categoryDao = database.getCategoryDao();
                    // A null DAO fails here with an exception, not later at the point of use.
                    Objects.requireNonNull(categoryDao, "Cannot return null from a non-@Nullable @Provides method");
                    return categoryDao;
                }
            case 1:
                {
                    DropinDatabase database = (DropinDatabase) provider.get();
                    StoryDao storyDao = database.getStoryDao();
                    Objects.requireNonNull(storyDao, "Cannot return null from a non-@Nullable @Provides method");
                    return storyDao;
                }
            default:
                // Any id other than 0 or 1 lands here, so moduleOrProvider must be a provider that
                // yields an Integer or the casts fail.
                return new ContextThemeWrapper((Context) provider.get(), (Integer) ((javax.inject.Provider) moduleOrProvider).get());
        }
    }

    /**
     * Fixes switchId at 2, so get() takes the themed-context branch.
     */
    public DaoProvider(javax.inject.Provider provider, javax.inject.Provider moduleOrProvider) {
        this.switchId = 2;
        this.provider = provider;
        this.moduleOrProvider = moduleOrProvider;
    }

}
