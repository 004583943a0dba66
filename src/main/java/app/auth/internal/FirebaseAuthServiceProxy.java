/*
 * Client-side binder stub for the auth service. Each interface method builds a request Parcel
 * headed by the interface token, writes its arguments in parameter order with the callback binder
 * last, and sends it under a fixed transaction code through transactAndRead. That helper makes a
 * blocking transact, turns any exception reported in the reply into a thrown one, and recycles
 * both parcels, so a request Parcel is single-use. Failures leave as unchecked throws, whether
 * they were checked or not.
 */
package app.auth.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import authmodel.CheckinsPresenter;
import authmodel.CredentialRequest;
import authmodel.EmailVerificationRequest;
import authmodel.FetchSignInMethodsRequest;
import authmodel.ParcelWriter;
import authmodel.RefreshTokenRequest;
import authmodel.SetAccountInfoRequest;
import authmodel.SetUserCredentialsRequest;
import authmodel.TokenResultRequest;
import authmodel.UpdateProfileRequest;
import credential.CoverClickListener;
import credential.LikesCallback;

public final class FirebaseAuthServiceProxy implements FirebaseAuthService, IInterface {
    /**
     * The service's binder; every transaction goes through it, and asBinder hands it back
     * unchanged.
     */
    public final IBinder remote;

    public FirebaseAuthServiceProxy(IBinder impl) {
        this.remote = impl;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Every request starts with the interface token; the receiving side checks it before reading
     * any arguments, so it must come before all other writes.
     */
    public final Parcel obtainRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.firebase.auth.api.internal.IFirebaseAuthService");
        return data;
    }

    /**
     * Flags 0 make this a blocking two-way call that waits for the reply, and only an exception is
     * read back. The caller gives up data, which is recycled here, so it must not be touched
     * afterward.
     */
    public final void transactAndRead(int transactCode, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(transactCode, data, reply, 0);
                // Throws the exception the service wrote into the reply, if there is one; this has
                // to run before the reply is recycled.
                reply.readException();
                return;
            } finally {
                // Runs on success and failure alike, so both parcels go back to the pool even when
                // transact throws.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable th) {
            // Any Throwable, including the checked RemoteException from transact, is rethrown as
            // it is; the throw keyword only tells the compiler that this path ends.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final void setUserCredentials(SetUserCredentialsRequest setUserCredentialsRequest, CollectionHost callback) {
        Parcel data = obtainRequestParcel();
        ParcelWriter.writeParcelable(data, setUserCredentialsRequest);
        ParcelWriter.writeBinder(data, callback);
        // Transaction codes are fixed for each method and must match what the service dispatches
        // on; the request goes first and the callback binder last.
        transactAndRead(111, data);
    }

    @Override
    public final void signInWithEmail(LikesCallback likesCallback, CollectionHost callback) {
        Parcel data = obtainRequestParcel();
        ParcelWriter.writeParcelable(data, likesCallback);
        ParcelWriter.writeBinder(data, callback);
        transactAndRead(23, data);
    }

    @Override
    public final void signInWithPhone(String result, String result2, String verificationCode, CollectionHost callback) {
        Parcel data = obtainRequestParcel();
        data.writeString(result);
        data.writeString(result2);
        data.writeString(verificationCode);
        ParcelWriter.writeBinder(data, callback);
        transactAndRead(11, data);
    }

    @Override
    public final void reauthenticate(CoverClickListener coverClickListener, CollectionHost callback) {
        Parcel data = obtainRequestParcel();
        ParcelWriter.writeParcelable(data, coverClickListener);
        ParcelWriter.writeBinder(data, callback);
        transactAndRead(29, data);
    }

    @Override
    public final void fetchSignInMethods(FetchSignInMethodsRequest request, CollectionHost callback) {
        Parcel data = obtainRequestParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeBinder(data, callback);
        transactAndRead(103, data);
    }

    @Override
    public final void sendPasswordReset(String result, String realName, CollectionHost callback) {
        Parcel data = obtainRequestParcel();
        data.writeString(result);
        data.writeString(realName);
        ParcelWriter.writeBinder(data, callback);
        transactAndRead(8, data);
    }

    @Override
    public final void linkWithCredential(String result, CredentialRequest request, CollectionHost callback) {
        Parcel data = obtainRequestParcel();
        data.writeString(result);
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeBinder(data, callback);
        transactAndRead(12, data);
    }

    @Override
    public final void getTokenResult(TokenResultRequest request, CollectionHost callback) {
        Parcel data = obtainRequestParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeBinder(data, callback);
        transactAndRead(112, data);
    }

    @Override
    public final void updateProfile(UpdateProfileRequest request, CollectionHost callback) {
        Parcel data = obtainRequestParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeBinder(data, callback);
        transactAndRead(123, data);
    }

    @Override
    public final void deleteAccount(String idToken, CollectionHost callback) {
        Parcel data = obtainRequestParcel();
        // Only the ID token string is sent, followed by the callback.
        data.writeString(idToken);
        ParcelWriter.writeBinder(data, callback);
        transactAndRead(1, data);
    }

    @Override
    public final void verifyCustomToken(RefreshTokenRequest customTokenRequest, CollectionHost callback) {
        Parcel data = obtainRequestParcel();
        ParcelWriter.writeParcelable(data, customTokenRequest);
        ParcelWriter.writeBinder(data, callback);
        transactAndRead(101, data);
    }

    @Override
    public final void sendEmailVerification(EmailVerificationRequest request, CollectionHost callback) {
        Parcel data = obtainRequestParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeBinder(data, callback);
        transactAndRead(129, data);
    }

    @Override
    public final void getAccountInfo(CheckinsPresenter request, CollectionHost callback) {
        Parcel data = obtainRequestParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeBinder(data, callback);
        transactAndRead(108, data);
    }

    @Override
    public final void unlinkProvider(CredentialRequest request, CollectionHost callback) {
        Parcel data = obtainRequestParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeBinder(data, callback);
        transactAndRead(3, data);
    }

    @Override
    public final void signInWithProvider(String result, LikesCallback likesCallback, CollectionHost callback) {
        Parcel data = obtainRequestParcel();
        // Same string-then-model layout as linkWithCredential, under its own code.
        data.writeString(result);
        ParcelWriter.writeParcelable(data, likesCallback);
        ParcelWriter.writeBinder(data, callback);
        transactAndRead(24, data);
    }

    @Override
    public final void setAccountInfo(SetAccountInfoRequest request, CollectionHost callback) {
        Parcel data = obtainRequestParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeBinder(data, callback);
        transactAndRead(124, data);
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable is thrown unchanged with its
        // stack trace; T is inferred as an unchecked type at the call site.
        throw (T) thrown;
    }
}
