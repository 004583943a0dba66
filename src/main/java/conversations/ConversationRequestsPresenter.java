/*
 * Loads conversation requests one page at a time. loadConversations asks the HTTP repository for
 * 20 entries of the given page, and the callback reads view back from here, so view must be set
 * before a reply arrives.
 */
package conversations;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.youtomail.HttpConversationRepository;

public class ConversationRequestsPresenter {
    public ConversationRequestsView view;
    public final SharedPrefsRepository prefs;
    public final HttpConversationRepository repository;

    public ConversationRequestsPresenter(SharedPrefsRepository prefs, HttpConversationRepository repository) {
        this.prefs = prefs;
        this.repository = repository;
    }

    public void loadConversations(int page) {
        repository.getConversations(page, 20, true,
                new ConversationRequestsLoadedCallback(this));
    }
}
