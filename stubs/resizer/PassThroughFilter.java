// Stand-in for the unserved video transcoder library (R8-renamed package) that Checkin2Service calls.
package resizer;

/**
 * Leaves frames at their size.
 */
public class PassThroughFilter {
}
