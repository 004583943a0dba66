/*
 * Gives a FragmentSearchHashtag a SearchHashtagsPresenter, stored in its hashtagsPresenter field,
 * built from the preferences, Android utilities for the host activity and the social repository.
 */
package app.di.inject;

import com.mivero.presenter.search.SearchHashtagsPresenter;
import com.mivero.ui.search.fragment.FragmentSearchHashtag;
import com.mivero.utils.AndroidUtils;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FragmentSearchHashtag for the app's injector (app.di.AppComponent).
 */
public final class FragmentSearchHashtagInjector implements AndroidInjector<FragmentSearchHashtag> {

    private final Bindings b;

    public FragmentSearchHashtagInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FragmentSearchHashtag instance) {
        // Uses AndroidUtils, as the places search injector does, while the people search injector
        // uses DeviceUtils.
        instance.hashtagsPresenter = new SearchHashtagsPresenter(b.prefs(), new AndroidUtils(instance.getActivity()), b.socialRepository());
    }
}
