/*
 * Dispatches one RxJava emission to an ApiCallback, with a fixed index choosing whether the value
 * is cast to Throwable for onFailure or to Response for onResponse. Across 0 to 14, even indices
 * are failure branches and odd ones success branches, and any other index uses the default success
 * branch. Only index 8 goes through a repository helper, PrimeRepository.onMediasError; all others
 * call the handler directly.
 */
package app.dispatch;

import app.api.ApiCallback;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.domainv2.repositories.ToursRepository;
import com.mivero.domainv2.repositories.WalletRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;

/**
 * This router works like the others but covers the tours, wallet and prime repositories. Even
 * indices carry a Response, odd ones a Throwable, and index 0 a Throwable.
 */
public final class TourWalletPrimeRouterOne implements Consumer {
    /**
     * Fixed branch selector. For values beyond 0 to 14, the value is read as a Response.
     */
    public final int index;
    public final ApiCallback handler;

    /**
     * The handler is taken before the index.
     */
    public TourWalletPrimeRouterOne(ApiCallback handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    @Override public final void accept(Object value) throws UnsupportedEncodingException {
        switch (index) {
            case 0:
                handler.onFailure((Throwable) value);
                return;
            case 1:
                handler.onResponse((Response) value);
                return;
            case 2:
                handler.onFailure((Throwable) value);
                return;
            case 3:
                handler.onResponse((Response) value);
                return;
            case 4:
                handler.onFailure((Throwable) value);
                return;
            case 5:
                handler.onResponse((Response) value);
                return;
            case 6:
                handler.onFailure((Throwable) value);
                return;
            case 7:
                handler.onResponse((Response) value);
                return;
            // Index 8 is still a failure branch, but the Throwable goes to
            // PrimeRepository.onMediasError together with the handler.
            case 8:
                PrimeRepository.onMediasError(handler, (Throwable) value);
                return;
            case 9:
                handler.onResponse((Response) value);
                return;
            case 10:
                handler.onFailure((Throwable) value);
                return;
            case 11:
                handler.onResponse((Response) value);
                return;
            case 12:
                handler.onFailure((Throwable) value);
                return;
            case 13:
                handler.onResponse((Response) value);
                return;
            case 14:
                handler.onFailure((Throwable) value);
                return;
            // Negative indices and those above 14 land here, so a Throwable sent to such an
            // instance throws ClassCastException.
            default:
                handler.onResponse((Response) value);
                return;
        }
    }
}
