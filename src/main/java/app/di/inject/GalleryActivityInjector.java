/*
 * Prepares the gallery screen. b.injectBase sets the shared members first; then a GalleryPresenter
 * is built over preferences, an AndroidUtils on this activity, and the business and profile
 * repositories, and is handed in through the generated members injector.
 */
package app.di.inject;

import com.mivero.presenter.gallery.GalleryPresenter;
import com.mivero.ui.gallery.GalleryActivity;
import com.mivero.ui.gallery.GalleryActivity_MembersInjector;
import com.mivero.utils.AndroidUtils;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects GalleryActivity for the app's injector (app.di.AppComponent).
 */
public final class GalleryActivityInjector implements AndroidInjector<GalleryActivity> {

    private final Bindings b;

    public GalleryActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(GalleryActivity instance) {
        b.injectBase(instance);
        // The activity itself is passed to AndroidUtils, so this does not depend on getActivity()
        // the way the fragment injectors do.
        GalleryActivity_MembersInjector.injectPresenter(instance,
                new GalleryPresenter(b.prefs(), new AndroidUtils(instance), b.businessRepository(), b.profileRepository()));
    }
}
