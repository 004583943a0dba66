/*
 * Chooses between previews and pages on the single-prime screen according to booklet access.
 * Success saves the response to the presenter's prefs repository and shows previews only when the
 * booklet flag is then set. Otherwise, and in the no-access hook, pages are shown. host must be a
 * SinglePrimeActivity.
 */
package app.prime2;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse;
import com.mivero.ui.prime.SinglePrimeActivity;

import app.api.ApiCallback;

public class SinglePrimeAccessCallback extends ApiCallback {

    public final SinglePrimePresenter dependencies;

    public SinglePrimeAccessCallback(
            final SinglePrimePresenter dependencies,
            final SharedPrefsRepository prefsRepository
    ) {
        super(prefsRepository);
        this.dependencies = dependencies;
    }

    @Override
    public void onNoAccessPrime() {
        ((SinglePrimeActivity) this.dependencies.host).showPages();
    }

    @Override
    public void onSuccess(final Object object) {
        final AccessExpirationResponse response = (AccessExpirationResponse) object;
        this.dependencies.sharedPrefsRepository.saveAllAccessPrime(response.toString());

        // Read after saveAllAccessPrime, so it reflects whatever that call stored.
        if (this.dependencies.sharedPrefsRepository.isAccessBookletPrime()) {
            ((SinglePrimeActivity) this.dependencies.host).showPreviews();
        } else {
            ((SinglePrimeActivity) this.dependencies.host).showPages();
        }
    }
}
