/*
 * Picks a confirmation message after a purchase and hands it to the result screen. It compares the
 * access flags stored before and after the new access response is saved. It also uses the plan key
 * that PaymentPortalCallback wrote under lastPlanSelected to choose between the plus and booklet
 * messages.
 */
package app.prime2;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse;
import com.mivero.ui.prime.ResultBuyActivity;

import app.api.ApiCallback;

public class BuyResultCallback extends ApiCallback {
    public final PrimeBuyDependencies dependencies;

    public BuyResultCallback(
            final PrimeBuyDependencies dependencies,
            final SharedPrefsRepository prefsRepository
    ) {
        super(prefsRepository);
        this.dependencies = dependencies;
    }

    @Override
    public void onNoAccessPrime() {
        // Nothing is shown when there is no access
    }

    @Override
    public void onSuccess(final Object result) {
        final AccessExpirationResponse response = (AccessExpirationResponse) result;

        // Store old prefs values
        final boolean wasPlus = this.dependencies.prefsRepository.isAccessPlusPrime();
        final boolean wasBooklet = this.dependencies.prefsRepository.isAccessBookletPrime();

        // Update prefs with new access info
        dependencies.prefsRepository.saveAllAccessPrime(response.toString());

        // Empty when no plan was recorded. The empty value falls to the default case, and no
        // screen is started.
        final String lastPlan = this.dependencies.prefsRepository.getStringCache("lastPlanSelected", "");

        final String message;
        switch (lastPlan) {
            case "primePlus":
                // For the plus plan there are three messages: neither earlier flag set gives the
                // first, booklet set without plus gives the second, and an earlier plus flag gives
                // the third whatever the booklet flag was.
                if (!wasPlus && !wasBooklet) {
                    message = "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0648\u064a\u0698\u0647\u200c\u06cc \u0634\u0645\u0627 \u0641\u0639\u0627\u0644 \u0634\u062f.";
                } else if (!wasPlus) {
                    message = "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0634\u0645\u0627 \u0627\u0631\u062a\u0642\u0627 \u06cc\u0627\u0641\u062a.";
                } else {
                    message = "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0648\u06cc\u0698\u0647\u200c\u06cc \u0634\u0645\u0627 \u062a\u0645\u062f\u06cc\u062f \u0634\u062f.";
                }
                break;
            case "primeBooklet":
                // For the booklet plan only the earlier booklet flag matters; the plus flag is not
                // consulted.
                if (!wasBooklet) {
                    message = "\u0627\u0634\u062a\u0631\u0627\u06a9 \u067e\u0627\u06cc\u0647\u200c\u06cc \u0634\u0645\u0627 \u0641\u0639\u0627\u0644 \u0634\u062f.";
                } else {
                    message = "\u0627\u0634\u062a\u0631\u0627\u06a9 \u067e\u0627\u06cc\u0647\u200c\u06cc \u0634\u0645\u0627 \u062a\u0645\u062f\u06cc\u062f \u0634\u062f.";
                }
                break;
            default:
                // Unknown plan: just skip
                return;
        }

        ((ResultBuyActivity)this.dependencies.view).startNextScreen(message);
    }
}
