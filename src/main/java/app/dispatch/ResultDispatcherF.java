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
public final class ResultDispatcherF implements Consumer {
    public final int index;
    public final ApiCallback target;

    /**
     * The index picks the handler in accept; values 0 to 28 each have a case and any other value
     * goes to the default.
     */
    public ResultDispatcherF(ApiCallback apiCallback, int i) {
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
                // Case 0 expects a Response and passes it to the refresh-token response handler.
                AuthRepository.onRefreshTokenResponse(this.target, (Response) obj);
                return;
            case 1:
                BoardRepository.onDeleteBoardError(this.target, (Throwable) obj);
                return;
            case 2:
                BusinessRepository.onFilterResponse(this.target, (Response) obj);
                return;
            case 3:
                BusinessRepository.onFilterError(this.target, (Throwable) obj);
                return;
            case 4:
                BusinessRepository.onFeaturedResponse(this.target, (Response) obj);
                return;
            case 5:
                BusinessRepository.onFeaturedError(this.target, (Throwable) obj);
                return;
            case 6:
                BusinessRepository.onEditError(this.target, (Throwable) obj);
                return;
            case 7:
                CollectionRepository.onRemoveFromCollectionResponse(this.target, (Response) obj);
                return;
            case 8:
                CollectionRepository.onRemoveFromCollectionError(this.target, (Throwable) obj);
                return;
            case 9:
                JourneyRepository.onFinishJourneyResponse(this.target, (Response) obj);
                return;
            case 10:
                JourneyRepository.onFinishJourneyError(this.target, (Throwable) obj);
                return;
            case 11:
                JourneyRepository.onShareJourneyResponse(this.target, (Response) obj);
                return;
            case 12:
                JourneyRepository.onShareJourneyError(this.target, (Throwable) obj);
                return;
            case 13:
                NoAuthRepository.onExploreResponse(this.target, (Response) obj);
                return;
            case 14:
                NoAuthRepository.onExploreError(this.target, (Throwable) obj);
                return;
            case 15:
                NotificationRepository.onUnreadCountResponse(this.target, (Response) obj);
                return;
            case 16:
                ProfileRepository.onChangePasswordError(this.target, (Throwable) obj);
                return;
            case 17:
                ProfileRepository.onBlockResponse(this.target, (Response) obj);
                return;
            case 18:
                ProfileRepository.onBlockError(this.target, (Throwable) obj);
                return;
            case 19:
                ProfileRepository.onUnblockResponse(this.target, (Response) obj);
                return;
            case 20:
                ProfileRepository.onUnblockError(this.target, (Throwable) obj);
                return;
            case 21:
                ProfileRepository.onDeleteAccountResponse(this.target, (Response) obj);
                return;
            case 22:
                ProfileRepository.onDeleteAccountError(this.target, (Throwable) obj);
                return;
            case 23:
                SliderRepository.onStoriesResponse(this.target, (Response) obj);
                return;
            case 24:
                SocialRepository.onMentionsError(this.target, (Throwable) obj);
                return;
            case 25:
                SocialRepository.onReportPostResponse(this.target, (Response) obj);
                return;
            case 26:
                SocialRepository.onReportPostError(this.target, (Throwable) obj);
                return;
            case 27:
                SocialRepository.onCheckinResponse(this.target, (Response) obj);
                return;
            case 28:
                SocialRepository.onCheckinError(this.target, (Throwable) obj);
                return;
            // Every index outside 0 to 28, negatives included, comes here and is treated as a
            // friends response, so obj must be a Response.
            default:
                SocialRepository.onFriendsResponse(this.target, (Response) obj);
                return;
        }
    }
}
