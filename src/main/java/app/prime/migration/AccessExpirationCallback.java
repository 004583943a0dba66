/*
 * Handles a successful access-expiration API response by storing its string form in the
 * presenter's shared preferences through saveAllAccessPrime; the view is not touched.
 */
package app.prime.migration;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse;

import app.api.ApiCallback;

/********** CALLBACK **************/
public class AccessExpirationCallback extends ApiCallback
{
    private final MigrationsPresenter presenter;

    public AccessExpirationCallback(MigrationsPresenter presenter, SharedPrefsRepository prefs) {
        super(prefs);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response)
    {
        // The cast assumes the repository delivers an AccessExpirationResponse; any other type
        // throws ClassCastException before anything is saved.
        AccessExpirationResponse accessExpirationResponse = (AccessExpirationResponse) response;
        presenter.prefs.saveAllAccessPrime(accessExpirationResponse.toString());
    }

}//End of callback
