/*
 * Forwards each item given to accept to a single handler fixed by routeId: either the stored
 * ApiCallback's onResponse or onFailure, or a static PrimeRepository method that receives the
 * callback too. The item is cast to retrofit2 Response or Throwable according to the handler, so
 * each instance may only be fed the item type its route expects.
 */
package app.dispatch;

import app.api.ApiCallback;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.domainv2.repositories.ToursRepository;
import com.mivero.domainv2.repositories.WalletRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

import java.io.UnsupportedEncodingException;

/**
 * Both fields are public and final, so an instance never changes its route or callback.
 */
public final class SocialToursWalletPrimeOrderedRouter implements Consumer { public final int routeId; public final ApiCallback callback;

    /**
     * No validation is done. A null callback is stored and only matters when accept runs.
     */
    public SocialToursWalletPrimeOrderedRouter(ApiCallback callback, int routeId) {
        this.routeId = routeId;
        this.callback = callback;
    }

    /**
     * The handler runs synchronously and nothing is caught, so a thrown exception, including the
     * declared UnsupportedEncodingException, leaves accept.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws UnsupportedEncodingException {
        // Even ids 0 to 16 cast to Response and odd ids 1 to 15 cast to Throwable. Ids 8 to 15 use
        // PrimeRepository, Success on even ids and Error on odd ids; for example, routeId 13 calls
        // onPayForPlanInBazaarError with a Throwable.
        switch (routeId) {
            case 0:
                this.callback.onResponse((Response) obj);
                return;
            case 1:
                this.callback.onFailure((Throwable) obj);
                return;
            case 2:
                this.callback.onResponse((Response) obj);
                return;
            case 3:
                this.callback.onFailure((Throwable) obj);
                return;
            case 4:
                this.callback.onResponse((Response) obj);
                return;
            case 5:
                this.callback.onFailure((Throwable) obj);
                return;
            case 6:
                this.callback.onResponse((Response) obj);
                return;
            case 7:
                this.callback.onFailure((Throwable) obj);
                return;
            case 8:
                PrimeRepository.onTopicsSuccess(this.callback, (Response) obj);
                return;
            case 9:
                PrimeRepository.onPaymentPortalError(this.callback, (Throwable) obj);
                return;
            case 10:
                PrimeRepository.onLabelsSuccess(this.callback, (Response) obj);
                return;
            case 11:
                PrimeRepository.onAllPlansError(this.callback, (Throwable) obj);
                return;
            case 12:
                PrimeRepository.onMigrationAllTopicsSuccess(this.callback, (Response) obj);
                return;
            case 13:
                PrimeRepository.onPayForPlanInBazaarError(this.callback, (Throwable) obj);
                return;
            case 14:
                PrimeRepository.onAddReviewSuccess(this.callback, (Response) obj);
                return;
            case 15:
                PrimeRepository.onPayForPlanError(this.callback, (Throwable) obj);
                return;
            case 16:
                this.callback.onResponse((Response) obj);
                return;
            // Ids 17 and above, and negative ids, are treated as a Throwable. A Response sent on
            // such a route fails the cast with ClassCastException.
            default:
                this.callback.onFailure((Throwable) obj);
                return;
        }
    }
}
