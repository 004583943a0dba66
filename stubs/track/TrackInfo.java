// Stand-in for the unserved video transcoder library (R8-renamed package) that Checkin2Service calls.
package track;

/**
 * One track of a source: its mime type and index.
 */
public class TrackInfo {
    public final String mimeType;
    public final int index;

    public TrackInfo(String mimeType, int index) {
        this.mimeType = mimeType;
        this.index = index;
    }
}
