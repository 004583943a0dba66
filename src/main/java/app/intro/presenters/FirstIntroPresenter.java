/*
 * Holds what the first intro screen's talents callback reads: the preference store with the cached
 * talents, the no-auth repository, and the view, which is assigned after construction.
 */
package app.intro.presenters;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;

public class FirstIntroPresenter {
    public NoAuthRepository noAuthRepository;
    public FirstIntroView view;
    public final SharedPrefsRepository sharedPrefs;

    public FirstIntroPresenter(SharedPrefsRepository sharedPrefs, AuthRepository auth, NoAuthRepository noAuth) {
        this.sharedPrefs = sharedPrefs;
        this.noAuthRepository = noAuth;
    }

}
