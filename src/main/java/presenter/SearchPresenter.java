/*
 * Holds the search screen's state: the callback it reports to, and a repository stored as Object,
 * so readers must cast it back.
 */
package presenter;

import app.network.callback.ResponseCallback;

import com.mivero.domainv2.SharedPrefsRepository;

/**
 * The search screen's presenter (com.mivero.ui.search.SearchActivity): the screen it reports to,
 * set while the screen lives, and the stored preferences it reads the user from.
 */
public class SearchPresenter {
    public ResponseCallback view;
    public Object repository;

    public SearchPresenter(SharedPrefsRepository repository) {
        this.repository = repository;
    }
}
