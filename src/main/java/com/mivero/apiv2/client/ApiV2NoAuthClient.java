/*
 * Builds one Retrofit instance on the first call for requests made without sign-in, and returns
 * that same instance afterwards. Its OkHttp client adds a JSON content-type header to every
 * request and uses 20-second connect, write and read timeouts. It uses RxJava2 call adapters and a
 * lenient Gson converter.
 */
package com.mivero.apiv2.client;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The v2 API client for calls made before sign-in (NoAuthApi): same base URL and timeouts as
 * ApiV2Client, JSON content type, no X-Auth-Token.
 */
public class ApiV2NoAuthClient {
    private static final String BASE_URL = "https://api.uploadhub.example/";
    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .addHeader("content-type", "application/json").build()))
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
            // Lenient Gson accepts loosely formed JSON, such as unquoted names, instead of failing
            // the parse.
            retrofit = new Retrofit.Builder()
                    .baseUrl(network.ServerUrl.of(BASE_URL))
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .build();
        }
        return retrofit;
    }
}
