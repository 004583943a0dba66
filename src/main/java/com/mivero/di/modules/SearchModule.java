/*
 * Dagger module binding AndroidUtils and SharedPrefsRepository for the search screen; each
 * @Provides method wraps the injected SearchActivity in a new, unscoped instance.
 */
package com.mivero.di.modules;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.search.SearchActivity;
import com.mivero.utils.AndroidUtils;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class SearchModule {
    @Provides
    static AndroidUtils provideAndroidUtils(SearchActivity activity) {
        return new AndroidUtils(activity);
    }
    @Provides
    static SharedPrefsRepository provideRepository(SearchActivity activity) {return new SharedPrefsRepository(activity);
    }
}
