/*
 * Wires a FragmentJourneySubmitCheckin inside AddJourneyActivity: stores the host, builds a
 * LocationPresenter from the preferences, device utilities and the business repository, then
 * points the presenter at the same host.
 */
package app.di.inject;

import app.checkin3.LocationPresenter;
import app.media2.DeviceUtils;
import com.mivero.ui.journey.add_journey.AddJourneyActivity;
import com.mivero.ui.journey.add_journey.fragment.FragmentJourneySubmitCheckin;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects FragmentJourneySubmitCheckin for the app's injector (app.di.AppComponent).
 */
public final class FragmentJourneySubmitCheckinInjector implements AndroidInjector<FragmentJourneySubmitCheckin> {

    private final Bindings b;

    public FragmentJourneySubmitCheckinInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(FragmentJourneySubmitCheckin instance) {
        AddJourneyActivity activity = (AddJourneyActivity) instance.getActivity();
        instance.activity = activity;
        instance.presenter = new LocationPresenter(b.prefs(), new DeviceUtils(activity), b.businessRepository());
        // Must follow the presenter assignment; the single cast above gives fragment, DeviceUtils
        // and presenter one activity object.
        instance.presenter.activity = activity;
    }
}
