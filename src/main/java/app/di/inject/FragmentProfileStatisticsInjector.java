/*
 * Injects a FragmentProfileStatistics by passing it to b.injectBase and nothing more; no presenter
 * or host is set here.
 */
package app.di.inject;

import com.mivero.ui.profile.fragment.FragmentProfileStatistics;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FragmentProfileStatistics for the app's injector (app.di.AppComponent).
 */
public final class FragmentProfileStatisticsInjector implements AndroidInjector<FragmentProfileStatistics> {

    private final Bindings b;

    public FragmentProfileStatisticsInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FragmentProfileStatistics instance) {
        // No getActivity() call is made, so no host cast can fail during this injection.
        b.injectBase(instance);
    }
}
