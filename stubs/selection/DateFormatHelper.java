// Stand-in for the unserved video transcoder library (R8-renamed package) that Checkin2Service calls.
package selection;

import track.TrackInfo;

/**
 * Chooses between two candidate tracks of a transcode; the default keeps the first one offered.
 */
public class DateFormatHelper {

    /** True to keep candidate over the current choice. */
    public boolean selectTrack(TrackInfo current, TrackInfo candidate) {
        return current == null;
    }
}
