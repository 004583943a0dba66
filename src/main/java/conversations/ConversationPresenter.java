/*
 * Bundles what one conversation screen needs as public fields that the screen and its request
 * callbacks reach directly. These are the preference store, the conversation, message and profile
 * repositories, the stored-push store and the notifier. Apart from reading the own user id, the
 * presenter holds no logic.
 */
package conversations;

import app.media2.MessageNotifier;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.FirebaseMessageRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.youtomail.ConversationRepository;
import com.mivero.domainv2.repositories.youtomail.MessageRepository;

/**
 * Presenter of one conversation (ConversationActivity). view is public and not final; the screen
 * assigns itself in onCreate before any request runs, and the callbacks cast it back.
 */
public class ConversationPresenter {
    public ConversationView view;
    public final SharedPrefsRepository prefs;
    public final ConversationRepository conversationRepository;
    public final MessageRepository messageRepository;
    public final ProfileRepository profileRepository;
    /** Stored push messages; a conversation's are dropped once its messages are loaded. */
    public final FirebaseMessageRepository messageDao;
    public final MessageNotifier notifier;

    /**
     * Stores the six dependencies exactly as given, without null checks; view is left null here.
     */
    public ConversationPresenter(SharedPrefsRepository prefs, ConversationRepository conversationRepository,
                                 MessageRepository messageRepository, ProfileRepository profileRepository,
                                 FirebaseMessageRepository messageDao, MessageNotifier notifier) {
        this.prefs = prefs;
        this.conversationRepository = conversationRepository;
        this.messageRepository = messageRepository;
        this.profileRepository = profileRepository;
        this.messageDao = messageDao;
        this.notifier = notifier;
    }

    public String getUserId() {
        // Read from prefs on every call, so a changed id shows up at once; nothing is cached.
        return prefs.getMyUserId();
    }
}
