/*
 * Holds what conversation-list callbacks reach for: the view, which is not final and is assigned
 * after construction, plus shared preferences and the conversation repository.
 */
package conversations;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.youtomail.ConversationRepository;

public class ConversationListPresenter {
    public ConversationListView view;
    public final SharedPrefsRepository prefs;
    public final ConversationRepository repository;

    public ConversationListPresenter(SharedPrefsRepository prefs, ConversationRepository repository) {
        this.prefs = prefs;
        this.repository = repository;
    }

}
