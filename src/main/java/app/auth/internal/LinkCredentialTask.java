/*
 * Auth task that links a federated credential to the current account. The constructor turns the
 * credential into a request once. execute reads the inherited response fields, builds the user
 * from them, notifies the result listener and then completes the task with a UserResult.
 */
package app.auth.internal;

import apicall.TaskCall;
import authmodel.AuthFeatures;
import authmodel.CredentialRequest;
import authuser.AuthCallback;
import authuser.AuthUser;
import authuser.UserResult;
import convert.DateFormatter;
import credential.ApiClickListener;
import feature.Feature;

public final class LinkCredentialTask extends AuthApiTask<Object, AuthCallback> {
    public final CredentialRequest linkRequest;

    public LinkCredentialTask(ApiClickListener credential) {
        super(2);
        this.linkRequest = DateFormatter.toCredentialRequest(credential, null);
    }

    @Override
    public final String getMethodName() {
        return "linkFederatedCredential";
    }

    @Override
    public final TaskCall<AuthClient, Object> getApiCall() {
        TaskCall.Builder<AuthClient, Object> builder = new TaskCall.Builder<>();
        builder.autoResolve = false;
        // The auth feature requirement is sent only when neither featuresDisabled nor
        // featuresSkipped is set; otherwise features stays null.
        builder.features = (this.featuresDisabled || this.featuresSkipped) ? null : new Feature[]{AuthFeatures.feature};
        builder.remoteCall = new e2.p_2(this, 4);
        return builder.build();
    }

    @Override
    public final void execute() {
        // firebaseApp and userResponse must already be set, because createUserFromResponse throws
        // NullPointerException if either is null.
        AuthUser sessionUser = AuthInitializer.createUserFromResponse(this.firebaseApp, this.userResponse);
        this.resultListener.onResult(this.tokenResponse, sessionUser);
        UserResult result = new UserResult(sessionUser);
        this.completed = true;
        this.completion.complete(result, null);
    }
}
