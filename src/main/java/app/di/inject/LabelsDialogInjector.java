/*
 * Assigns the labels dialog a LabelsDialogViewModel, held in a field named presenter, built from
 * preferences and four repositories: social, business, journey and prime. Each inject call
 * constructs a new view model and replaces any earlier one.
 */
package app.di.inject;

import app.account2.LabelsDialogViewModel;
import com.mivero.ui.common.dialog.LabelsDialog;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects LabelsDialog for the app's injector (app.di.AppComponent).
 */
public final class LabelsDialogInjector implements AndroidInjector<LabelsDialog> {

    private final Bindings b;

    public LabelsDialogInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(LabelsDialog instance) {
        instance.presenter = new LabelsDialogViewModel(b.prefs(), b.socialRepository(), b.businessRepository(), b.journeyRepository(),
                b.primeRepository());
    }
}
