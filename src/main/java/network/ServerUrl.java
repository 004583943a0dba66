/*
 * Rewrites a URL so its host and path follow the configured server base, leaving everything else
 * as given.
 */
package network;

/**
 * The server setting: when the system property mivero.server is set (e.g. "http://127.0.0.1:8123"),
 * scheme://HOST/PATH?Q becomes ${mivero.server}/HOST/PATH?Q; unset, the URL stays as it is.
 */
public final class ServerUrl {

  public static String of(String url) {
    String server = System.getProperty("mivero.server");
    if (server == null || server.isEmpty() || url == null) {
      return url;
    }
    if (server.endsWith("/")) {
      server = server.substring(0, server.length() - 1);
    }
    int scheme = url.indexOf("://");
    if (scheme < 0 || url.startsWith(server + "/")) {
      return url;
    }
    return server + "/" + url.substring(scheme + 3);
  }
}
