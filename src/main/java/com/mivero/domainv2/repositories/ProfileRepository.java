/*
 * Maps each profile, relation and settings operation onto one of three injected API clients. Every
 * typed method checks its required arguments, asks the API for a cold Observable of a Retrofit
 * Response, and passes it to call. call subscribes to that Observable and forwards the outcome to
 * the caller's callback. Static hook methods forward a Response or Throwable that was already
 * obtained straight to a callback, with no threading. The last three methods build their request
 * through V2Calls instead of the injected clients.
 */
package com.mivero.domainv2.repositories;

import app.api.ApiCallback;
import app.api.RelationApi;
import app.api.SettingsApi;
import app.api.UserApi;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.SettingEntity;
import com.mivero.domainv2.entities.request.ProfileEditRequest;
import com.mivero.domainv2.entities.request.user.UserWalletRequest;
import com.mivero.domainv2.entities.request.wallet.AddShebaRequest;
import com.mivero.domainv2.entities.request.wallet.NationalCardPictureRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CountResponse;
import com.mivero.domainv2.entities.response.UserDayDateResponse;
import com.mivero.domainv2.entities.response.FollowRequestResponse;
import com.mivero.domainv2.entities.response.FollowsResponse;
import com.mivero.domainv2.entities.response.ProfileResponse;
import com.mivero.domainv2.entities.response.SuggestionsResponse;
import com.mivero.domainv2.entities.response.UsersResponse;
import com.mivero.domainv2.entities.response.user.UserIdentityResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Response;

/**
 * Profile, relation and settings calls of the signed-in user, in the style of SocialRepository:
 * each request runs on the io scheduler and its result reaches the caller's ApiCallback on the
 * main thread; the returned Disposable cancels it.
 */
public final class ProfileRepository {
    /**
     * The API clients are fixed at construction and shared by every call this repository makes.
     */
    private final UserApi userApi;
    private final RelationApi relationApi;
    private final SettingsApi settingApi;

    public ProfileRepository(SharedPrefsRepository repository, UserApi userApi, RelationApi relationApi, SettingsApi settingApi) {
        this.userApi = userApi;
        this.relationApi = relationApi;
        this.settingApi = settingApi;
    }

