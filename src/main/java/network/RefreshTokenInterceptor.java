/*
 * Sends each request with JSON, token and language headers, and when the server answers 401 it
 * renews the token and retries once. The refresh uses its own Retrofit, with no interceptors, and
 * the refresh token from preferences. A successful refresh stores the new tokens and puts the
 * access token in ApiClients.authToken, which every later request reads. A rejected refresh clears
 * the stored user and returns to the start screen by ending the process. A failed refresh call
 * fails the request with an IOException.
 */
package network;

import android.content.Context;
import android.content.Intent;

import app.api.AuthApi;

import com.mivero.MiveroApplication;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.ActivateResponse;
import com.mivero.ui.login.StartActivity;
import com.google.gson.Gson;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.Interceptor;
import okhttp3.Request;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;


public final class RefreshTokenInterceptor implements Interceptor {
  public final Context context;

  public RefreshTokenInterceptor(Context context) {
    // A null context is rejected by the Kotlin null check at construction.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  @Override
  public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
    okhttp3.Response retriedResponse;
      Request firstRequest = chain.request();
      Objects.requireNonNull(firstRequest);
      Request.Builder builder = firstRequest.newBuilder();
      builder.addHeader("content-type", "application/json");
      // Requests made before any token exists go out without X-Auth-Token.
      if (ApiClients.authToken != null) builder.addHeader("X-Auth-Token", ApiClients.authToken);
      builder.addHeader("accept-language", "fa");
      firstRequest = builder.build();

      okhttp3.Response firstResponse = chain.proceed(firstRequest);
      // Any status other than 401, errors included, is returned as it is; only 401 triggers a
      // refresh.
      if (firstResponse.code() != 401) {
        return firstResponse;
      }
      retriedResponse = null;

      // Refreshes the access token with the stored refresh token; yields "" when the refresh is
      // rejected and null when the refresh call itself fails.
      final class refreshTokenCoroutine {

        /**
         * Every status other than 200 returns the empty token, not only 400; a 400 also clears the
         * stored tokens and ApiClients.interceptors.
         */
        public final Object i(Object result) {
          Context context = RefreshTokenInterceptor.this.context;
          String accessToken = "";
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
          Retrofit.Builder config = new Retrofit.Builder();
          config.baseUrl(ServerUrl.of("https://api.service.example/"));
          Gson gson = new Gson();
          GsonConverterFactory factory = GsonConverterFactory.create(gson);
          config.addConverterFactory(factory);
          Retrofit retrofit = config.build();

          SharedPrefsRepository sharedPrefsRepository = new SharedPrefsRepository(context);

          AuthApi authApi = retrofit.create(AuthApi.class);
          String refreshToken = sharedPrefsRepository.getRefreshToken();
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(refreshToken, "sharedPrefsRepository.refreshToken");
          retrofit2.Call<ActivateResponse> retrofitRequest = authApi.refreshToken(refreshToken);
          try {
            Response<ActivateResponse> response = retrofitRequest.execute();
            int code = response.code();
            String xAuthToken = null;
            if (code == 200) {
              Object token = response.body();
              kotlin.jvm.internal.Intrinsics.checkNotNull(token);
              sharedPrefsRepository.saveRefreshToken(((ActivateResponse) token).getRefreshToken());
              String header = response.headers().get("X-Auth-Token");
              if (header != null) {
                xAuthToken = header;
              }

              // The stored auth token is replaced only when one is already saved; otherwise only
              // the refresh token is persisted.
              if (sharedPrefsRepository.getXAuth() != null) {
                sharedPrefsRepository.saveXAuth(xAuthToken);
              }

              // If a 200 response lacks X-Auth-Token, String.valueOf turns the null into the text
              // "null". That text is not empty, so the retry goes ahead with it.
              accessToken = String.valueOf(xAuthToken);
            } else if (code == 400) {
              Retrofit apiService = ApiClients.apiService;
              ApiClients.interceptors.clear();
              sharedPrefsRepository.saveXAuth(null);
              sharedPrefsRepository.saveRefreshToken(null);
            }
          }catch (IOException e){
            e.printStackTrace();
            return null;
          }
          return accessToken;
        }

        /**
         * The constructor ignores its argument.
         */
        public refreshTokenCoroutine(Object completion){
        }
      }

      // Runs the refresh and blocks until it finishes, then stores the result as the shared token.
      // Only the refresh holds the lock, so concurrent requests wait only while a refresh runs and
      // only one refresh is in flight at a time. A refresh call that fails fails this request.
      String token;
      // The lock is this interceptor instance. Each request that got a 401 runs its own refresh in
      // turn, without checking whether another refresh has just renewed the token.
      synchronized(this){
        token = (String) new refreshTokenCoroutine(null).i(null);
        if (token == null) {
          // The first response is closed before throwing, so its connection is released.
          firstResponse.close();
          throw new IOException("Token refresh failed");
        }
        ApiClients.authToken = token;
      }
      boolean isInvalidToken = kotlin.jvm.internal.Intrinsics.areEqual(token, "");

      // An empty token, from a rejected refresh, clears the user, opens the start screen and ends
      // the process.
      if (isInvalidToken) {
        Context context = this.context;
        boolean miveRoPlusInitialized = MiveroApplication.frescoInitialized;
        SharedPrefsRepository sharedPref = new SharedPrefsRepository(context);
        sharedPref.clearUser();
        Intent intent = new Intent(context, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        System.exit(0);
      } else {
        // The retry is built from chain.request(), not firstRequest. Because addHeader appends,
        // building from firstRequest would send the old X-Auth-Token next to the new one.
        Request request = chain.request();
        Objects.requireNonNull(request);
        Request.Builder retryBuilder = request.newBuilder();
        retryBuilder.addHeader("content-type", "application/json");
        retryBuilder.addHeader("X-Auth-Token", ApiClients.authToken);
        retryBuilder.addHeader("accept-language", "fa");
        request = retryBuilder.build();
        // The first response is closed before proceeding again, so its body and connection are
        // released.
        firstResponse.close();
        retriedResponse = chain.proceed(request);
      }
    return retriedResponse;
  }

}
