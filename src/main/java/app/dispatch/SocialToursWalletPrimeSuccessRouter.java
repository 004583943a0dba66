/*
 * Sends each item passed to accept to one handler picked by routeId: the stored ApiCallback's
 * onResponse or onFailure, or a static PrimeRepository method receiving the callback and the item.
 * The item is cast to retrofit2 Response or Throwable to suit the handler, so an instance must
 * only see items of the matching type.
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
 * Public final fields fix the route and callback once constructed.
 */
public final class SocialToursWalletPrimeSuccessRouter implements Consumer { public final int routeId; public final ApiCallback callback;

    /**
     * Arguments are stored unchecked. A null callback only surfaces inside accept.
     */
    public SocialToursWalletPrimeSuccessRouter(ApiCallback callback, int routeId) {
        this.routeId = routeId;
        this.callback = callback;
    }

    /**
     * The handler runs synchronously and nothing is caught, so any exception it throws, including
     * the declared UnsupportedEncodingException, leaves accept.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws UnsupportedEncodingException {
        // Every even id from 0 to 16 casts to Throwable and every odd id from 1 to 15 casts to
        // Response. Among even ids only 14 uses PrimeRepository (onPrimeError); the rest call
        // onFailure directly. Odd ids 9, 11, 13 and 15 use PrimeRepository Success handlers.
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
                this.callback.onFailure((Throwable) obj);
                return;
            case 9:
                PrimeRepository.onAfterSuccessPaySuccess(this.callback, (Response) obj);
                return;
            case 10:
                this.callback.onFailure((Throwable) obj);
                return;
            case 11:
                PrimeRepository.onUserPrimesSuccess(this.callback, (Response) obj);
                return;
            case 12:
                this.callback.onFailure((Throwable) obj);
                return;
            case 13:
                PrimeRepository.onChangePrimeDateSuccess(this.callback, (Response) obj);
                return;
            case 14:
                PrimeRepository.onPrimeError(this.callback, (Throwable) obj);
                return;
            case 15:
                PrimeRepository.onImmigrationSuccess(this.callback, (Response) obj);
                return;
            case 16:
                this.callback.onFailure((Throwable) obj);
                return;
            // Ids 17 and above, and negative ids, are treated as a Response. A Throwable arriving
            // on such a route throws ClassCastException.
            default:
                this.callback.onResponse((Response) obj);
                return;
        }
    }
}
