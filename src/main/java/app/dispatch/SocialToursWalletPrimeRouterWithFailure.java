/*
 * Passes each item given to accept to one handler fixed by routeId: the stored ApiCallback's
 * onResponse or onFailure, or a static PrimeRepository method that also gets the callback. The
 * item is cast to retrofit2 Response or Throwable to match that handler, so each instance must be
 * fed only the item type its route expects.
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
 * Both fields are public and final, so route and callback stay fixed for the instance's life.
 */
public final class SocialToursWalletPrimeRouterWithFailure implements Consumer { public final int routeId; public final ApiCallback callback;

    /**
     * Nothing is validated. A null callback is stored and only fails or is passed on when accept
     * runs.
     */
    public SocialToursWalletPrimeRouterWithFailure(ApiCallback callback, int routeId) {
        this.routeId = routeId;
        this.callback = callback;
    }

    /**
     * Nothing is caught, so any exception from a handler, including the declared
     * UnsupportedEncodingException, propagates out of accept.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws UnsupportedEncodingException {
        // Even ids 0 to 16 cast to Throwable and odd ids 1 to 15 cast to Response. Ids 8 to 15 use
        // PrimeRepository, Error on even ids and Success on odd ids, and 16 calls the callback's
        // onFailure. For example, routeId 15 calls onHomeSuccess with a Response.
        switch (routeId) {
            case 0:
                this.callback.onFailure((Throwable) obj);
                return;
            case 1:
                this.callback.onResponse((Response) obj);
                return;
            case 2:
                this.callback.onFailure((Throwable) obj);
                return;
            case 3:
                this.callback.onResponse((Response) obj);
                return;
            case 4:
                this.callback.onFailure((Throwable) obj);
                return;
            case 5:
                this.callback.onResponse((Response) obj);
                return;
            case 6:
                this.callback.onFailure((Throwable) obj);
                return;
            case 7:
                this.callback.onResponse((Response) obj);
                return;
            case 8:
                PrimeRepository.onTopicsError(this.callback, (Throwable) obj);
                return;
            case 9:
                PrimeRepository.onAddLabelsSuccess(this.callback, (Response) obj);
                return;
            case 10:
                PrimeRepository.onLabelsError(this.callback, (Throwable) obj);
                return;
            case 11:
                PrimeRepository.onMostRecentSuccess(this.callback, (Response) obj);
                return;
            case 12:
                PrimeRepository.onMigrationAllTopicsError(this.callback, (Throwable) obj);
                return;
            case 13:
                PrimeRepository.onFullTextSearchPrimesSuccess(this.callback, (Response) obj);
                return;
            case 14:
                PrimeRepository.onAddReviewError(this.callback, (Throwable) obj);
                return;
            case 15:
                PrimeRepository.onHomeSuccess(this.callback, (Response) obj);
                return;
            case 16:
                this.callback.onFailure((Throwable) obj);
                return;
            // Ids 17 and above, and negative ids, are treated as a Response. A Throwable sent on
            // such a route fails the cast with ClassCastException.
            default:
                this.callback.onResponse((Response) obj);
                return;
        }
    }
}
