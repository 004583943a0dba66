/*
 * Runs user searches: findUsers asks the social repository for 20 results of the given query and
 * page, and UserSearchCallback handles the replies.
 */
package conversations;

import com.mivero.domainv2.repositories.SocialRepository;

public class UserSearchPresenter {
    public SocialRepository repository;
    public UserSearchView view;

    public UserSearchPresenter(SocialRepository repository) {
        this.repository = repository;
    }

    public void findUsers(String query, int page) {
        repository.searchUsers(query, page, 20, new UserSearchCallback(this));
    }
}
