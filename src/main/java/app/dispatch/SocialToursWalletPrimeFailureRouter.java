/*
 * Sends each item given to accept to one handler picked by routeId. That handler is the stored
 * ApiCallback's onResponse or onFailure, or a static PrimeRepository method that also receives the
 * callback. The item is cast to retrofit2 Response or Throwable to match the handler, so each
 * instance must only receive the matching item type.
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
 * Both fields are public and final, so the route and callback are fixed for the life of the
 * instance.
 */
public final class SocialToursWalletPrimeFailureRouter implements Consumer { public final int routeId; public final ApiCallback callback;

    /**
     * There are no argument checks. A null callback is stored and only surfaces inside accept.
     */
    public SocialToursWalletPrimeFailureRouter(ApiCallback callback, int routeId) {
        this.routeId = routeId;
        this.callback = callback;
    }

    /**
     * Exceptions from a handler, including the declared UnsupportedEncodingException, are not
     * caught here and propagate to the caller of accept.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws UnsupportedEncodingException {
        // Even ids 0 to 14 cast to Throwable and odd ids 1 to 15 cast to Response. From 8 upward,
        // id 10 is the only id that calls the callback's onFailure directly instead of a
        // PrimeRepository handler.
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
                PrimeRepository.onChangeGuidDateError(this.callback, (Throwable) obj);
                return;
            case 9:
                PrimeRepository.onMostRecentMigrationSuccess(this.callback, (Response) obj);
                return;
            case 10:
                this.callback.onFailure((Throwable) obj);
                return;
            case 11:
                PrimeRepository.onSearchWithLabelMigrationSuccess(this.callback, (Response) obj);
                return;
            case 12:
                PrimeRepository.onMigrationPagesError(this.callback, (Throwable) obj);
                return;
            case 13:
                PrimeRepository.onMigrationMediasPreviewsSuccess(this.callback, (Response) obj);
                return;
            case 14:
                PrimeRepository.onCheckBeforeInitError(this.callback, (Throwable) obj);
                return;
            case 15:
                PrimeRepository.onImmigrationsSuccess(this.callback, (Response) obj);
                return;
            // Ids 16 and above, and negative ids, are cast to Throwable here. For example, routeId
            // 20 receiving a Response throws ClassCastException.
            default:
                this.callback.onFailure((Throwable) obj);
                return;
        }
    }
}
