/*
 * Builds and caches the Retrofit used for API calls. It uses lenient Gson parsing, RxJava2 call
 * adapters, and an OkHttp client whose RefreshTokenInterceptor adds headers and renews the token
 * on a 401. The static authToken is shared with that interceptor, which reads it for each request
 * and replaces it after a refresh. getClient and buildClient end in the same builders; buildClient
 * first copies xAuthToken into authToken.
 */
package network;

import android.content.Context;

import com.mivero.apiv2.https.RetrofitSocketFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpVersion;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpProtocolParams;

public class ApiClients {
  public static Retrofit apiService = null;
  public static Retrofit apiServiceBackup = null;
  /**
   * RefreshTokenInterceptor reads this on every request and overwrites it after a refresh, so one
   * token serves every client built here.
   */
  public static String authToken = null;
  /**
   * Cleared by RefreshTokenInterceptor when a refresh is answered with 400.
   */
  public static ArrayList<Request> interceptors = new ArrayList<>();

  public static Retrofit getApiService(String authToken, Context context) {
    // A cached instance is returned even when a different token is passed; the argument takes
    // effect only when no instance exists or authToken is null. E.g. calls with token a, then
    // token b, return the same instance, and authToken stays a.
    if (apiService == null || ApiClients.authToken == null) {
      ApiClients.authToken = authToken;
      GsonBuilder gsonBuilder = new GsonBuilder();
      // Lenient mode lets Gson accept malformed JSON that strict parsing would reject.
      gsonBuilder.setLenient();
      Gson gson = gsonBuilder.create();
      Retrofit.Builder config = new Retrofit.Builder();
      config.baseUrl(ServerUrl.of("https://api.service.example/"));
      config.client(buildHttpClient(context));
      RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
      config.addCallAdapterFactory(callAdapterFactory);
      GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
      config.addConverterFactory(converterFactory);

      apiService = config.build();
    }
    return apiService;
  }

  public static OkHttpClient buildHttpClient(Context context) {
    try {
      // The key store, socket factory, params and registry are built but never handed to the client.
      KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
      trustStore.load(null, null);

      new RetrofitSocketFactory(trustStore);
      BasicHttpParams params = new BasicHttpParams();
      HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
      HttpProtocolParams.setContentCharset(params, "UTF-8");
      HttpProtocolParams.setUseExpectContinue(params, true);

      SchemeRegistry registry = new SchemeRegistry();
      registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));

      OkHttpClient client = new OkHttpClient();
      OkHttpClient.Builder clientBuilder = client.newBuilder();
      clientBuilder.addInterceptor(new RefreshTokenInterceptor(context));
      // Connect, write and read timeouts are each 60 seconds.
      clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
      clientBuilder.writeTimeout(60, TimeUnit.SECONDS);
      clientBuilder.readTimeout(60, TimeUnit.SECONDS);
      client = clientBuilder.build();
      return client;
    } catch (Exception e) {
      e.printStackTrace();
      return new OkHttpClient();
    }
  }

  /** Token set by the settings load (ActivateCallback) before it builds its client. */
  public static String xAuthToken = null;
  /** The Retrofit built by the settings load. */
  public static Retrofit retrofit = null;

  public static Retrofit getClient(String authToken, Context context) {
    return getApiService(authToken, context);
  }

  /** The HTTP client of getApiService, sending xAuthToken when one was set. */
  public static OkHttpClient buildClient(Context context) {
    // Only a non-null xAuthToken replaces authToken; otherwise the current token stays.
    if (xAuthToken != null) {
      authToken = xAuthToken;
    }
    return buildHttpClient(context);
  }

}
