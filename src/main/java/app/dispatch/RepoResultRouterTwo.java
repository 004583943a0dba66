/*
 * Feeds one value from an RxJava stream into an ApiCallback. A final index chosen at construction
 * decides whether the value is cast to Response and passed as a success, or cast to Throwable and
 * passed as a failure. A stream whose emissions do not match the chosen branch makes accept throw
 * ClassCastException before any callback code runs. Indices 18 to 22 reach the handler through
 * static ProfileRepository methods, and every other index calls onResponse or onFailure on it
 * directly.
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

public final class RepoResultRouterTwo implements Consumer {
    /**
     * Chooses the switch branch, and stays fixed for the instance's lifetime.
     */
    public final int index;
    public final ApiCallback handler;

    /**
     * The handler comes first in the argument list and the index second.
     */
    public RepoResultRouterTwo(ApiCallback handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    /**
     * Even indices expect a Response and odd ones a Throwable, except index 22, which also takes a
     * Throwable, and the default, which takes a Response. A value of the wrong type fails at the cast.
     */
    @Override public final void accept(Object value) throws UnsupportedEncodingException {
        // Each case returns after its single call, so one value triggers one callback.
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
            case 17:
                handler.onFailure((Throwable) value);
                return;
            // Indices 18 and 20 report a Response through deliverResponse, and 21 and 22 both
            // report a Throwable through deliverFailure.
            case 18:
                ProfileRepository.deliverResponse(handler, (Response) value);
                return;
            // Index 19 reports its Throwable through addTopUserFailure rather than deliverFailure.
            case 19:
                ProfileRepository.addTopUserFailure(handler, (Throwable) value);
                return;
            case 20:
                ProfileRepository.deliverResponse(handler, (Response) value);
                return;
            case 21:
                ProfileRepository.deliverFailure(handler, (Throwable) value);
                return;
            // Index 22 takes a Throwable like 21, so two failure branches sit side by side here.
            case 22:
                ProfileRepository.deliverFailure(handler, (Throwable) value);
                return;
            // From 23 through 28 the alternation runs the other way: odd indices take a Response
            // and even ones a Throwable, so 23 is a success branch and 24 a failure branch.
            case 23:
                handler.onResponse((Response) value);
                return;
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
            // Any index above 28, including a negative one, reaches this Response branch.
            default:
                handler.onResponse((Response) value);
                return;
        }
    }
}
