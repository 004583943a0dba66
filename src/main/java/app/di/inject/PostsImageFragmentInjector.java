/*
 * Links the image posts tab to its profile activity and gives it a CheckinsLoader. The loader is
 * built from the same bindings, in the same order, as ProfileFeedLoader in PostsFragmentInjector,
 * with a new MediaRepository over a newly created MediaApi on each inject call.
 */
package app.di.inject;

import app.data.profile.CheckinsLoader;
import app.media2.DeviceUtils;
import app.api.MediaApi;
import com.mivero.domainv2.repositories.MediaRepository;
import inputs.PostsImageFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects PostsImageFragment for the app's injector (app.di.AppComponent).
 */
public final class PostsImageFragmentInjector implements AndroidInjector<PostsImageFragment> {

    private final Bindings b;

    public PostsImageFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(PostsImageFragment instance) {
        // the profile screen hosting the posts tab
        instance.activity = (com.mivero.ui.profile.ProfileActivity) instance.getActivity();
        // getActivity() is read for both the cast and DeviceUtils. A detached fragment leaves
        // activity null and passes null to DeviceUtils, while a non-profile host throws before
        // this presenter exists.
        instance.presenter = new CheckinsLoader(b.prefs(), new DeviceUtils(instance.getActivity()), b.profileRepository(),
                new MediaRepository(b.client().create(MediaApi.class)), b.socialRepository(), b.businessRepository(), b.clipboardRepository());
    }
}