    /**
     * Nothing is sent until subscribe. With a Response observable, an HTTP error status still
     * reaches onResponse as a Response. onFailure receives transport errors and anything
     * onResponse throws, because RxJava routes a throwing onNext consumer to onError and disposes
     * the subscription.
     */
    private static <T> Disposable call(Observable<Response<T>> request, ApiCallback<T> callback) {
        // Without this check the callback::onResponse reference would still throw on a null
        // callback, but with no message naming the argument.
        Objects.requireNonNull(callback, "callback");
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onResponse, callback::onFailure);
    }

    public final Disposable getProfileByUsername(String username, ApiCallback<ProfileResponse> callback) {
        // The argument check runs before the API builds its request, so a null username throws at
        // once and no request is created.
        Objects.requireNonNull(username, "username");
        return call(userApi.getProfileByUsername(username), callback);
    }

    public final Disposable getProfileById(String userId, ApiCallback<ProfileResponse> callback) {
        Objects.requireNonNull(userId, "userId");
        return call(userApi.getProfileById(userId), callback);
    }

    /**
     * offset and limit are passed through unchecked, so zero or negative values reach the server
     * unchanged.
     */
    public final Disposable getFollowers(String userId, int offset, int limit, ApiCallback<UsersResponse> callback) {
        Objects.requireNonNull(userId, "userId");
        return call(userApi.listFollowers(userId, offset, limit), callback);
    }

    public final Disposable getFollowing(String userId, int offset, int limit, ApiCallback<UsersResponse> callback) {
        Objects.requireNonNull(userId, "userId");
        return call(userApi.listFollowings(userId, offset, limit), callback);
    }

    public final Disposable updateInformation(com.mivero.domainv2.entities.request.UserInformationRequest request, ApiCallback<BaseResponse> callback) {
        Objects.requireNonNull(request, "request");
        return call(userApi.updateInformation(request), callback);
    }

    public final Disposable editProfile(ProfileEditRequest request, ApiCallback<BaseResponse> callback) {
        Objects.requireNonNull(request, "request");
        return call(userApi.updateProfile(request), callback);
    }

    /**
     * Like the other update methods, this only requires the request object. Its fields are sent as
     * they are.
     */
    public final Disposable editWalletProfile(UserWalletRequest request, ApiCallback<BaseResponse> callback) {
        Objects.requireNonNull(request, "request");
        return call(userApi.updateWallet(request), callback);
    }

    /** Users who registered between two times (admin), a page of limit users from offset. */
    public final Disposable getUsers(long after, long before, int offset, int limit, ApiCallback<UsersResponse> callback) {
        // No argument is checked here. listAdminUsers receives limit before offset, the reverse of
        // this method's parameter order.
        return call(userApi.listAdminUsers(after, before, limit, offset), callback);
    }

    /** Confirms the user's identity with the code sent to them and the pre-token of that request. */
    public final Disposable userIdentityRequest(String token, String preToken, ApiCallback<BaseResponse> callback) {
        // TokenForgetRequest gets token first and preToken second, the opposite of the order
        // AddShebaRequest uses in addShabaAccount. Neither value is checked.
        return call(userApi.resetIdentityToken(new com.mivero.domainv2.entities.request.TokenForgetRequest(token, preToken)), callback);
    }

    /** Marks the user as a top user (admin). */
    public final Disposable addTopUser(String userId, ApiCallback<BaseResponse> callback) {
        // Unlike deleteTopUser, userId is not checked here, so a null goes to the API call
        // unchanged.
        return call(userApi.addTopUser(userId), callback);
    }

    public final Disposable getUserIdentity(ApiCallback<UserIdentityResponse> callback) {
        return call(userApi.getIdentity(), callback);
    }

    /** Withdraws the identity verification request that is under review. */
    public final Disposable cancelVerificationRequest(ApiCallback<BaseResponse> callback) {
        return call(userApi.cancelIdentityRequest(), callback);
    }

    public final Disposable addShabaAccount(ArrayList<String> shebaNumbers, String preToken, String token, ApiCallback<BaseResponse> callback) {
        // Only the number list is required. preToken and token may be null and are passed in that
        // order after the numbers.
        Objects.requireNonNull(shebaNumbers, "shebaNumbers");
        return call(userApi.updateShebaNumber(new AddShebaRequest(shebaNumbers, preToken, token)), callback);
    }

    public final Disposable follow(String userId, ApiCallback<FollowRequestResponse> callback) {
        Objects.requireNonNull(userId, "userId");
        // The follow reply is typed FollowRequestResponse, while unfollow, block and unblock reply
        // with the plain BaseResponse.
        return call(relationApi.followUser(userId), callback);
    }

    public final Disposable block(String userId, ApiCallback<BaseResponse> callback) {
        Objects.requireNonNull(userId, "userId");
        return call(relationApi.blockUser(userId), callback);
    }

    public final Disposable unblock(String userId, ApiCallback<BaseResponse> callback) {
        Objects.requireNonNull(userId, "userId");
        return call(relationApi.unblockUser(userId), callback);
    }

    public final Disposable getBlockList(int offset, int limit, ApiCallback<UsersResponse> callback) {
        // Blocked users are listed through userApi, while block and unblock go through
        // relationApi.
        return call(userApi.listBlockedUsers(offset, limit), callback);
    }

    public final Disposable unFollow(String userId, ApiCallback<BaseResponse> callback) {
        Objects.requireNonNull(userId, "userId");
        return call(relationApi.unfollowUser(userId), callback);
    }

    public final Disposable deleteTopUser(String userId, ApiCallback<BaseResponse> callback) {
        Objects.requireNonNull(userId, "userId");
        return call(userApi.removeTopUser(userId), callback);
    }

    public final Disposable acceptRequest(String userId, ApiCallback<BaseResponse> callback) {
        Objects.requireNonNull(userId, "userId");
        return call(relationApi.acceptFollowRequest(userId), callback);
    }

    public final Disposable reject(String userId, ApiCallback<BaseResponse> callback) {
        Objects.requireNonNull(userId, "userId");
        return call(relationApi.rejectFollowRequest(userId), callback);
    }

    public final Disposable getFollowRequests(int offset, int limit, ApiCallback<FollowsResponse> callback) {
        // Paging follows offset then limit, as in getFollowers and getBlockList.
        return call(relationApi.listFollowRequests(offset, limit), callback);
    }

    /** Sign-ups per day over the last days (admin statistics). */
    public final Disposable getCountAllRegisteredBetweenLast(ApiCallback<UserDayDateResponse> callback) {
        return call(userApi.getRecentRegisteredCounts(), callback);
    }

    /** Number of accounts registered between the two times (admin statistics). */
    public final Disposable getCountAllRegisteredBetweenDate(long after, long before, ApiCallback<CountResponse> callback) {
        // after and before are sent unchecked. If after is greater than before, the result is
        // whatever the server returns for that range.
        return call(userApi.getRegisteredCountByDate(after, before), callback);
    }

    public final Disposable getRequestsCount(ApiCallback<CountResponse> callback) {
        return call(relationApi.getFollowRequestCount(), callback);
    }

    public final Disposable getUserSetting(ApiCallback<com.mivero.domainv2.entities.response.SettingResponse> callback) {
        return call(settingApi.getSettings(), callback);
    }

    public final Disposable updateUserSetting(SettingEntity setting, ApiCallback<BaseResponse> callback) {
        // The whole setting entity is sent as the update. The reply is typed BaseResponse, so the
        // updated settings must be fetched again with getUserSetting if needed.
        Objects.requireNonNull(setting, "setting");
        return call(settingApi.updateSettings(setting), callback);
    }

    public final Disposable addNationalCardImage(String picture, ApiCallback<BaseResponse> callback) {
        Objects.requireNonNull(picture, "picture");
        // The picture string is wrapped in NationalCardPictureRequest unchanged. Nothing here
        // checks its format or size.
        return call(userApi.updateNationalCardImage(new NationalCardPictureRequest(picture)), callback);
    }

    public final Disposable getSuggestions(int offset, int limit, ApiCallback<SuggestionsResponse> callback) {
        // limit is passed before offset, as in getTopUsers and getUsers.
        return call(userApi.listSuggestions(limit, offset), callback);
    }

    public final Disposable removeSuggestion(String userId, ApiCallback<BaseResponse> callback) {
        Objects.requireNonNull(userId, "userId");
        return call(userApi.removeSuggestion(userId), callback);
    }

    public final Disposable getTopUsers(int offset, int limit, ApiCallback<UsersResponse> callback) {
        return call(userApi.listTopUsers(limit, offset), callback);
    }

    // Result hooks named by the dispatch tables in app/dispatch (RepoResultRouter*, ResultDispatcher*):
    // a Response goes to the callback's onResponse, a Throwable to its onFailure.
    public static void deliverResponse(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        // Raw ApiCallback and Response types mean the compiler cannot check that the body matches
        // the callback's type. A mismatch shows up only where the body is later used. These hooks
        // also run on the caller's thread, with no move to the main thread as in call.
        callback.onResponse(response);
    }

    public static void addNationalCardImageSuccess(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        callback.onResponse(response);
    }

    /**
     * This hook takes a Response, so it reports to onResponse and never to onFailure. An HTTP
     * error reply is still a Response.
     */
    public static void onError(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        callback.onResponse(response);
    }

    public static void onProfileResponse(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        callback.onResponse(response);
    }

    public static void onUpdateProfileResponse(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        callback.onResponse(response);
    }

    public static void onAvatarResponse(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        callback.onResponse(response);
    }

    public static void onFollowersResponse(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        callback.onResponse(response);
    }

    public static void onFollowingsResponse(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        callback.onResponse(response);
    }

    public static void onFollowResponse(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        callback.onResponse(response);
    }

    public static void onUnfollowResponse(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        callback.onResponse(response);
    }

    /**
     * Every on*Response hook has the same body, so the name selects no different behaviour:
     * checkins, likes and the others all reach onResponse.
     */
    public static void onCheckinsResponse(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        callback.onResponse(response);
    }

    public static void onLikesResponse(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        callback.onResponse(response);
    }

    public static void onSavedResponse(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        callback.onResponse(response);
    }

    public static void onBadgesResponse(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        callback.onResponse(response);
    }

    public static void onPointsResponse(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        callback.onResponse(response);
    }

    public static void onActivitiesResponse(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        callback.onResponse(response);
    }

    public static void onSettingsResponse(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        callback.onResponse(response);
    }

    public static void onUpdateSettingsResponse(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        callback.onResponse(response);
    }

    public static void onChangePasswordResponse(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        callback.onResponse(response);
    }

    public static void onBlockResponse(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        callback.onResponse(response);
    }

    public static void onUnblockResponse(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        callback.onResponse(response);
    }

    public static void onDeleteAccountResponse(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        callback.onResponse(response);
    }

    /**
     * The failure hooks pass the Throwable straight to onFailure and, unlike the response hooks,
     * declare no checked exception.
     */
    public static void deliverFailure(ApiCallback callback, Throwable error) {
        callback.onFailure(error);
    }

    public static void addTopUserFailure(ApiCallback callback, Throwable error) {
        callback.onFailure(error);
    }

    public static void blockFailure(ApiCallback callback, Throwable error) {
        callback.onFailure(error);
    }

    public static void deleteTopUserFailure(ApiCallback callback, Throwable error) {
        callback.onFailure(error);
    }

    public static void getFollowingFailure(ApiCallback callback, Throwable error) {
        callback.onFailure(error);
    }

    public static void onProfileError(ApiCallback callback, Throwable error) {
        callback.onFailure(error);
    }

    public static void onUpdateProfileError(ApiCallback callback, Throwable error) {
        callback.onFailure(error);
    }

    public static void onAvatarError(ApiCallback callback, Throwable error) {
        callback.onFailure(error);
    }

    public static void onFollowersError(ApiCallback callback, Throwable error) {
        callback.onFailure(error);
    }

    public static void onFollowingsError(ApiCallback callback, Throwable error) {
        callback.onFailure(error);
    }

    public static void onFollowError(ApiCallback callback, Throwable error) {
        callback.onFailure(error);
    }

    public static void onUnfollowError(ApiCallback callback, Throwable error) {
        callback.onFailure(error);
    }

    public static void onCheckinsError(ApiCallback callback, Throwable error) {
        callback.onFailure(error);
    }

    public static void onLikesError(ApiCallback callback, Throwable error) {
        callback.onFailure(error);
    }

    public static void onSavedError(ApiCallback callback, Throwable error) {
        callback.onFailure(error);
    }

    public static void onBadgesError(ApiCallback callback, Throwable error) {
        callback.onFailure(error);
    }

    public static void onPointsError(ApiCallback callback, Throwable error) {
        callback.onFailure(error);
    }

    public static void onActivitiesError(ApiCallback callback, Throwable error) {
        callback.onFailure(error);
    }

    public static void onSettingsError(ApiCallback callback, Throwable error) {
        callback.onFailure(error);
    }

    public static void onUpdateSettingsError(ApiCallback callback, Throwable error) {
        callback.onFailure(error);
    }

    public static void onChangePasswordError(ApiCallback callback, Throwable error) {
        callback.onFailure(error);
    }

    public static void onBlockError(ApiCallback callback, Throwable error) {
        callback.onFailure(error);
    }

    public static void onUnblockError(ApiCallback callback, Throwable error) {
        callback.onFailure(error);
    }

    /**
     * Like every hook above, this one does not check for a null callback, so a null callback
     * throws NullPointerException.
     */
    public static void onDeleteAccountError(ApiCallback callback, Throwable error) {
        callback.onFailure(error);
    }

    // The profile calls of the older presenters (home, settings), over the v2 endpoints.

    /** Sends the phone numbers of the user's contacts, for friend suggestions. */
    public final Disposable addContacts(java.util.List<String> phones, ApiCallback<BaseResponse> callback) {
        // Goes through V2Calls rather than call and the injected clients, so threading and
        // delivery depend on V2Calls.deliver. phones is not checked and may be null or empty.
        return V2Calls.deliver(V2Calls.api(com.mivero.apiv2.ProfileApi.class).addContacts(
                new com.mivero.domainv2.entities.request.ContactsRequest(phones)), callback);
    }

    public final Disposable isAdmin(ApiCallback<com.mivero.domainv2.entities.response.AdminResponse> callback) {
        // The admin flag comes back in an AdminResponse. The request carries no arguments.
        return V2Calls.deliver(V2Calls.api(com.mivero.apiv2.ProfileApi.class).isAdmin(), callback);
    }

    public final Disposable changeProfilePrivacy(boolean isPublic, ApiCallback<BaseResponse> callback) {
        // isPublic is wrapped as given, so both true and false are sent to the server as an
        // explicit choice.
        return V2Calls.deliver(V2Calls.api(com.mivero.apiv2.SettingApi.class).changeProfilePrivacy(
                new com.mivero.domainv2.entities.request.ChangeProfilePrivacyRequest(isPublic)), callback);
    }
}
