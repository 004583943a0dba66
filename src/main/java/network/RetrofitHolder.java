/*
 * Holds one shared Retrofit in a static field, null until assigned.
 */
package network;

import retrofit2.Retrofit;

public class RetrofitHolder {
  public static Retrofit retrofit = null;
}
