package network;

import iv.a0_2;
import iv.f0_2;
import iv.u_2;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import mv.f_2;

/**
 * Adds the token given at construction to every request as an X-Auth-Token header.
 */
public final class AuthTokenInterceptor implements u_2 {
  public final String token;

  public AuthTokenInterceptor(String token) {
    this.token = token;
  }

  @Override
  public final f0_2 a(u_2.a_2 chain) throws IOException,
      NoSuchAlgorithmException {
    String authToken = token;
    a0_2 request = null;
    try {
      request = ((f_2) chain).f;
      Objects.requireNonNull(request);
      a0_2.a_2 builder = new a0_2.a_2(request);
      // The header is added on top of any X-Auth-Token the request already carries, so both values
      // are sent.
      builder.c.a("X-Auth-Token", authToken);
      request = builder.a();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // If building the new request failed before the first assignment, the original request goes on
    // unchanged.
    if (request == null) {
      request = ((f_2) chain).f;
    }
    return ((f_2) chain).a(request);
  }
}
