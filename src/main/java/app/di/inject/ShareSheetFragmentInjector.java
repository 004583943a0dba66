/*
 * Creates a ShareSheetPresenter for ShareSheetFragment from preferences, the profile, social and
 * conversation repositories, and a message repository built on the spot.
 */
package app.di.inject;

import app.api.MessageApi;
import app.main.callbacks.ShareSheetPresenter;
import com.mivero.domainv2.repositories.youtomail.HttpMessageRepository;
import com.mivero.ui.common.dialog.ShareSheetFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects ShareSheetFragment for the app's injector (app.di.AppComponent).
 */
public final class ShareSheetFragmentInjector implements AndroidInjector<ShareSheetFragment> {

    private final Bindings b;

    public ShareSheetFragmentInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(ShareSheetFragment instance) {
        // Unlike the other arguments, the HttpMessageRepository is constructed here around a
        // MessageApi made by b.client().create, so each inject call gets a new one.
        instance.presenter = new ShareSheetPresenter(b.prefs(), b.profileRepository(), b.socialRepository(), b.conversationRepository(),
                new HttpMessageRepository(b.client().create(MessageApi.class)));
    }
}
