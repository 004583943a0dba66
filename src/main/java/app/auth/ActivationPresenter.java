/*
 * Holds the new-password step's collaborators: a context, the session preferences repository and
 * the unauthenticated repository. The view is attached after construction.
 */
package app.auth;

import android.content.Context;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;

/**
 * Presenter of the new-password step: the confirm click sends the new password with the recovery
 * token through repository (recover/do), whose answer logs the user in; prefs holds the session.
 */
public class ActivationPresenter {
    /**
     * Not set by the constructor; stays null until a caller assigns it.
     */
    public ActivationView view;
    public final Context context;
    public final SharedPrefsRepository prefs;
    public final NoAuthRepository repository;

    public ActivationPresenter(Context context, SharedPrefsRepository prefs, NoAuthRepository repository) {
        this.context = context;
        this.prefs = prefs;
        this.repository = repository;
    }
}
