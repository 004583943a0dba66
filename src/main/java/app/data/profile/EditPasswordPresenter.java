/*
 * Holds what the password screen needs: the screen, the no-auth and shared-prefs repositories, and
 * two request views. The constructor sets only the two repositories, so activity, validator and
 * view stay null until they are assigned.
 */
package app.data.profile;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.ui.profile.EditPasswordActivity;
import app.notification.RequestView;

public class EditPasswordPresenter {
    public EditPasswordActivity activity;
    public NoAuthRepository noAuthRepository;
    public SharedPrefsRepository prefsRepository;
    public RequestView validator;
    /** The password screen while it is shown. */
    public RequestView view;

    public EditPasswordPresenter(NoAuthRepository noAuthRepository, SharedPrefsRepository prefsRepository) {
        this.noAuthRepository = noAuthRepository;
        this.prefsRepository = prefsRepository;
    }
}
