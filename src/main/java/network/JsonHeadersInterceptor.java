package network;

import iv.a0_2;
import iv.f0_2;
import iv.u_2;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import mv.f_2;

/**
 * Marks every request as JSON and asks for the "fa" language.
 */
public final class JsonHeadersInterceptor implements u_2 {
  public static final JsonHeadersInterceptor INSTANCE = new JsonHeadersInterceptor();

  @Override
  public final f0_2 a(u_2.a_2 chain) throws IOException, NoSuchAlgorithmException {
    a0_2 request = null;
    try {
      request = ((f_2) chain).f;
      Objects.requireNonNull(request);
      a0_2.a_2 builder = new a0_2.a_2(request);
      builder.c.a("content-type", "application/json");
      builder.c.a("accept-language", "fa");
      request = builder.a();
    } catch (Exception e) {
      e.printStackTrace();
    }


    // Falls back to the unmodified request when building the new one threw.
    if (request == null) {
      request = ((f_2) chain).f;
    }
    return ((f_2) chain).a(request);
  }
}
