/*
 * Builds a MessageNotifier from a Context and a FirebaseMessageRepository, each pulled from its
 * own Provider at the moment get() runs. Because the class implements the raw javax.inject
 * Provider, callers receive the notifier typed as Object.
 */
package app.di3;

import android.content.Context;
import android.util.Log;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.FirebaseMessageRepository;

import app.media2.MessageNotifier;
import javax.inject.Provider;

public final class MessageUtilsFactory implements Provider {
    public final Provider<Context> contextProvider;

    public final Provider<SharedPrefsRepository> prefsRepositoryProvider;

    public final Provider<FirebaseMessageRepository> messageRepositoryProvider;

    public MessageUtilsFactory(Provider<Context> contextProvider, Provider<SharedPrefsRepository> prefsRepositoryProvider, Provider<FirebaseMessageRepository> messageRepositoryProvider) {
        super();
        this.contextProvider = contextProvider;
        this.prefsRepositoryProvider = prefsRepositoryProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
    }

    @Override
    public Object get() {
        // Each call resolves all three providers again and builds a new MessageNotifier, so
        // nothing is cached between calls.
        Context context = contextProvider.get();
        SharedPrefsRepository prefsRepository = prefsRepositoryProvider.get();
        FirebaseMessageRepository messageRepository = messageRepositoryProvider.get();
        // Debug log under the DROPIN_INJECTION tag, written each time a notifier is provided.
        Log.d("DROPIN_INJECTION", "provideMessageUtils");
        return new MessageNotifier(context, messageRepository);
    }
}
