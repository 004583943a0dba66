/*
 * Retrofit interface for sign-in, sign-up, recovery and session calls. Paths are relative, so
 * Retrofit resolves them against its base URL. Observable methods wrap the body in Response, so
 * non-2xx answers arrive as Response values with an error body instead of as stream errors. The
 * one Call method can be run synchronously by the token interceptor.
 */
package app.api;

import com.mivero.domainv2.entities.request.AuthOptionsRequest;
import com.mivero.domainv2.entities.request.ChangeIdentityRequest;
import com.mivero.domainv2.entities.request.DoRecoveryRequest;
import com.mivero.domainv2.entities.request.FirebaseTokenRequest;
import com.mivero.domainv2.entities.request.GoogleLoginRequest;
import com.mivero.domainv2.entities.request.LoginRequest;
import com.mivero.domainv2.entities.request.RegisterRequest;
import com.mivero.domainv2.entities.request.ResetPasswordRequest;
import com.mivero.domainv2.entities.request.SendRecoveryRequest;
import com.mivero.domainv2.entities.request.SocialRegisterRequest;
import com.mivero.domainv2.entities.request.TokenActivationRequest;
import com.mivero.domainv2.entities.request.TokenForgetRequest;
import com.mivero.domainv2.entities.response.ActivateResponse;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.ForgotPasswordOptionsResponse;
import com.mivero.domainv2.entities.response.RecoveryResponse;
import com.mivero.domainv2.entities.response.RegisterResponse;
import com.mivero.domainv2.entities.response.SocialLoginResponse;
import com.mivero.domainv2.entities.response.TalentsResponse;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Sign-in, sign-up, recovery and session endpoints of the app layer (AuthRepository,
 * NoAuthRepository, RefreshTokenInterceptor); the paths follow com.mivero.apiv2.auth.
 */
public interface AuthApi {

    /**
     * A successful login answers with ActivateResponse, the same type as activation and refresh.
     */
    @POST("auth/v1/login")
    Observable<Response<ActivateResponse>> login(@Body LoginRequest request);

    /**
     * Social sign-up posts to a separate path but shares RegisterResponse.
     */
    @POST("auth/v1/register")
    Observable<Response<RegisterResponse>> register(@Body RegisterRequest request);

    @POST("auth/v1/social/register")
    Observable<Response<RegisterResponse>> socialRegister(@Body SocialRegisterRequest request);

    /**
     * Confirms a sign-up with the token the user received.
     */
    @POST("auth/v1/register/activate")
    Observable<Response<ActivateResponse>> activateToken(@Body TokenActivationRequest request);

    @POST("auth/v1/social/login/google")
    Observable<Response<SocialLoginResponse>> googleLogin(@Body GoogleLoginRequest request);

    /**
     * Despite the getter name, this posts to the forgot/send/recovery path and returns the
     * recovery options.
     */
    @POST("auth/v1/forgot/send/recovery")
    Observable<Response<ForgotPasswordOptionsResponse>> getAuthOptions(@Body AuthOptionsRequest request);

    /**
     * Submits the forgot-password token and returns a RecoveryResponse.
     */
    @POST("auth/v1/recover")
    Observable<Response<RecoveryResponse>> sendForgotPassword(@Body TokenForgetRequest request);

    /**
     * Same response type as sendForgotPassword but a different path, without the v1 segment.
     */
    @POST("auth/recover")
    Observable<Response<RecoveryResponse>> sendRecovery(@Body SendRecoveryRequest request);

    /**
     * Finishing recovery answers with ActivateResponse, so the caller can treat it like a login.
     */
    @POST("auth/v1/recover/do")
    Observable<Response<ActivateResponse>> doRecovery(@Body DoRecoveryRequest request);

    /**
     * Talents and labels are separate endpoints with the same response type.
     */
    @GET("auth/v1/talents")
    Observable<Response<TalentsResponse>> getTalents();

    @GET("auth/v1/labels")
    Observable<Response<TalentsResponse>> getLabels();

    /**
     * The username travels as a query parameter, which Retrofit URL-encodes.
     */
    @GET("auth/check/unique/username")
    Observable<Response<BaseResponse>> checksUsernameUniqueness(@Query("username") String username);

    /**
     * The user id fills the path and the boolean is sent as "true" or "false".
     */
    @POST("auth/v1/admin/lock/{userId}")
    Observable<Response<BaseResponse>> lock(@Path("userId") String userId, @Query("lock") boolean lock);

    /**
     * Logout is a GET with no parameters.
     */
    @GET("auth/logout")
    Observable<Response<BaseResponse>> logout();

    /**
     * The refresh token is sent as a query parameter, not in a header.
     */
    @GET("auth/v1/login/refresh")
    Observable<Response<ActivateResponse>> refreshLogin(@Query("token") String refreshToken);

    /** The same refresh as refreshLogin, as a plain call for the token interceptor. */
    @GET("auth/v1/login/refresh")
    Call<ActivateResponse> refreshToken(@Query("token") String refreshToken);

    /**
     * Sends no body; the server works out which identity from the request itself.
     */
    @POST("um/v1/identity/verify")
    Observable<Response<RegisterResponse>> requestForVerification();

    /** A code for confirming a withdrawal, sent the way the identity verification sends it. */
    @POST("um/v1/identity/verify")
    Observable<Response<RegisterResponse>> withdrawRequestVerification();

    /**
     * Differs from the recovery flow: it takes a ResetPasswordRequest and returns only a
     * BaseResponse.
     */
    @POST("auth/reset/password")
    Observable<Response<BaseResponse>> resetPassword(@Body ResetPasswordRequest request);

    /**
     * Takes the same RegisterRequest as register, posted to the setup path.
     */
    @POST("auth/v1/register/setup")
    Observable<Response<BaseResponse>> setup(@Body RegisterRequest request);

    /**
     * Registers a push token with the server.
     */
    @POST("auth/v1/firebase/token/add")
    Observable<Response<BaseResponse>> addFirebaseToken(@Body FirebaseTokenRequest request);

    /**
     * Posts an identity change request and returns only a status response.
     */
    @POST("auth/register/identity/change")
    Observable<Response<BaseResponse>> changeIdentity(@Body ChangeIdentityRequest request);
}
