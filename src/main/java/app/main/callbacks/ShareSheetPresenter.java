/*
 * Backs the share sheet: it holds the repositories used to find recipients and send messages, and
 * runs follower searches whose results go to the host fragment. Only the latest search is kept,
 * since starting a new one disposes the previous request first. host must be assigned before
 * searchUsers runs, because it is handed to the callback and cast to ShareSheetFragment on
 * success.
 */
package app.main.callbacks;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.UsersResponse;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.domainv2.repositories.youtomail.ConversationRepository;
import com.mivero.domainv2.repositories.youtomail.MessageRepository;
import com.mivero.ui.common.dialog.ShareSheetFragment;

import app.api.ApiCallback;
import io.reactivex.disposables.Disposable;

public class ShareSheetPresenter {

    public SharedPrefsRepository prefs;
    public ProfileRepository profileRepository;
    public SocialRepository socialRepository;
    public ConversationRepository conversationRepository;
    public MessageRepository messageRepository;
    /**
     * The share sheet view; the send callbacks reach it through this field.
     */
    public ShareSheetView host;

    /**
     * Handle of the latest follower search, kept so the next search can dispose it; null before
     * the first search.
     */
    public Disposable searchTask;

    public ShareSheetPresenter(SharedPrefsRepository prefs, ProfileRepository profileRepository, SocialRepository socialRepository, ConversationRepository conversationRepository, MessageRepository messageRepository) {
        this.prefs = prefs;
        this.profileRepository = profileRepository;
        this.socialRepository = socialRepository;
        this.conversationRepository = conversationRepository;
        this.messageRepository = messageRepository;
    }

    /**
     * text, offset and limit go straight to searchFollowers, so paging is driven by the caller;
     * each result is handed to the fragment's addUsers.
     */
    public void searchUsers(String text, int offset, int limit) {
        if (searchTask != null)
            searchTask.dispose();
        searchTask = socialRepository.searchFollowers(text, offset, limit, new ApiCallback(host) {

            @Override
            public void onSuccess(Object response) {
                ((ShareSheetFragment) host).addUsers(((UsersResponse) response).getUsers());
            }

        });
    }

}
