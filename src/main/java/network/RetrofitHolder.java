package network;

import ew.p_2;

/**
 * Static slot for a shared retrofit instance; it starts out null.
 */
public class RetrofitHolder {
  public static p_2 retrofit = null;
}
