/*
 * Forwards one emitted value to an ApiCallback. A final index fixed at construction decides
 * between onResponse with the value cast to Response and onFailure with it cast to Throwable.
 * Every branch calls the handler directly, and a value that does not match its branch's cast
 * throws ClassCastException before the handler is reached. Indices 0 to 16 are covered explicitly,
 * and all others share the default.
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
 * A second tours, wallet and prime table. Even indices carry a Response and odd ones a Throwable.
 */
public final class TourWalletPrimeRouterTwo implements Consumer {
    /**
     * Selects the branch. Outside 0 to 16, the default failure branch applies.
     */
    public final int index;
    public final ApiCallback handler;

    /**
     * Arguments come as handler then index.
     */
    public TourWalletPrimeRouterTwo(ApiCallback handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    /**
     * Each case returns right after its call, so a value produces exactly one callback or one
     * ClassCastException.
     */
    @Override public final void accept(Object value) throws UnsupportedEncodingException {
        switch (index) {
            case 0:
                handler.onResponse((Response) value);
                return;
            case 1:
                handler.onFailure((Throwable) value);
                return;
            case 2:
                handler.onResponse((Response) value);
                return;
            case 3:
                handler.onFailure((Throwable) value);
                return;
            case 4:
                handler.onResponse((Response) value);
                return;
            case 5:
                handler.onFailure((Throwable) value);
                return;
            case 6:
                handler.onResponse((Response) value);
                return;
            case 7:
                handler.onFailure((Throwable) value);
                return;
            case 8:
                handler.onResponse((Response) value);
                return;
            case 9:
                handler.onFailure((Throwable) value);
                return;
            case 10:
                handler.onResponse((Response) value);
                return;
            case 11:
                handler.onFailure((Throwable) value);
                return;
            case 12:
                handler.onResponse((Response) value);
                return;
            case 13:
                handler.onFailure((Throwable) value);
                return;
            case 14:
                handler.onResponse((Response) value);
                return;
            case 15:
                handler.onFailure((Throwable) value);
                return;
            case 16:
                handler.onResponse((Response) value);
                return;
            // Negative indices and those above 16 treat the value as a Throwable, the same as the
            // odd branches; index 17, for example, is a failure branch.
            default:
                handler.onFailure((Throwable) value);
                return;
        }
    }
}
