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

import io.reactivex.functions.Consumer;

import retrofit2.Response;

import java.io.UnsupportedEncodingException;

/**
 * Routes one result to a repository callback chosen by a fixed index given at construction.
 */
public final class ResultDispatcherB implements Consumer {
    public final int index;
    public final ApiCallback target;

    /**
     * The index picks the handler in accept; values 0 to 28 each have a case and any other value
     * goes to the default.
     */
    public ResultDispatcherB(ApiCallback apiCallback, int i) {
        this.index = i;
        this.target = apiCallback;
    }

    @Override
    public final void accept(Object obj) throws UnsupportedEncodingException {
        // Each case casts obj to what its handler takes: Response for the response handlers,
        // Throwable for the error handlers. If obj has the other type, a ClassCastException is
        // thrown.
        switch (this.index) {
            case 0:
                // Case 0 sends a response to the register handler, and case 1 sends an error to
                // it.
                AuthRepository.onRegisterResponse(this.target, (Response) obj);
                return;
            case 1:
                AuthRepository.onRegisterError(this.target, (Throwable) obj);
                return;
            case 2:
                BoardRepository.onBoardResponse(this.target, (Response) obj);
                return;
            case 3:
                BusinessRepository.onNearbyError(this.target, (Throwable) obj);
                return;
            case 4:
                BusinessRepository.onNearbyResponse(this.target, (Response) obj);
                return;
            case 5:
                BusinessRepository.onSearchError(this.target, (Throwable) obj);
                return;
            case 6:
                BusinessRepository.onSearchResponse(this.target, (Response) obj);
                return;
            case 7:
                BusinessRepository.onReviewsError(this.target, (Throwable) obj);
                return;
            case 8:
                BusinessRepository.onReviewsResponse(this.target, (Response) obj);
                return;
            case 9:
                CollectionRepository.onCollectionError(this.target, (Throwable) obj);
                return;
            case 10:
                CollectionRepository.onCollectionResponse(this.target, (Response) obj);
                return;
            case 11:
                JourneyRepository.onCreateJourneyError(this.target, (Throwable) obj);
                return;
            case 12:
                JourneyRepository.onJourneyResponse(this.target, (Response) obj);
                return;
            case 13:
                JourneyRepository.onUpdateJourneyError(this.target, (Throwable) obj);
                return;
            case 14:
                JourneyRepository.onCreateJourneyResponse(this.target, (Response) obj);
                return;
            case 15:
                NoAuthRepository.onCitiesError(this.target, (Throwable) obj);
                return;
            case 16:
                NoAuthRepository.onCitiesResponse(this.target, (Response) obj);
                return;
            case 17:
                NotificationRepository.onMarkReadError(this.target, (Throwable) obj);
                return;
            case 18:
                ProfileRepository.onFollowersResponse(this.target, (Response) obj);
                return;
            case 19:
                ProfileRepository.onFollowersError(this.target, (Throwable) obj);
                return;
            case 20:
                ProfileRepository.onFollowingsResponse(this.target, (Response) obj);
                return;
            case 21:
                ProfileRepository.onFollowingsError(this.target, (Throwable) obj);
                return;
            case 22:
                ProfileRepository.onFollowResponse(this.target, (Response) obj);
                return;
            case 23:
                ProfileRepository.onFollowError(this.target, (Throwable) obj);
                return;
            case 24:
                ProfileRepository.onUnfollowResponse(this.target, (Response) obj);
                return;
            case 25:
                SliderRepository.onBannersError(this.target, (Throwable) obj);
                return;
            case 26:
                SocialRepository.onCreatePostResponse(this.target, (Response) obj);
                return;
            case 27:
                SocialRepository.onCreatePostError(this.target, (Throwable) obj);
                return;
            case 28:
                SocialRepository.onDeletePostResponse(this.target, (Response) obj);
                return;
            // Every index outside 0 to 28, negatives included, comes here and is treated as a
            // delete-post error, so obj must be a Throwable.
            default:
                SocialRepository.onDeletePostError(this.target, (Throwable) obj);
                return;
        }
    }
}
