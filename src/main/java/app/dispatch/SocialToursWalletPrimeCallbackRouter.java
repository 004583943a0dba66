/*
 * Casts each item an RxJava Consumer receives and passes it to one handler fixed by routeId.
 * Routes bound to onResponse or a PrimeRepository Success method expect a retrofit2 Response, and
 * routes bound to onFailure or an Error method expect a Throwable. The PrimeRepository methods are
 * static and take the stored ApiCallback as their first argument, so the instance keeps no state
 * beyond its two fields.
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
 * Adapts one Consumer to one fixed handler. The routeId given at construction picks which
 * static repository method, or which method on the callback itself, every later item is passed to.
 * Both fields are final, so an instance never changes its route.
 */
public final class SocialToursWalletPrimeCallbackRouter implements Consumer { public final int routeId; public final ApiCallback callback;

    /**
     * Nothing is validated here. A null callback is stored and only matters once accept runs.
     */
    public SocialToursWalletPrimeCallbackRouter(ApiCallback callback, int routeId) {
        this.routeId = routeId;
        this.callback = callback;
    }

    /**
     * The handler is called synchronously and no exception is caught, so anything it throws leaves
     * accept, including the declared UnsupportedEncodingException.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws UnsupportedEncodingException {
        // For ids 0 to 14, even ids take a Throwable and odd ids take a Response. Ids 0 to 6 go to
        // the callback itself and ids 7 to 14 go to PrimeRepository. For example, routeId 9 casts
        // the item to Response and calls onTripAdviseSuccess.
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
                PrimeRepository.onAccessSuccess(this.callback, (Response) obj);
                return;
            case 8:
                PrimeRepository.onMostRecentMigrationError(this.callback, (Throwable) obj);
                return;
            case 9:
                PrimeRepository.onTripAdviseSuccess(this.callback, (Response) obj);
                return;
            case 10:
                PrimeRepository.onSearchWithLabelMigrationError(this.callback, (Throwable) obj);
                return;
            case 11:
                PrimeRepository.onInitSubscriptionSuccess(this.callback, (Response) obj);
                return;
            case 12:
                PrimeRepository.onMigrationMediasPreviewsError(this.callback, (Throwable) obj);
                return;
            case 13:
                PrimeRepository.onQuestionPagesSuccess(this.callback, (Response) obj);
                return;
            case 14:
                PrimeRepository.onImmigrationsError(this.callback, (Throwable) obj);
                return;
            // Covers 15 and above and any negative id, all treated as a Response. A Throwable
            // arriving on such a route fails the cast with ClassCastException.
            default:
                this.callback.onResponse((Response) obj);
                return;
        }
    }
}
