/*
 * Routes a value emitted by an RxJava stream to an ApiCallback. A fixed index chooses between a
 * failure call with the value cast to Throwable and a success call with it cast to Response. The
 * index is set once in the constructor, so the creator must pair each instance with a stream whose
 * emissions match that branch. Most branches call the handler directly, but indices 17 to 23 hand
 * it to static ProfileRepository methods instead.
 */
package app.dispatch;

import app.api.ApiCallback;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.BoardRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.CollectionRepository;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SliderRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;

public final class RepoResultRouterOne implements Consumer {
    /**
     * Selects the branch. Values outside 0 to 28, negatives included, reach the default and are
     * treated as a Response.
     */
    public final int index;
    public final ApiCallback handler;

    /**
     * Arguments arrive as handler then index, the reverse of the field declarations.
     */
    public RepoResultRouterOne(ApiCallback handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    /**
     * The cast depends on the index. Even indices up to 28 expect a Throwable and odd ones a Response,
     * except the default, which expects a Response. Passing the wrong kind throws ClassCastException
     * before the repository method runs.
     */
    @Override public final void accept(Object value) throws UnsupportedEncodingException {
        // Exactly one call runs per value, since each case returns immediately.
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
            case 8:
                handler.onFailure((Throwable) value);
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
            case 15:
                handler.onResponse((Response) value);
                return;
            case 16:
                handler.onFailure((Throwable) value);
                return;
            // Indices 17 to 23 go through ProfileRepository. Odd indices 17, 19 and 21 use
            // deliverResponse, and even indices 18, 20 and 22 use a failure helper.
            case 17:
                ProfileRepository.deliverResponse(handler, (Response) value);
                return;
            // Index 18 uses blockFailure, not deliverFailure, for its Throwable.
            case 18:
                ProfileRepository.blockFailure(handler, (Throwable) value);
                return;
            case 19:
                ProfileRepository.deliverResponse(handler, (Response) value);
                return;
            case 20:
                ProfileRepository.deliverFailure(handler, (Throwable) value);
                return;
            case 21:
                ProfileRepository.deliverResponse(handler, (Response) value);
                return;
            case 22:
                ProfileRepository.deliverFailure(handler, (Throwable) value);
                return;
            // Index 23 casts the value to Response even though the helper it calls is named
            // onError, so a Throwable arriving here throws ClassCastException.
            case 23:
                ProfileRepository.onError(handler, (Response) value);
                return;
            // From 24 through 28 the handler is called directly, still with even indices for
            // Throwable and odd ones for Response.
            case 24:
                handler.onFailure((Throwable) value);
                return;
            case 25:
                handler.onResponse((Response) value);
                return;
            case 26:
                handler.onFailure((Throwable) value);
                return;
            case 27:
                handler.onResponse((Response) value);
                return;
            case 28:
                handler.onFailure((Throwable) value);
                return;
            default:
                handler.onResponse((Response) value);
                return;
        }
    }
}
