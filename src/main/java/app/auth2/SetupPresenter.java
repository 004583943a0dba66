/*
 * Holds what SetupCompleteCallback reaches through: preferences and auth repository from the
 * constructor, and activity and loginView, which are assigned afterwards and are null until then.
 */
package app.auth2;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.ui.signup.SignUpActivity;

public class SetupPresenter {

    public SignUpActivity activity;
    public LoginView loginView;
    public final SharedPrefsRepository prefsRepository;
    public AuthRepository authRepository;

    public SetupPresenter(SharedPrefsRepository prefsRepository, AuthRepository authRepository) {
        this.prefsRepository = prefsRepository;
        this.authRepository = authRepository;
    }
}
