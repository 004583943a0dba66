package app.di.inject;

import com.mivero.presenter.addBusiness.BusinessMainPresenter;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.ui.add_business.fragment.FragmentBusinessMain;
import com.mivero.ui.add_business.fragment.FragmentBusinessMain_MembersInjector;
import com.mivero.utils.AndroidUtils;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FragmentBusinessMain for the app's injector (app.di.AppComponent).
 */
public final class FragmentBusinessMainInjector implements AndroidInjector<FragmentBusinessMain> {

    private final Bindings b;

    public FragmentBusinessMainInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FragmentBusinessMain instance) {
        b.injectBase(instance);
        FragmentBusinessMain_MembersInjector.injectActivity(instance, (AddBusinessActivity) instance.getActivity());
        FragmentBusinessMain_MembersInjector.injectPresenter(instance,
                new BusinessMainPresenter(b.prefs(), new AndroidUtils(instance.getActivity()), b.businessRepository()));
    }
}
