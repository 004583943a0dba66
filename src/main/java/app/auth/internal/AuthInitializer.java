/*
 * Supplies the auth API clients and turns server user records into user objects. Construction at
 * once starts a background load of the client pair on a one-thread executor and keeps its Future.
 * mapResult chains a remote call onto an earlier task's completion. createUserFromResponse builds
 * an AuthUser from a UserResponse, listing the base account first and each linked provider after
 * it.
 */
package app.auth.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import appcore.CoreApp;
import authmodel.ProfileView;
import authmodel.UserResponse;
import authuser.AuthUser;
import authuser.UserInfo;
import authuser.UserMetadata;
import convert.DateFormatter;
import tasks.CompletionEvent;

public final class AuthInitializer extends ApiClientProvider<ApiKeyOptions> {
    public final Context appContext;
    public final ApiKeyOptions apiKeyOptions;
    /**
     * Result of the background client load started in the constructor; later calls to submitLoader
     * return this same Future instead of starting another load.
     */
    public final Future<ApiClientPair<ApiKeyOptions>> loaderFuture;

    public AuthInitializer(Context appContext, ApiKeyOptions apiKeyOptions) {
        this.appContext = appContext;
        this.apiKeyOptions = apiKeyOptions;
        // The fields that submitLoader reads are assigned first; at this point loaderFuture is
        // still null, so the call actually submits the load.
        this.loaderFuture = submitLoader();
    }

    public final <ResultT> CompletionEvent<ResultT> mapResult(CompletionEvent<ResultT> task, RemoteCall<AuthClient, ResultT> remoteCall) {
        return task.continueWithTask(new androidx.appcompat.widget.n_2(this, remoteCall));
    }

    @Override
    public final Future<ApiClientPair<ApiKeyOptions>> submitLoader() {
        Future<ApiClientPair<ApiKeyOptions>> localFuture = this.loaderFuture;
        if (localFuture != null) {
            return localFuture;
        }
        Context context = this.appContext;
        ApiKeyOptions apiKeyOptions = this.apiKeyOptions;
        ApiClientLoader clientLoader = new ApiClientLoader(apiKeyOptions, context);
        ThreadFactory tf = Executors.defaultThreadFactory();
        // At most one thread with an unbounded queue; letting the core thread time out means that
        // thread ends after 60 idle seconds, so no thread lingers once the load is done.
        ThreadPoolExecutor tpe = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), tf);
        tpe.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(tpe).submit(clientLoader);
    }

    /**
     * Both arguments must be non-null; a null throws NullPointerException with the message "null
     * reference".
     */
    public static AuthUser createUserFromResponse(CoreApp firebaseApp, UserResponse response) {
        Objects.requireNonNull(firebaseApp, "null reference");
        Objects.requireNonNull(response, "null reference");
        List infos = new ArrayList<>();
        // The base account entry always comes first, labeled "firebase"; for example, a response
        // with two provider entries yields a three-element list.
        infos.add(new UserInfo(response, "firebase"));
        List<ProfileView> providerInfos = response.providerUserInfos.items;
        if (providerInfos != null && !providerInfos.isEmpty()) {
            for (int i = 0; i < providerInfos.size(); i++) {
                infos.add(new UserInfo(providerInfos.get(i)));
            }
        }
        AuthUser firebaseUser = new AuthUser(firebaseApp, infos);
        firebaseUser.metadata = new UserMetadata(response.lastSignInTimestamp, response.creationTimestamp);
        firebaseUser.userDetails = response.userDetails;
        firebaseUser.accountDetails = response.accountDetails;
        firebaseUser.setEntries(DateFormatter.convertEntries(response.extraEntries));
        return firebaseUser;
    }
}
