/*
 * Gives a ConversationListActivity a ConversationListPresenter built from the preferences and the
 * conversation repository.
 */
package app.di.inject;

import com.mivero.ui.youtomail.ConversationListActivity;
import conversations.ConversationListPresenter;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects ConversationListActivity for the app's injector (app.di.AppComponent).
 */
public final class ConversationListActivityInjector implements AndroidInjector<ConversationListActivity> {

    private final Bindings b;

    public ConversationListActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(ConversationListActivity instance) {
        // The requests screen's injector passes these same two arguments to
        // ConversationRequestsPresenter; here the two differ only in presenter class.
        instance.presenter = new ConversationListPresenter(b.prefs(), b.conversationRepository());
    }
}
