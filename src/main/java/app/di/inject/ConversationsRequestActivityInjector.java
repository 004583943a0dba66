/*
 * Gives a ConversationsRequestActivity a ConversationRequestsPresenter built from the preferences
 * and the conversation repository.
 */
package app.di.inject;

import com.mivero.ui.youtomail.ConversationsRequestActivity;
import conversations.ConversationRequestsPresenter;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects ConversationsRequestActivity for the app's injector (app.di.AppComponent).
 */
public final class ConversationsRequestActivityInjector implements AndroidInjector<ConversationsRequestActivity> {

    private final Bindings b;

    public ConversationsRequestActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(ConversationsRequestActivity instance) {
        // A new presenter is made on each inject call and replaces the field's value; the activity
        // is not passed in, so the presenter gets no view reference here.
        instance.presenter = new ConversationRequestsPresenter(b.prefs(), b.conversationRepository());
    }
}
