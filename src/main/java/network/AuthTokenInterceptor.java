/*
 * Adds an X-Auth-Token header to each request, carrying the token given at construction. addHeader
 * appends, so a token already on the request stays next to it. If building the modified request
 * throws, the error is printed and the original request proceeds without the header.
 */
package network;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;


public final class AuthTokenInterceptor implements Interceptor {
  public final String token;

  public AuthTokenInterceptor(String token) {
    this.token = token;
  }

  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = null;
    try {
      request = chain.request();
      Objects.requireNonNull(request);
      Request.Builder builder = request.newBuilder();
      builder.addHeader("X-Auth-Token", token);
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
