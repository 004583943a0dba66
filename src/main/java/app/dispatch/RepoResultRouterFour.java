/*
 * Dispatches one emitted value to an ApiCallback according to a fixed index, casting to Response
 * for success branches and to Throwable for failure branches. The index and handler are final, so
 * an instance must be built with the index whose branch matches the kind of value its stream
 * emits. A mismatch raises ClassCastException at the cast, before any handler or repository code
 * runs. Some branches route through static helpers of AuthRepository or ProfileRepository rather
 * than the handler's own methods.
 */
package app.dispatch;

import app.api.ApiCallback;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.BoardRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.CollectionRepository;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.domainv2.repositories.NotificationRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SliderRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;

/**
 * This is a fourth fixed table. Even indices carry a Response success value and odd ones a Throwable.
 */
public final class RepoResultRouterFour implements Consumer {
    /**
     * Branch selector. Any value below 0 or above 28 uses the default failure branch.
     */
    public final int index;
    public final ApiCallback handler;

    /**
     * The parameter order is handler then index, unlike the field order.
     */
    public RepoResultRouterFour(ApiCallback handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    /**
     * Each branch returns right after its one call, so exactly one callback fires per accepted
     * value unless the cast throws.
     */
    @Override public final void accept(Object value) throws UnsupportedEncodingException {
        switch (index) {
            case 0:
                handler.onResponse((Response) value);
                return;
            // Index 1 is the only failure branch routed through AuthRepository, via logoutFailed,
            // instead of handler.onFailure.
            case 1:
                AuthRepository.logoutFailed(handler, (Throwable) value);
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
            case 17:
                handler.onFailure((Throwable) value);
                return;
            // Indices 18 to 23 go through ProfileRepository helpers but keep the parity: 18, 20
            // and 22 deliver a Response, and 19, 21 and 23 a Throwable.
            case 18:
                ProfileRepository.deliverResponse(handler, (Response) value);
                return;
            // Index 19 uses getFollowingFailure, where 21 and 23 use deliverFailure.
            case 19:
                ProfileRepository.getFollowingFailure(handler, (Throwable) value);
                return;
            case 20:
                ProfileRepository.deliverResponse(handler, (Response) value);
                return;
            case 21:
                ProfileRepository.deliverFailure(handler, (Throwable) value);
                return;
            case 22:
                ProfileRepository.deliverResponse(handler, (Response) value);
                return;
            case 23:
                ProfileRepository.deliverFailure(handler, (Throwable) value);
                return;
            // From 24 to 28 the handler is called directly again.
            case 24:
                handler.onResponse((Response) value);
                return;
            case 25:
                handler.onFailure((Throwable) value);
                return;
            case 26:
                handler.onResponse((Response) value);
                return;
            case 27:
                handler.onFailure((Throwable) value);
                return;
            case 28:
                handler.onResponse((Response) value);
                return;
            // Out-of-range indices treat the value as a failure, matching the odd-index branches.
            default:
                handler.onFailure((Throwable) value);
                return;
        }
    }
}
