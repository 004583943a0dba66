/*
 * Auth task that trades a refresh token for a new access token. The constructor rejects a null or
 * empty token and wraps it in a request. execute makes sure the token response still carries a
 * refresh token, passes that response with the current user to the result listener, and completes
 * the task with a TokenResult built from the access token.
 */
package app.auth.internal;

import android.text.TextUtils;

import java.util.Objects;

import apicall.TaskCall;
import com.google.android.gms.common.internal.Preconditions;
import authmodel.AuthFeatures;
import authmodel.EditCheckinPresenter;
import authmodel.RefreshTokenRequest;
import authuser.AuthCallback;
import authuser.TokenResults;
import feature.Feature;
import tokenresult.TokenResult;
import u.j0_2;

public final class RefreshTokenTask extends AuthApiTask<TokenResult, AuthCallback> {
    public final RefreshTokenRequest refreshTokenRequest;

    public RefreshTokenTask(String refreshToken) {
        super(1);
        Preconditions.checkNotEmpty(refreshToken, "refresh token cannot be null");
        this.refreshTokenRequest = new RefreshTokenRequest(refreshToken);
    }

    @Override
    public final String getMethodName() {
        return "getAccessToken";
    }

    @Override
    public final TaskCall<AuthClient, TokenResult> getApiCall() {
        TaskCall.Builder<AuthClient, TokenResult> builder = new TaskCall.Builder<>();
        builder.autoResolve = false;
        builder.features = (this.featuresDisabled || this.featuresSkipped) ? null : new Feature[]{AuthFeatures.feature};
        builder.remoteCall = new j0_2(this, 4);
        return builder.build();
    }

    @Override
    public final void execute() {
        // When the server response has no refresh token, the one sent in the request is kept; for
        // example, a reply with an empty refreshToken ends up holding the request's non-empty
        // token, so the listener never gets a response without one.
        if (TextUtils.isEmpty(this.tokenResponse.refreshToken)) {
            EditCheckinPresenter editCheckinPresenter = this.tokenResponse;
            String originalRefreshToken = this.refreshTokenRequest.refreshToken;
            Objects.requireNonNull(editCheckinPresenter);
            Preconditions.checkNotEmpty(originalRefreshToken);
            editCheckinPresenter.refreshToken = originalRefreshToken;
        }
        // The listener is told first; completed is set and the result is delivered only after
        // that.
        this.resultListener.onResult(this.tokenResponse, this.user);
        TokenResult tokenResult = TokenResults.fromAccessToken(this.tokenResponse.accessToken);
        this.completed = true;
        this.completion.complete(tokenResult, null);
    }
}
