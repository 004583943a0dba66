package app.di.inject;

import com.mivero.presenter.addBusiness.BusinessMapPresenter;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.ui.add_business.fragment.FragmentBusinessMap;
import com.mivero.ui.add_business.fragment.FragmentBusinessMap_MembersInjector;
import com.mivero.utils.AndroidUtils;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FragmentBusinessMap for the app's injector (app.di.AppComponent).
 */
public final class FragmentBusinessMapInjector implements AndroidInjector<FragmentBusinessMap> {

    private final Bindings b;

    public FragmentBusinessMapInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FragmentBusinessMap instance) {
        b.injectBase(instance);
        FragmentBusinessMap_MembersInjector.injectActivity(instance, (AddBusinessActivity) instance.getActivity());
        FragmentBusinessMap_MembersInjector.injectPresenter(instance,
                new BusinessMapPresenter(b.prefs(), new AndroidUtils(instance.getActivity())));
    }
}
