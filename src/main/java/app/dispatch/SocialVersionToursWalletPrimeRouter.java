/*
 * Directs each item handed to accept to one handler fixed by routeId: the stored ApiCallback's
 * onResponse or onFailure, or a static PrimeRepository method that takes the callback and the
 * item. The item is cast to retrofit2 Response or Throwable to fit that handler, so each instance
 * must only receive the item type its route expects.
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
 * Both fields are public and final, so an instance keeps one route and one callback for its whole
 * life.
 */
public final class SocialVersionToursWalletPrimeRouter implements Consumer { public final int routeId; public final ApiCallback callback;

    /**
     * No checks are made. A null callback is stored and only matters once accept runs.
     */
    public SocialVersionToursWalletPrimeRouter(ApiCallback callback, int routeId) {
        this.routeId = routeId;
        this.callback = callback;
    }

    /**
     * Nothing is caught, so an exception from any handler, including the declared
     * UnsupportedEncodingException, propagates to the caller of accept.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws UnsupportedEncodingException {
        // Even ids 0 to 16 cast to Response and odd ids 1 to 15 cast to Throwable. From 9 to 15
        // every id uses PrimeRepository except 11, which calls onFailure directly. For example,
        // routeId 14 calls onAllAccessesSuccess with a Response.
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
                this.callback.onResponse((Response) obj);
                return;
            case 9:
                PrimeRepository.onAfterSuccessPayError(this.callback, (Throwable) obj);
                return;
            case 10:
                PrimeRepository.onAddLabelToPrimeSuccess(this.callback, (Response) obj);
                return;
            case 11:
                this.callback.onFailure((Throwable) obj);
                return;
            case 12:
                PrimeRepository.onTypePlansSuccess(this.callback, (Response) obj);
                return;
            case 13:
                PrimeRepository.onChangePrimeDateError(this.callback, (Throwable) obj);
                return;
            case 14:
                PrimeRepository.onAllAccessesSuccess(this.callback, (Response) obj);
                return;
            case 15:
                PrimeRepository.onImmigrationError(this.callback, (Throwable) obj);
                return;
            case 16:
                this.callback.onResponse((Response) obj);
                return;
            // Ids 17 and above, and negative ids, are cast to Throwable here. A Response on such a
            // route fails the cast with ClassCastException.
            default:
                this.callback.onFailure((Throwable) obj);
                return;
        }
    }
}
