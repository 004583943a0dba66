/*
 * Shows or hides previews on the only-book screen according to the user's booklet access. On
 * success the response is saved to the presenter's prefs repository, and the saved booklet flag
 * then decides which way to go. The no-access hook always hides previews. host must be an
 * OnlyBookPrimeActivity.
 */
package app.prime2;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse;
import com.mivero.ui.prime.OnlyBookPrimeActivity;

import app.api.ApiCallback;

public class OnlyBookAccessCallback extends ApiCallback {

    public final OnlyBookPrimePresenter dependencies;

    public OnlyBookAccessCallback(
            final OnlyBookPrimePresenter dependencies,
            final SharedPrefsRepository prefsRepository
    ) {
        super(prefsRepository);
        this.dependencies = dependencies;
    }

    @Override
    public void onNoAccessPrime() {
        ((OnlyBookPrimeActivity) this.dependencies.host).hidePreviews();
    }

    @Override
    public void onSuccess(final Object object) {
        final AccessExpirationResponse response = (AccessExpirationResponse) object;
        this.dependencies.sharedPrefsRepository.saveAllAccessPrime(response.toString());

        // Checked only after saveAllAccessPrime, so it sees whatever that call stored.
        if (this.dependencies.sharedPrefsRepository.isAccessBookletPrime()) {
            ((OnlyBookPrimeActivity) this.dependencies.host).showPreviews();
        } else {
            ((OnlyBookPrimeActivity) this.dependencies.host).hidePreviews();
        }
    }
}
