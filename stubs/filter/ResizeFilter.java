// Stand-in for the unserved video transcoder library (R8-renamed package) that Checkin2Service calls.
package filter;

/**
 * Scales frames to width x height.
 */
public class ResizeFilter {
    public final int width;
    public final int height;

    public ResizeFilter(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
