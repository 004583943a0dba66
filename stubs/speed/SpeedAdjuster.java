// Stand-in for the unserved video transcoder library (R8-renamed package) that Checkin2Service calls.
package speed;

/**
 * Playback speed of the output (1 keeps the source's).
 */
public class SpeedAdjuster {
    public final float speed;

    public SpeedAdjuster(float speed) {
        this.speed = speed;
    }
}
