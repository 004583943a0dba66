// Stand-in for the unserved video transcoder library (R8-renamed package) that Checkin2Service calls.
package filter;

import java.util.ArrayList;
import java.util.List;

/**
 * The frame filters of a transcode, applied in list order (resize, then contrast).
 */
public class FilterChain {
    public final List<Object> filters = new ArrayList<>();
}
