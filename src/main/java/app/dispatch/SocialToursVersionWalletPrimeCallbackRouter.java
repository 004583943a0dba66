/*
 * Turns each item an RxJava stream passes to accept into exactly one handler call, chosen by the
 * routeId fixed at construction. The handler is the stored ApiCallback's own onResponse or
 * onFailure, or a static PrimeRepository method that receives that callback plus the item. The
 * item is cast first, to retrofit2 Response for onResponse and Success handlers or to Throwable
 * for onFailure and Error handlers, so an instance must only be fed items of the type its route
 * expects.
 */
package app.dispatch;

import app.api.ApiCallback;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.domainv2.repositories.ToursRepository;
import com.mivero.domainv2.repositories.VersionRepository;
import com.mivero.domainv2.repositories.WalletRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

import java.io.UnsupportedEncodingException;

/**
 * Adapts one Consumer to one fixed handler chosen by routeId. It holds Social, Tours, Version,
 * Wallet and Prime handlers in one table. The final fields keep the route fixed for the life of
 * the instance.
 */
public final class SocialToursVersionWalletPrimeCallbackRouter implements Consumer { public final int routeId; public final ApiCallback callback;

    /**
     * The callback comes first in the argument list and nothing is validated. A null callback is
     * stored as is and only shows up once accept runs.
     */
    public SocialToursVersionWalletPrimeCallbackRouter(ApiCallback callback, int routeId) {
        this.routeId = routeId;
        this.callback = callback;
    }

    /**
     * The handler runs synchronously and nothing is caught, so any exception it throws leaves
     * accept, including the declared UnsupportedEncodingException.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws UnsupportedEncodingException {
        // For ids 0 to 15, parity decides the cast: even ids take a Response and odd ids take a
        // Throwable. For example, routeId 10 calls onAllPlansSuccess with a Response, and 11 calls
        // onTypePlansError with a Throwable.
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
                PrimeRepository.onPaymentPortalSuccess(this.callback, (Response) obj);
                return;
            case 9:
                PrimeRepository.onAddLabelToPrimeError(this.callback, (Throwable) obj);
                return;
            case 10:
                PrimeRepository.onAllPlansSuccess(this.callback, (Response) obj);
                return;
            case 11:
                PrimeRepository.onTypePlansError(this.callback, (Throwable) obj);
                return;
            case 12:
                PrimeRepository.onPayForPlanInBazaarSuccess(this.callback, (Response) obj);
                return;
            case 13:
                PrimeRepository.onAllAccessesError(this.callback, (Throwable) obj);
                return;
            case 14:
                PrimeRepository.onPayForPlanSuccess(this.callback, (Response) obj);
                return;
            case 15:
                this.callback.onFailure((Throwable) obj);
                return;
            // Ids 16 and above, and any negative id, land here and are treated as a Response. A
            // Throwable sent on such a route fails the cast with ClassCastException.
            default:
                this.callback.onResponse((Response) obj);
                return;
        }
    }
}
