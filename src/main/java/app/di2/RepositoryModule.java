/*
 * A stateless provider whose get() creates a new DefaultComponent on each call, plus a static
 * factory that wires five repositories into a new ShareSheetPresenter.
 */
package app.di2;

import app.defaults.DefaultComponent;
import app.main.callbacks.ShareSheetPresenter;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.domainv2.repositories.youtomail.ConversationRepository;
import com.mivero.domainv2.repositories.youtomail.MessageRepository;

public final class RepositoryModule implements javax.inject.Provider {
    /**
     * The class holds no fields, so this one shared instance can serve every caller.
     */
    public static final RepositoryModule INSTANCE = new RepositoryModule();

    @Override
    public Object get() {
        return new DefaultComponent();
    }

    /**
     * The arguments go to the ShareSheetPresenter constructor unchanged and in the same order.
     */
    public static ShareSheetPresenter createRepositoryBundle(SharedPrefsRepository prefs, ProfileRepository profileRepository, SocialRepository socialRepository
            , ConversationRepository conversationRepository, MessageRepository messageRepository) {
        return new ShareSheetPresenter(prefs, profileRepository, socialRepository, conversationRepository, messageRepository);
    }
}
