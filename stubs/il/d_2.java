// Stand-in for firebase-config's R8-named FirebaseRemoteConfigFetchThrottledException (firebase-config is not served).
package il;

/**
 * Holds only a message, while Firebase's throttled-fetch exception also reports when throttling
 * ends.
 */
public class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }
}
