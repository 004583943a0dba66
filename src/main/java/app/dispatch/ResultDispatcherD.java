/*
 * Passes a value from an RxJava Consumer to an ApiCallback, directly or via a static
 * ProfileRepository method that takes the callback, with the route fixed by the constructor's
 * index. Unlike the other dispatchers with this layout, parity is inverted here: within 0 to 28,
 * even indexes expect a Throwable and odd indexes expect a retrofit Response. Any index outside
 * that range expects a Response.
 */
package app.dispatch;

import app.api.ApiCallback;

import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.BoardRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.CollectionRepository;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.MediaRepository;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.domainv2.repositories.NotificationRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SliderRepository;
import com.mivero.domainv2.repositories.SocialRepository;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

import java.io.UnsupportedEncodingException;

/**
 * Raw Consumer, so accept gets an Object and each case casts it; sending a Response to an even
 * index, for example, throws ClassCastException.
 */
public final class ResultDispatcherD implements Consumer {
    /**
     * Picks the branch: index 0 sends a Throwable to target.onFailure, while 23 sends a Response
     * to ProfileRepository.onActivitiesResponse.
     */
    public final int index;
    /**
     * Receives direct calls, or is given to ProfileRepository as the first argument.
     */
    public final ApiCallback target;

    public ResultDispatcherD(ApiCallback apiCallback, int i) {
        this.index = i;
        this.target = apiCallback;
    }

    /**
     * The throws clause is allowed because RxJava's Consumer.accept declares Exception, so this
     * exception may reach the caller.
     */
    @Override
    public final void accept(Object obj) throws UnsupportedEncodingException {
        // A single call per case followed by return means one handler per value.
        switch (this.index) {
            case 0:
                this.target.onFailure((Throwable) obj);
                return;
            case 1:
                this.target.onResponse((Response) obj);
                return;
            case 2:
                this.target.onFailure((Throwable) obj);
                return;
            case 3:
                this.target.onResponse((Response) obj);
                return;
            case 4:
                this.target.onFailure((Throwable) obj);
                return;
            case 5:
                this.target.onResponse((Response) obj);
                return;
            case 6:
                this.target.onFailure((Throwable) obj);
                return;
            case 7:
                this.target.onResponse((Response) obj);
                return;
            case 8:
                this.target.onFailure((Throwable) obj);
                return;
            case 9:
                this.target.onResponse((Response) obj);
                return;
            case 10:
                this.target.onFailure((Throwable) obj);
                return;
            case 11:
                this.target.onResponse((Response) obj);
                return;
            case 12:
                this.target.onFailure((Throwable) obj);
                return;
            case 13:
                this.target.onResponse((Response) obj);
                return;
            case 14:
                this.target.onFailure((Throwable) obj);
                return;
            case 15:
                this.target.onResponse((Response) obj);
                return;
            case 16:
                this.target.onFailure((Throwable) obj);
                return;
            case 17:
                this.target.onResponse((Response) obj);
                return;
            case 18:
                // Cases 18 to 23 go through ProfileRepository: 18, 20 and 22 take Throwables, and
                // 19, 21 and 23 take Responses.
                ProfileRepository.onSavedError(this.target, (Throwable) obj);
                return;
            case 19:
                ProfileRepository.onBadgesResponse(this.target, (Response) obj);
                return;
            case 20:
                ProfileRepository.onBadgesError(this.target, (Throwable) obj);
                return;
            case 21:
                ProfileRepository.onPointsResponse(this.target, (Response) obj);
                return;
            case 22:
                ProfileRepository.onPointsError(this.target, (Throwable) obj);
                return;
            case 23:
                ProfileRepository.onActivitiesResponse(this.target, (Response) obj);
                return;
            case 24:
                this.target.onFailure((Throwable) obj);
                return;
            case 25:
                this.target.onResponse((Response) obj);
                return;
            case 26:
                this.target.onFailure((Throwable) obj);
                return;
            case 27:
                this.target.onResponse((Response) obj);
                return;
            case 28:
                this.target.onFailure((Throwable) obj);
                return;
            // Any index outside 0 to 28, such as 29, expects a Response here, unlike the Throwable
            // default in the even-means-Response dispatchers.
            default:
                this.target.onResponse((Response) obj);
                return;
        }
    }
}
