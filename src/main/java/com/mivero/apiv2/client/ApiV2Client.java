/*
 * Holds two process-wide Retrofit clients for one base URL: a JSON one from getClient and a
 * multipart one from getMultipartClient. Each runs on an OkHttp client whose interceptor adds the
 * X-Auth-Token header. Both methods share the static xAuth and rebuild only when their cached
 * client or xAuth is null, so while a client is cached the token argument has no effect. Setting
 * xAuth to null makes the next call to either method rebuild with the token passed then.
 */
package com.mivero.apiv2.client;

import android.util.Log;

import androidx.annotation.NonNull;

import com.mivero.apiv2.https.RetrofitSocketFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.apache.http.HttpVersion;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiV2Client {

    private static final String BASE_URL = "https://api.uploadhub.example/";
    /**
     * Cached clients, each null until its first call.
     */
    private static Retrofit retrofit = null;
    private static Retrofit multiPartRetrofit = null;


    public static String xAuth = null;

    @NonNull
    public static Retrofit getClient(@NotNull String token) {
        // Example: getClient("a") followed by getClient("b") returns the same client both times,
        // and its requests carry "a".
        if (retrofit == null || xAuth == null) {
            xAuth = token;
            // The multipart client is built again with the token passed on its next call.
            multiPartRetrofit = null;
            // Lenient parsing lets responses with small JSON deviations, such as unquoted names,
            // still be read.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            // The RxJava 2 adapter lets service interfaces return types such as Single or
            // Observable.
            retrofit = new Retrofit.Builder()
                    .baseUrl(network.ServerUrl.of(BASE_URL))
                    .client(getHttpClient(token))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }

        return retrofit;
    }

    /**
     * Builds the client behind getClient. Every request gets a JSON content-type and the token
     * header, and connect, write and read each time out after 20 seconds.
     */
    private static OkHttpClient getHttpClient(String token) {
        try {
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);

            new RetrofitSocketFactory(trustStore);

            final HttpParams httpParams = new BasicHttpParams();
            HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(httpParams, HTTP.UTF_8);
            HttpProtocolParams.setUseExpectContinue(httpParams, true);

            SchemeRegistry schemeRegistry = new SchemeRegistry();
            schemeRegistry.register(
                    new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));


            return new OkHttpClient()
                    .newBuilder()
                    .addInterceptor(chain -> {
                        Request originalRequest = null;

                        // addHeader appends, so a header of the same name already on the request
                        // is sent alongside rather than replaced. If this step throws, the request
                        // goes on unchanged.
                        try {
                            originalRequest = chain.request().newBuilder()
                                    .addHeader("content-type", "application/json")
                                    .addHeader("X-Auth-Token", token).build();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (originalRequest == null) {
                            originalRequest = chain.request();
                        }
                        Log.d("logRequestInter", originalRequest.toString());
                        return chain.proceed(originalRequest);                    })
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();

        } catch (Exception e) {
            // Any exception in the setup above, including from the KeyStore load or the
            // RetrofitSocketFactory constructor, yields a plain OkHttpClient with no token header
            // and OkHttp's default timeouts.
            e.printStackTrace();
            return new OkHttpClient();
        }
    }

    @NonNull
    public static Retrofit getMultipartClient(@NotNull String token) {
        // This shares xAuth with getClient. When getClient builds a new client, this one is dropped
        // and built again on the next call with the token passed then.
        if (multiPartRetrofit == null || xAuth == null) {
            // Only the multipart cache is rebuilt here, so the JSON client keeps its old token
            // even when xAuth changes.
            xAuth = token;
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            multiPartRetrofit = new Retrofit.Builder()
                    .baseUrl(network.ServerUrl.of(BASE_URL))
                    .client(getMultipartHttpClient(token))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }

        return multiPartRetrofit;
    }

    /**
     * Differs from getHttpClient in two ways: it forces no content-type, so each multipart body's
     * own type and boundary are sent, and it does not log requests.
     */
    private static OkHttpClient getMultipartHttpClient(String token) {
        try {
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);

            new RetrofitSocketFactory(trustStore);

            final HttpParams httpParams = new BasicHttpParams();
            HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(httpParams, HTTP.UTF_8);
            HttpProtocolParams.setUseExpectContinue(httpParams, true);

            SchemeRegistry schemeRegistry = new SchemeRegistry();
            schemeRegistry.register(
                    new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));


            return new OkHttpClient()
                    .newBuilder()
                    .addInterceptor(chain -> {
                        Request originalRequest = null;

                        try {
                            originalRequest = chain.request().newBuilder()
                                    .addHeader("X-Auth-Token", token).build();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (originalRequest == null) {
                            originalRequest = chain.request();
                        }
                        return chain.proceed(originalRequest);
                    })
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();

        } catch (Exception e) {
            e.printStackTrace();
            // As in getHttpClient, a setup failure falls back to a plain client, so multipart
            // calls then go out without the token.
            return new OkHttpClient();
        }
    }

}
