/*
 * Converts each value an RxJava stream emits into one ApiCallback call, with the branch fixed by
 * the index passed at construction. Failure branches cast the value to Throwable, and success
 * branches cast it to Response. Both fields are final, so an instance takes the same branch for
 * its whole life. Indices 18 to 24 pass the handler to static ProfileRepository methods, and the
 * rest call onFailure or onResponse on it directly.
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

public final class RepoResultRouterThree implements Consumer {
    /**
     * Branch selector. An index outside 0 to 28 falls to the default, and the value is read as a
     * Response.
     */
    public final int index;
    public final ApiCallback handler;

    /**
     * The constructor takes the handler before the index.
     */
    public RepoResultRouterThree(ApiCallback handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    /**
     * Even indices take a Throwable and odd ones a Response, and the default takes a Response. The cast
     * happens before the call, so a mismatched value throws ClassCastException and the handler is
     * never reached.
     */
    @Override public final void accept(Object value) throws UnsupportedEncodingException {
        // Each case returns at once, so only one callback runs for a value.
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
            case 17:
                handler.onResponse((Response) value);
                return;
            // Indices 18 to 22 alternate deliverFailure and deliverResponse, so 18, 20 and 22
            // report a Throwable and 19 and 21 a Response.
            case 18:
                ProfileRepository.deliverFailure(handler, (Throwable) value);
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
            // Index 23 is a success branch routed through addNationalCardImageSuccess instead of
            // deliverResponse.
            case 23:
                ProfileRepository.addNationalCardImageSuccess(handler, (Response) value);
                return;
            // Index 24 is a failure branch routed through deleteTopUserFailure. After it, the
            // handler is called directly again.
            case 24:
                ProfileRepository.deleteTopUserFailure(handler, (Throwable) value);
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
            // A negative index or one above 28 ends here, so an instance with such an index can
            // only accept Response values without throwing.
            default:
                handler.onResponse((Response) value);
                return;
        }
    }
}
