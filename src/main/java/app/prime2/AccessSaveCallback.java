/*
 * Stores the access-expiration response in shared preferences when the request succeeds. The prefs
 * repository used for the save comes from the shared PrimeScreenDependencies, while the one handed
 * to the constructor goes to the ApiCallback base.
 */
package app.prime2;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse;

import app.api.ApiCallback;

public class AccessSaveCallback extends ApiCallback {

    public final PrimeScreenDependencies dependencies;

    public AccessSaveCallback(final PrimeScreenDependencies dependencies,
                              final SharedPrefsRepository prefsRepository) {
        super(prefsRepository);
        this.dependencies = dependencies;
    }

    @Override
    public void onSuccess(final Object object) {
        final AccessExpirationResponse response = (AccessExpirationResponse) object;
        this.dependencies.prefsRepository.saveAllAccessPrime(response.toString());
    }

}
