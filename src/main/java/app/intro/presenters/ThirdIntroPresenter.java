/*
 * Holds what the third intro screen's labels callback reads: the preference store with the cached
 * labels, the no-auth repository, and the view, which is assigned after construction.
 */
package app.intro.presenters;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;

public class ThirdIntroPresenter {
    public NoAuthRepository noAuthRepository;
    public ThirdIntroView view;
    public final SharedPrefsRepository sharedPrefs;

    public ThirdIntroPresenter(SharedPrefsRepository sharedPrefs, NoAuthRepository noAuth) {
        this.sharedPrefs = sharedPrefs;
        this.noAuthRepository = noAuth;
    }

}
