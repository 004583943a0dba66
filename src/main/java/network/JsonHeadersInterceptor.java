/*
 * A single shared instance that adds content-type application/json and accept-language fa headers
 * to every request. addHeader appends rather than replaces, so headers already present stay next
 * to these. If building the request throws, the original request proceeds without them.
 */
package network;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;


public final class JsonHeadersInterceptor implements Interceptor {
  public static final JsonHeadersInterceptor INSTANCE = new JsonHeadersInterceptor();

  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = null;
    try {
      request = chain.request();
      Objects.requireNonNull(request);
      Request.Builder builder = request.newBuilder();
      builder.addHeader("content-type", "application/json");
      builder.addHeader("accept-language", "fa");
      request = builder.build();
    } catch (Exception e) {
      e.printStackTrace();
    }


    if (request == null) {
      request = chain.request();
    }
    return chain.proceed(request);
  }
}
