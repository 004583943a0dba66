/*
 * Routes each item passed to accept to one handler chosen by routeId: the stored ApiCallback's
 * onResponse or onFailure, or a static PrimeRepository method that takes the callback and the
 * item. The item is cast to retrofit2 Response or Throwable to fit the handler, so an instance
 * must only receive items of the matching type.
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
 * Public final fields keep the route and callback fixed after construction.
 */
public final class SocialToursWalletPrimeReverseRouter implements Consumer { public final int routeId; public final ApiCallback callback;

    /**
     * Arguments are stored without checks. A null callback surfaces only inside accept.
     */
    public SocialToursWalletPrimeReverseRouter(ApiCallback callback, int routeId) {
        this.routeId = routeId;
        this.callback = callback;
    }

    /**
     * Exceptions thrown by a handler, including the declared UnsupportedEncodingException, are not
     * caught here and reach the caller of accept.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws UnsupportedEncodingException {
        // Even ids 0 to 16 cast to Response and odd ids 1 to 15 cast to Throwable. Ids 8 to 15 use
        // PrimeRepository, Success on even ids and Error on odd ids; for example, routeId 12 calls
        // onAddLabelToMigrationSuccess with a Response.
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
                PrimeRepository.onSamplePageSuccess(this.callback, (Response) obj);
                return;
            case 9:
                PrimeRepository.onAddLabelsError(this.callback, (Throwable) obj);
                return;
            case 10:
                PrimeRepository.onReviewsSuccess(this.callback, (Response) obj);
                return;
            case 11:
                PrimeRepository.onMostRecentError(this.callback, (Throwable) obj);
                return;
            case 12:
                PrimeRepository.onAddLabelToMigrationSuccess(this.callback, (Response) obj);
                return;
            case 13:
                PrimeRepository.onFullTextSearchPrimesError(this.callback, (Throwable) obj);
                return;
            case 14:
                PrimeRepository.onAddMigrationReviewSuccess(this.callback, (Response) obj);
                return;
            case 15:
                PrimeRepository.onHomeError(this.callback, (Throwable) obj);
                return;
            case 16:
                this.callback.onResponse((Response) obj);
                return;
            // Ids 17 and above, and negative ids, are cast to Throwable here. A Response on such a
            // route throws ClassCastException.
            default:
                this.callback.onFailure((Throwable) obj);
                return;
        }
    }
}
