package app.di.inject;

import com.mivero.presenter.addCheckin.SelectLocationPresenter;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.add_checkin.fragment.FragmentSelectLocation;
import com.mivero.ui.add_checkin.fragment.FragmentSelectLocation_MembersInjector;
import com.mivero.utils.AndroidUtils;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FragmentSelectLocation for the app's injector (app.di.AppComponent).
 */
public final class FragmentSelectLocationInjector implements AndroidInjector<FragmentSelectLocation> {

    private final Bindings b;

    public FragmentSelectLocationInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FragmentSelectLocation instance) {
        b.injectBase(instance);
        FragmentSelectLocation_MembersInjector.injectActivity(instance, (AddCheckinActivity) instance.getActivity());
        FragmentSelectLocation_MembersInjector.injectPresenter(instance,
                new SelectLocationPresenter(new AndroidUtils(instance.getActivity()), b.businessRepository()));
    }
}
