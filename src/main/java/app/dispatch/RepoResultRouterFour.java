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
 * This is a fourth fixed table. Even indices carry an o_2 success value and odd ones a Throwable.
 */
public final class RepoResultRouterFour implements Consumer {
    public final int index;
    public final ApiCallback handler;

    public RepoResultRouterFour(ApiCallback handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    /**
     * The default branch takes a Throwable here, unlike routers one to three. Any out-of-range
     * index is therefore handled as a failure.
     */
    @Override public final void accept(Object value) throws UnsupportedEncodingException {
        switch (index) {
            // Case numbers must stay in step with whoever builds this router. A shifted case
            // delivers a value to an unrelated repository method.
            case 0:
                AuthRepository.j(handler, (Response) value);
                return;
            case 1:
                AuthRepository.logoutFailed(handler, (Throwable) value);
                return;
            case 2:
                BoardRepository.e(handler, (Response) value);
                return;
            case 3:
                BusinessRepository.M(handler, (Throwable) value);
                return;
            case 4:
                BusinessRepository.P(handler, (Response) value);
                return;
            case 5:
                BusinessRepository.p(handler, (Throwable) value);
                return;
            case 6:
                BusinessRepository.v(handler, (Response) value);
                return;
            case 7:
                BusinessRepository.T(handler, (Throwable) value);
                return;
            case 8:
                BusinessRepository.H(handler, (Response) value);
                return;
            case 9:
                CollectionRepository.register(handler, (Throwable) value);
                return;
            case 10:
                CollectionRepository.t(handler, (Response) value);
                return;
            case 11:
                JourneyRepository.onGetJourneyStoriesError(handler, (Throwable) value);
                return;
            case 12:
                JourneyRepository.h(handler, (Response) value);
                return;
            case 13:
                JourneyRepository.f(handler, (Throwable) value);
                return;
            case 14:
                JourneyRepository.A(handler, (Response) value);
                return;
            case 15:
                NoAuthRepository.h(handler, (Throwable) value);
                return;
            case 16:
                NoAuthRepository.a(handler, (Response) value);
                return;
            case 17:
                NotificationRepository.onExcelError(handler, (Throwable) value);
                return;
            case 18:
                ProfileRepository.q0(handler, (Response) value);
                return;
            case 19:
                ProfileRepository.getFollowingFailure(handler, (Throwable) value);
                return;
            case 20:
                ProfileRepository.N(handler, (Response) value);
                return;
            case 21:
                ProfileRepository.P(handler, (Throwable) value);
                return;
            case 22:
                ProfileRepository.j(handler, (Response) value);
                return;
            case 23:
                ProfileRepository.k0(handler, (Throwable) value);
                return;
            case 24:
                SliderRepository.f(handler, (Response) value);
                return;
            case 25:
                SliderRepository.j(handler, (Throwable) value);
                return;
            case 26:
                SocialRepository.v(handler, (Response) value);
                return;
            case 27:
                SocialRepository.e(handler, (Throwable) value);
                return;
            case 28:
                SocialRepository.n(handler, (Response) value);
                return;
            // Any index above 28 and any negative index arrive here and must carry a Throwable.
            default:
                SocialRepository.x(handler, (Throwable) value);
                return;
        }
    }
}
