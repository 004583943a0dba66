/*
 * Turns a single value emitted by an RxJava stream into one call on an ApiCallback. The fixed
 * index chosen at construction decides whether the value is cast to a Throwable and reported as a
 * failure, or cast to a Response and reported as a success. The index and handler are final, so
 * each instance always takes the same branch. Each cast runs before its call, so an index whose
 * branch does not match what the stream emits makes accept throw ClassCastException.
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
 * This is a fifth fixed table. Even indices take a Throwable and odd ones a Response, with exceptions
 * noted below.
 */
public final class RepoResultRouterFive implements Consumer {
    /**
     * Selects the switch branch. Values outside 0 to 28 fall to the default, which treats the
     * value as a Throwable.
     */
    public final int index;
    public final ApiCallback handler;

    /**
     * Takes the handler first and the index second, the reverse of the field order.
     */
    public RepoResultRouterFive(ApiCallback handler, int index) {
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
            // Indices 6 and 7 both take a Throwable. After this point the parity flips, so even
            // indices carry a Response up to index 22.
            case 7:
                handler.onFailure((Throwable) value);
                return;
            // From here through 28, even indices take a Response and odd ones a Throwable, so 8 is
            // a success branch and 9 a failure branch.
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
            // Indices 17 to 22 pass the handler to static ProfileRepository helpers instead of
            // calling it directly, and they keep the same alternation of Throwable and Response.
            case 17:
                ProfileRepository.deliverFailure(handler, (Throwable) value);
                return;
            case 18:
                ProfileRepository.deliverResponse(handler, (Response) value);
                return;
            case 19:
                ProfileRepository.deliverFailure(handler, (Throwable) value);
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
            // From 23 on, the handler is called directly again.
            case 23:
                handler.onFailure((Throwable) value);
                return;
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
            // Negative indices and any index above 28 land here and cast the value to Throwable,
            // so a Response sent to such an instance throws.
            default:
                handler.onFailure((Throwable) value);
                return;
        }
    }
}
