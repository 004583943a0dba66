/*
 * Equips the journey fragment with an app.journey JourneyPresenter, then sets that presenter's
 * social repository, then stores a typed reference to the hosting JourneyActivity.
 */
package app.di.inject;

import app.journey.JourneyPresenter;
import app.journey3.JourneyFragment;
import com.mivero.ui.journey.JourneyActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects JourneyFragment for the app's injector (app.di.AppComponent).
 */
public final class JourneyFragmentInjector implements AndroidInjector<JourneyFragment> {

    private final Bindings b;

    public JourneyFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(JourneyFragment instance) {
        instance.presenter = new JourneyPresenter(b.journeyRepository(), b.prefs());
        // socialRepository is assigned after construction, so the presenter's constructor cannot
        // rely on it.
        instance.presenter.socialRepository = b.socialRepository();
        // Under another host this cast throws ClassCastException; a detached fragment gets null.
        instance.activity = (JourneyActivity) instance.getActivity();
    }
}
