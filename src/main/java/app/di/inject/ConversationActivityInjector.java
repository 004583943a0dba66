/*
 * Builds the presenter for a ConversationActivity from the preferences, the conversation, profile
 * and firebase message repositories, an HttpMessageRepository over a MessageApi object, and a
 * message notifier bound to the activity.
 */
package app.di.inject;

import app.api.MessageApi;
import app.media2.MessageNotifier;
import com.mivero.domainv2.repositories.youtomail.HttpMessageRepository;
import com.mivero.ui.youtomail.conversation.ConversationActivity;
import conversations.ConversationPresenter;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects ConversationActivity for the app's injector (app.di.AppComponent).
 */
public final class ConversationActivityInjector implements AndroidInjector<ConversationActivity> {

    private final Bindings b;

    public ConversationActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(ConversationActivity instance) {
        // The notifier takes the activity itself plus the firebase message repository, which the
        // presenter also receives directly as its fifth argument.
        instance.presenter = new ConversationPresenter(b.prefs(), b.conversationRepository(),
                new HttpMessageRepository(b.client().create(MessageApi.class)), b.profileRepository(),
                b.firebaseMessageRepository(), new MessageNotifier(instance, b.firebaseMessageRepository()));
    }
}
