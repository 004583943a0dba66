/*
 * Links the posts tab to its profile activity and builds a ProfileFeedLoader from preferences,
 * device helpers, and the profile, social, business and clipboard repositories. It also passes a
 * MediaRepository made here over a MediaApi from b.client(). PostsImageFragmentInjector passes the
 * same arguments to CheckinsLoader.
 */
package app.di.inject;

import app.data.profile.ProfileFeedLoader;
import app.media2.DeviceUtils;
import app.api.MediaApi;
import com.mivero.domainv2.repositories.MediaRepository;
import inputs.PostsFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects PostsFragment for the app's injector (app.di.AppComponent).
 */
public final class PostsFragmentInjector implements AndroidInjector<PostsFragment> {

    private final Bindings b;

    public PostsFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(PostsFragment instance) {
        // the profile screen hosting the posts tab
        instance.activity = (com.mivero.ui.profile.ProfileActivity) instance.getActivity();
        // The host is cast before this presenter is built, so a non-profile host throws
        // ClassCastException and no presenter is set; a detached fragment passes null both to the
        // activity field and to DeviceUtils.
        instance.presenter = new ProfileFeedLoader(b.prefs(), new DeviceUtils(instance.getActivity()), b.profileRepository(),
                new MediaRepository(b.client().create(MediaApi.class)), b.socialRepository(), b.businessRepository(), b.clipboardRepository());
    }
}
