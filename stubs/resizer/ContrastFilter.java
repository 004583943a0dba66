// Stand-in for the unserved video transcoder library (R8-renamed package) that Checkin2Service calls.
package resizer;

/**
 * Scales frame contrast by factor (1 keeps it).
 */
public class ContrastFilter {
    public final float factor;

    public ContrastFilter(float factor) {
        this.factor = factor;
    }
}
