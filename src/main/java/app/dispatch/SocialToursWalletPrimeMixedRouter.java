/*
 * Maps each item given to accept onto one handler chosen by routeId: either the stored
 * ApiCallback's onResponse or onFailure, or a static PrimeRepository method that receives the
 * callback and the item. The item is cast to retrofit2 Response or Throwable to suit that handler,
 * so an instance must only see items of the matching type.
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
 * Public final fields fix the route and callback for the instance's whole life.
 */
public final class SocialToursWalletPrimeMixedRouter implements Consumer { public final int routeId; public final ApiCallback callback;

    /**
     * Arguments are stored unchecked. A null callback is kept and only fails or is passed on once
     * accept runs.
     */
    public SocialToursWalletPrimeMixedRouter(ApiCallback callback, int routeId) {
        this.routeId = routeId;
        this.callback = callback;
    }

    /**
     * Nothing is caught, so any exception a handler throws, including the declared
     * UnsupportedEncodingException, propagates out of accept.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws UnsupportedEncodingException {
        // Even ids 0 to 14 cast to Throwable and odd ids 1 to 15 cast to Response. From 8 upward
        // every id goes to PrimeRepository, alternating Error and Success handlers; for example,
        // 11 calls onPagesSuccess with a Response.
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
                PrimeRepository.onSamplePageError(this.callback, (Throwable) obj);
                return;
            case 9:
                PrimeRepository.onMediasSuccess(this.callback, (Response) obj);
                return;
            case 10:
                PrimeRepository.onReviewsError(this.callback, (Throwable) obj);
                return;
            case 11:
                PrimeRepository.onPagesSuccess(this.callback, (Response) obj);
                return;
            case 12:
                PrimeRepository.onAddLabelToMigrationError(this.callback, (Throwable) obj);
                return;
            case 13:
                PrimeRepository.onMediasPreviewsSuccess(this.callback, (Response) obj);
                return;
            case 14:
                PrimeRepository.onAddMigrationReviewError(this.callback, (Throwable) obj);
                return;
            case 15:
                PrimeRepository.onMigrationReviewsSuccess(this.callback, (Response) obj);
                return;
            // Ids 16 and above, and negative ids, are treated as a Throwable. A Response on such a
            // route fails the cast with ClassCastException.
            default:
                this.callback.onFailure((Throwable) obj);
                return;
        }
    }
}
