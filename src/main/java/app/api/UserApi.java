/*
 * Declares Retrofit calls spread across the um, auth, fs and notif service prefixes. They cover
 * account information, profiles, identity verification, follower and top-user lists, suggestions,
 * notifications and admin analytics, with each method mapping to one HTTP request. List calls page
 * by offset and limit, but the argument order varies: some take offset first and others limit
 * first, so positional arguments must follow each signature exactly.
 */
package app.api;

import com.mivero.domainv2.entities.request.ProfileEditRequest;
import com.mivero.domainv2.entities.request.TokenForgetRequest;
import com.mivero.domainv2.entities.request.UserInformationRequest;
import com.mivero.domainv2.entities.request.user.UserWalletRequest;
import com.mivero.domainv2.entities.request.wallet.AddShebaRequest;
import com.mivero.domainv2.entities.request.wallet.NationalCardPictureRequest;
import com.mivero.domainv2.entities.response.AdminResponse;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CountResponse;
import com.mivero.domainv2.entities.response.InformationResponse;
import com.mivero.domainv2.entities.response.NotificationResponse;
import com.mivero.domainv2.entities.response.ProfileResponse;
import com.mivero.domainv2.entities.response.RegisterResponse;
import com.mivero.domainv2.entities.response.SuggestionsResponse;
import com.mivero.domainv2.entities.response.UserDayDateResponse;
import com.mivero.domainv2.entities.response.UsersResponse;
import com.mivero.domainv2.entities.response.user.UserIdentityResponse;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {

    @PUT("um/v1/informations")
    Observable<Response<BaseResponse>> updateInformation(@Body UserInformationRequest info);

    @GET("um/v1/informations")
    Observable<Response<InformationResponse>> getInformation();

    /**
     * updateWallet PUTs to the same um/v1/profiles path, so the body type passed is the only
     * difference between the two requests.
     */
    @PUT("um/v1/profiles")
    Observable<Response<BaseResponse>> updateProfile(@Body ProfileEditRequest profileEditRequest);

    @GET("auth/admin/check")
    Observable<Response<AdminResponse>> checkAdmin();

    /**
     * This call and updateShebaNumber use PUT on sub-paths of profiles/identity, and both answer
     * with a BaseResponse.
     */
    @PUT("um/v1/profiles/identity/national-card-image")
    Observable<Response<BaseResponse>> updateNationalCardImage(@Body NationalCardPictureRequest nationalCardImage);

    @PUT("um/v1/profiles/identity/shaba")
    Observable<Response<BaseResponse>> updateShebaNumber(@Body AddShebaRequest shebaNumber);

    @GET("um/v1/profiles/followings/{userId}")
    Observable<Response<UsersResponse>> listFollowings(@Path("userId") String id,
                                                @Query("offset") int offset,
                                                @Query("limit") int limit);

    @GET("um/v1/profiles/followers/{userId}")
    Observable<Response<UsersResponse>> listFollowers(@Path("userId") String id,
                                               @Query("offset") int offset,
                                               @Query("limit") int limit);

    /**
     * Posts a TokenForgetRequest body, whereas verifyIdentity and cancelIdentityRequest post with
     * no body at all.
     */
    @POST("um/v1/identity")
    Observable<Response<BaseResponse>> resetIdentityToken(@Body TokenForgetRequest phoneNumber);

    @POST("um/v1/identity/verify")
    Observable<Response<RegisterResponse>> verifyIdentity();

    /**
     * Adding and removing a top user share one path and differ only in verb, POST here and DELETE
     * below.
     */
    @POST("um/v1/users/top/{userId}")
    Observable<Response<BaseResponse>> addTopUser(@Path("userId") String id);

    @DELETE("um/v1/users/top/{userId}")
    Observable<Response<BaseResponse>> removeTopUser(@Path("userId") String id);

    /**
     * Takes limit then offset, the reverse of listFollowings and listFollowers above, so swapping
     * the arguments silently changes the page.
     */
    @GET("um/v1/users/top")
    Observable<Response<UsersResponse>> listTopUsers(@Query("limit") int limit,
                                              @Query("offset") int offset);

    @GET("um/v1/search/followers")
    Observable<Response<UsersResponse>> searchFollowers(@Query("key") String key,
                                                 @Query("limit") int limit,
                                                 @Query("offset") int offset);

    @GET("um/v1/profiles/u/{username}")
    Observable<Response<ProfileResponse>> getProfileByUsername(@Path("username") String username);

    @GET("fs/v1/suggestions")
    Observable<Response<SuggestionsResponse>> listSuggestions(@Query("limit") int limit,
                                                       @Query("offset") int offset);

    @DELETE("fs/v1/suggestions/{userId}")
    Observable<Response<BaseResponse>> removeSuggestion(@Path("userId") String id);

    /**
     * Both bounds are sent as the decimal form of the longs. No unit conversion happens here, so
     * the caller's values reach the server unchanged.
     */
    @GET("um/v1/analytics/registered/count/date")
    Observable<Response<CountResponse>> getRegisteredCountByDate(@Query("after") long afterTime,
                                                          @Query("before")
                                                          long beforeTime);

    /**
     * Takes offset before limit, unlike searchFollowers, which takes limit first.
     */
    @GET("um/v1/search")
    Observable<Response<UsersResponse>> searchUsers(@Query("key") String key,
                                             @Query("offset") int offset,
                                             @Query("limit") int limit);

    @PUT("um/v1/profiles")
    Observable<Response<BaseResponse>> updateWallet(@Body UserWalletRequest userWalletRequest);

    @GET("um/v1/analytics/registered/count/last5")
    Observable<Response<UserDayDateResponse>> getRecentRegisteredCounts();

    @POST("um/v1/identity/request/cancel")
    Observable<Response<BaseResponse>> cancelIdentityRequest();

    /**
     * Sits under the notif prefix; like listTopUsers, it takes limit before offset.
     */
    @GET("notif/v1/notifications")
    Observable<Response<NotificationResponse>> listNotifications(@Query("limit") int limit,
                                                          @Query("offset") int offset);

    /**
     * Returns the same ProfileResponse type as getProfileByUsername; the two differ only in which
     * key fills the path under the id/ or u/ prefix.
     */
    @GET("um/v1/profiles/id/{userId}")
    Observable<Response<ProfileResponse>> getProfileById(@Path("userId") String userId);

    @GET("um/v1/profiles/blocks")
    Observable<Response<UsersResponse>> listBlockedUsers(@Query("offset") int offset,
                                                  @Query("limit") int limit);

    @GET("um/v1/identity")
    Observable<Response<UserIdentityResponse>> getIdentity();

    /**
     * Arguments go beginDate, endDate, limit, offset. The date bounds are longs sent as plain
     * decimal query values, with no conversion here.
     */
    @GET("um/v1/admin/users")
    Observable<Response<UsersResponse>> listAdminUsers(@Query("beginDate") long minDate,
                                                @Query("endDate") long maxDate,
                                                @Query("limit") int limit,
                                                @Query("offset") int offset);
}
