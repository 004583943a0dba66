/*
 * Declares the binder interface of the remote auth service. Every operation returns void and takes
 * a CollectionHost callback as its last argument, so any answer has to come back through that
 * callback rather than from the call. Most operations send one request model, while the deprecated
 * ones send raw strings or credential objects instead. FirebaseAuthServiceProxy implements it by
 * writing each argument, in parameter order, into a transaction.
 */
package app.auth.internal;

import android.os.IInterface;

import authmodel.CheckinsPresenter;
import authmodel.CredentialRequest;
import authmodel.EmailVerificationRequest;
import authmodel.FetchSignInMethodsRequest;
import authmodel.RefreshTokenRequest;
import authmodel.SetAccountInfoRequest;
import authmodel.SetUserCredentialsRequest;
import authmodel.TokenResultRequest;
import authmodel.UpdateProfileRequest;
import credential.CoverClickListener;
import credential.LikesCallback;

public interface FirebaseAuthService extends IInterface {
    /**
     * Sends only the bare ID token string, with no request model.
     */
    @Deprecated
    void deleteAccount(String idToken, CollectionHost callback);

    void fetchSignInMethods(FetchSignInMethodsRequest request, CollectionHost callback);

    void getAccountInfo(CheckinsPresenter request, CollectionHost callback);

    void getTokenResult(TokenResultRequest request, CollectionHost callback);

    @Deprecated
    void linkWithCredential(String result, CredentialRequest request, CollectionHost callback);

    @Deprecated
    void reauthenticate(CoverClickListener coverClickListener, CollectionHost callback);

    void sendEmailVerification(EmailVerificationRequest request, CollectionHost callback);

    @Deprecated
    void sendPasswordReset(String result, String realName, CollectionHost callback);

    void setAccountInfo(SetAccountInfoRequest request, CollectionHost callback);

    void setUserCredentials(SetUserCredentialsRequest request, CollectionHost callback);

    @Deprecated
    void signInWithEmail(LikesCallback likesCallback, CollectionHost callback);

    /**
     * The three strings travel by position, so callers must keep this argument order.
     */
    @Deprecated
    void signInWithPhone(String result, String result2, String verificationCode, CollectionHost callback);

    @Deprecated
    void signInWithProvider(String result, LikesCallback likesCallback, CollectionHost callback);

    @Deprecated
    void unlinkProvider(CredentialRequest request, CollectionHost callback);

    void updateProfile(UpdateProfileRequest request, CollectionHost callback);

    void verifyCustomToken(RefreshTokenRequest request, CollectionHost callback);
}
