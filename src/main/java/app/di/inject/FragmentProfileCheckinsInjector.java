package app.di.inject;

import com.mivero.presenter.profile.ProfileCheckinsPresenter;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.fragment.FragmentProfileCheckins;
import com.mivero.ui.profile.fragment.FragmentProfileCheckins_MembersInjector;
import com.mivero.utils.AndroidUtils;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FragmentProfileCheckins for the app's injector (app.di.AppComponent).
 */
public final class FragmentProfileCheckinsInjector implements AndroidInjector<FragmentProfileCheckins> {

    private final Bindings b;

    public FragmentProfileCheckinsInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FragmentProfileCheckins instance) {
        b.injectBase(instance);
        FragmentProfileCheckins_MembersInjector.injectActivity(instance, (ProfileActivity) instance.getActivity());
        FragmentProfileCheckins_MembersInjector.injectPresenter(instance, new ProfileCheckinsPresenter(
                new AndroidUtils(instance.getActivity()), b.prefs(), b.businessRepository(), b.socialRepository()));
    }
}
