/*
 * Loads the user's plan accesses and passes them to the plans view. loadAccesses asks the prime
 * repository for all accesses and caches the reply. It then either reports the access state of
 * each plan or just signals that the request finished. view is read inside the callback, so it
 * must be set before the reply arrives.
 */
package app.prime2;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.prime.AccessExpirationEntity;
import com.mivero.domainv2.entities.common.prime.enums.PlanType;
import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.google.gson.Gson;

import app.api.ApiCallback;

public class PrimePlanPresenter {
    public final SharedPrefsRepository prefsRepository;
    public final PrimeRepository primeRepository;
    public PrimePlansView view;

    public PrimePlanPresenter(
            final SharedPrefsRepository sharedPrefs,
            final PrimeRepository primeRepository
    ) {
        this.prefsRepository = sharedPrefs;
        this.primeRepository = primeRepository;
    }

    public void loadAccesses(final boolean loadPlans) {
        this.primeRepository.getAllAccesses(
                new ApiCallback() {
                    @Override
                    public void onSuccess(final Object result) {
                        final AccessExpirationResponse response = (AccessExpirationResponse) result;

                        // Cached as Gson JSON under "allAccess" before any view update, even when
                        // plans are not requested; a null response is not cached.
                        if (response != null)
                            prefsRepository.putStringCache("allAccess", new Gson().toJson(response));

                        // Each matching entry overwrites the one before it, so the last BOOKLET
                        // entry and the last PRIME_PLUS entry win. A type with no entry stays
                        // false with 0 days.
                        if (loadPlans) {
                            boolean isPlus = false;
                            boolean isBooklet = false;
                            int plusLeftDay = 0;
                            int bookletLeftDay = 0;
                            // With entries BOOKLET (has access, 12 days) and PRIME_PLUS (no
                            // access, 0 days), the view gets showAccessState(true, false, 12, 0).
                            for (final AccessExpirationEntity access : response.getAccessExpirations()) {
                                if (access.getType() == PlanType.BOOKLET) {
                                    isBooklet = access.getHasAccess();
                                    bookletLeftDay = access.getDaysRemaining();
                                }
                                if (access.getType() == PlanType.PRIME_PLUS) {
                                    isPlus = access.getHasAccess();
                                    plusLeftDay = access.getDaysRemaining();
                                }
                            }
                            // Arguments go booklet first, then plus, for both the flags and the
                            // day counts.
                            view.showAccessState(isBooklet, isPlus, bookletLeftDay, plusLeftDay);
                        } else {
                            view.onRequestFinish();
                        }
                    }
                }
        );
    }

}
