package network;

import android.content.Context;
import android.content.Intent;

import api.AuthApi;

import com.mivero.MiveroApplication;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.ActivateResponse;
import com.mivero.ui.login.StartActivity;
import com.google.gson.Gson;

import ew.o_2;

import hu.h_2;

import iv.a0_2;
import iv.f0_2;
import iv.u_2;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import mv.f_2;

import nu.p_2;

public final class RefreshTokenInterceptor implements u_2 {
  public final Context context;

  public RefreshTokenInterceptor(Context context) {
    o4.b_2.m(context, "context");
    this.context = context;
  }

  @Override
  public f0_2 a(u_2.a_2 chain2) throws IOException, NoSuchAlgorithmException {
    f0_2 retriedResponse;
    // Holding the lock makes concurrent requests wait while a refresh runs, so only one refresh is
    // in flight at a time.
    synchronized(this){
      a0_2 request2 = ((f_2) chain2).f;
      Objects.requireNonNull(request2);
      a0_2.a_2 builder = new a0_2.a_2(request2);
      builder.c.a("content-type", "application/json");
      // The header comes from the static token, so it picks up whatever the last refresh stored.
      builder.c.a("X-Auth-Token", ApiClients.authToken);
      builder.c.a("accept-language", "fa");
      request2 = builder.a();

      f_2 realChain = (f_2) chain2;
      f0_2 firstResponse = realChain.b(request2, realChain.b, realChain.c, realChain.d);
      // Only a 401 leads to a refresh; every other status goes back to the caller as it is.
      if (firstResponse.c != 401) {
        return firstResponse;
      }
      retriedResponse = null;

      // Refreshes the access token with the stored refresh token; yields "" when the refresh fails.
      @hu.e(c = "com.mivero.apiv2.client.AuthenticationInterceptorRefreshToken$intercept$1$1", f = "AuthenticationInterceptorRefreshToken.kt", l = {}, m = "invokeSuspend")
      final class refreshTokenCoroutine extends h_2 implements p_2 {

        @Override
        public final Object i(Object result) {
          gu.a_2 suspended = gu.a_2.COROUTINE_SUSPENDED;
          o4.b_2.t0(result);
          Context context = RefreshTokenInterceptor.this.context;
          String accessToken = "";
          o4.b_2.m(context, "context");
          // A separate client without this interceptor is used here, so a 401 from the refresh
          // call cannot lead back into this method.
          ew.p_2.b_2 config = new ew.p_2.b_2();
          config.a("https://api.service.example/");
          Gson gson = new Gson();
          gw.a_2 factory = new gw.a_2(gson);
          config.d.add(factory);
          ew.p_2 retrofit = config.b();

          SharedPrefsRepository sharedPrefsRepository = new SharedPrefsRepository(context);

          AuthApi authApi = retrofit.b(AuthApi.class);
          String refreshToken = sharedPrefsRepository.getRefreshToken();
          o4.b_2.l(refreshToken, "sharedPrefsRepository.refreshToken");
          ew.b_2<ActivateResponse> retrofitRequest = authApi.refreshToken(refreshToken);
          try {
            o_2 response = retrofitRequest.f();
            int code = response.a.c;
            String xAuthToken = null;
            if (code == 200) {
              Object token = response.b;
              o4.b_2.k(token);
              sharedPrefsRepository.saveRefreshToken(((ActivateResponse) token).getRefreshToken());
              String header = response.a.f.c("X-Auth-Token");
              if (header != null) {
                xAuthToken = header;
              }

              // The new header is saved only when an old one was already stored.
              if (sharedPrefsRepository.getXAuth() != null) {
                sharedPrefsRepository.saveXAuth(xAuthToken);
              }

              // String.valueOf turns a missing header into the text "null", which does not count
              // as a failed refresh.
              accessToken = String.valueOf(xAuthToken);
            } else if (code == 400) {
              ew.p_2 apiService = ApiClients.apiService;
              ApiClients.interceptors.clear();
              sharedPrefsRepository.saveXAuth(null);
              sharedPrefsRepository.saveRefreshToken(null);
            }
          }catch (IOException e){
            e.printStackTrace();
          }
          return accessToken;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
          xu.u_2 coroutineScope = (xu.u_2) p1;
          fu.d_2 completion = (fu.d_2) p2;
          return new refreshTokenCoroutine(completion).i(du.h_2.a);
        }

        public refreshTokenCoroutine(fu.d_2<? super refreshTokenCoroutine> completion){
          super(2, (fu.d_2) completion);
        }

        @Override
        public final fu.d_2<du.h_2> b(Object value, fu.d_2<?> completion) {
          return (fu.d_2<du.h_2>) (fu.d_2) new refreshTokenCoroutine((fu.d_2) completion);
        }
      }

      // Runs the refresh and blocks until it finishes, then stores the result as the shared token.
      String token = (String) ph.a_2.e1(null, new refreshTokenCoroutine(null), 1, null);
      ApiClients.authToken = token;
      boolean isInvalidToken;
      if (token != null) {
        isInvalidToken = o4.b_2.g(token, "");
      } else {
        isInvalidToken = true;
      }

      // A null or empty token clears the user, opens the start screen and ends the process.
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
        // The retry starts again from the original request, now sending the refreshed token.
        a0_2 request = ((f_2) chain2).f;
        Objects.requireNonNull(request);
        a0_2.a_2 retryBuilder = new a0_2.a_2(request);
        retryBuilder.c.a("content-type", "application/json");
        retryBuilder.c.a("X-Auth-Token", ApiClients.authToken);
        retryBuilder.c.a("accept-language", "fa");
        request = retryBuilder.a();
        f_2 retryChain = (f_2) chain2;
        retriedResponse = retryChain.b(request, retryChain.b, retryChain.c, retryChain.d);
      }
    }
    return retriedResponse;
  }

}
