/*
 * Holds the find-friends screen's view, its profile repository and the user ids already shown,
 * which the suggestion and top-user callbacks share.
 */
package app.friends;

import com.mivero.domainv2.repositories.ProfileRepository;

import java.util.ArrayList;

public class FindFriendsPresenter {
    public FindFriendsView view;
    public final ProfileRepository repository;
    /**
     * Ids are appended by SuggestionsCallback and TopUsersCallback and never removed here, so a
     * user shown once is skipped by every later page from either source.
     */
    public ArrayList<String> seenIds = new ArrayList<>();

    public FindFriendsPresenter(ProfileRepository repository) {
        this.repository = repository;
    }

}
