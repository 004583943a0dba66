package app.di.inject;

import com.mivero.presenter.profile.ProfilePicturesPresenter;
import com.mivero.ui.profile.fragment.FragmentProfilePictures;
import com.mivero.ui.profile.fragment.FragmentProfilePictures_MembersInjector;
import com.mivero.utils.AndroidUtils;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FragmentProfilePictures for the app's injector (app.di.AppComponent).
 */
public final class FragmentProfilePicturesInjector implements AndroidInjector<FragmentProfilePictures> {

    private final Bindings b;

    public FragmentProfilePicturesInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FragmentProfilePictures instance) {
        b.injectBase(instance);
        FragmentProfilePictures_MembersInjector.injectPresenter(instance, new ProfilePicturesPresenter(
                new AndroidUtils(instance.getActivity()), b.socialRepository(), b.businessRepository()));
    }
}
