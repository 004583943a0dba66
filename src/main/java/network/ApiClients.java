package network;

import android.content.Context;

import app.net.TrustAllSocketFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ew.p_2;

import fw.g_2;

import iv.a0_2;
import iv.x_2;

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
  public static p_2 apiService = null;
  public static p_2 apiServiceBackup = null;
  public static String authToken = null;
  public static ArrayList<a0_2> interceptors = new ArrayList<>();

  public static p_2 getApiService(String authToken, Context context) {
    // The service is built again whenever the stored token is null, so a token cleared elsewhere
    // leads to a fresh client on the next call.
    if (apiService == null || ApiClients.authToken == null) {
      ApiClients.authToken = authToken;
      GsonBuilder gsonBuilder = new GsonBuilder();
      gsonBuilder.j = true;
      Gson gson = gsonBuilder.create();
      p_2.b_2 config = new p_2.b_2();
      // Every service built here points at the same base URL.
      config.a("https://api.service.example/");
      config.c(buildHttpClient(context));
      g_2 callAdapterFactory = g_2.b();
      config.e.add(callAdapterFactory);
      gw.a_2 converterFactory = new gw.a_2(gson);
      config.d.add(converterFactory);

      // This assignment caches the built service for later calls.
      apiService = config.b();
    }
    return apiService;
  }

  public static x_2 buildHttpClient(Context context) {
    try {
      // The key store, socket factory, params and registry are built but never handed to the client.
      KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
      trustStore.load(null, null);

      new TrustAllSocketFactory();
      BasicHttpParams params = new BasicHttpParams();
      HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
      HttpProtocolParams.setContentCharset(params, "UTF-8");
      HttpProtocolParams.setUseExpectContinue(params, true);

      SchemeRegistry registry = new SchemeRegistry();
      registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));

      // Only the refresh interceptor and the three 60-second timeouts carry over into the returned
      // client.
      x_2 client = new x_2();
      x_2.b_2 clientBuilder = new x_2.b_2(client);
      clientBuilder.a(new RefreshTokenInterceptor(context));
      clientBuilder.b(60, TimeUnit.SECONDS);
      clientBuilder.e(60, TimeUnit.SECONDS);
      clientBuilder.d(60, TimeUnit.SECONDS);
      client = new x_2(clientBuilder);
      return client;
    } catch (Exception e) {
      e.printStackTrace();
      // On any failure a default client is returned, which has neither the refresh interceptor nor
      // the timeouts.
      return new x_2();
    }
  }
}
